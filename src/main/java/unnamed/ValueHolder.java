/*
 * A mutable pair of an int code and an optional value of any type; the one-argument constructor
 * leaves the value null, and the no-argument one also leaves the code at 0.
 */
package unnamed;

public class ValueHolder<T> {
    public ValueHolder() {
    }

    public ValueHolder(int code) {
        this(code, null);
    }

    public ValueHolder(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public int code;
    public T value;

    public void setValue(T value){

        this.value = value;
    }

    public int getCode() {

        return code;
    }

    public T getValue() {

        return value;
    }

    public void setCode(int code) {

        this.code = code;
    }
}
