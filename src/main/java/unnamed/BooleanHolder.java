package unnamed;

/** Holds one app-wide flag: true until the main screen has been visited on an earlier run. */
public class BooleanHolder {
    public static final BooleanHolder instance = new BooleanHolder();

    private boolean value = true;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
