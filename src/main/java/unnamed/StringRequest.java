/*
 * A ValueHolder of String whose constructors pass the type, and optionally a value, to the
 * superclass.
 */
package unnamed;

public class StringRequest extends ValueHolder<String> {

    public static final int DEFAULT_TYPE = 0;

    public StringRequest() {
    }

    public StringRequest(int type) {
        super(type);
    }

    public StringRequest(int type, String value) {
        super(type, value);
    }
}
