/*
 * Holds 28 public string constants, each produced by StringDecoder.decode from a pair of byte
 * arrays when the class is first initialized, for other classes to read. Nothing here changes them
 * afterwards.
 */
package unnamed;

/**
 * All fields are static final, so each decode runs once per class load; an exception thrown by
 * decode would surface as a failure to initialize ConfigStrings at its first use.
 */
public class ConfigStrings {
    /**
     * Static initializers run in textual order, so constant 01 is decoded first and 28 last.
     */
    public static final String stringConstant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant23 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Constants 24 to 26 form a separate group but are initialized the same way as the rest.
     */
    public static final String stringConstant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstant26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstant27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The last constant; adding one means adding a decode call with its own byte arrays here.
     */
    public static final String stringConstant28 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
