/*
 * Holds a string value and an integer code, with an expiry time set one day after construction.
 */
package unnamed;

public class ValueData {
    public String value;
    public int code;
    public long expiredAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 24*60*60*1000 ms is 86,400,000, one day after now.
        this.expiredAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredAt +
                '}';
    }
}
