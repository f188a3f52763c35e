package unnamed;

/** WeChat Pay order parameters: prepay id, partner id, package, app id, time stamp, sign, nonce. */
public class InfoRecord {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value8;
}
