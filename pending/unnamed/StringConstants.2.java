package unnamed;

/**
 * String Constants
 *
 */
public class StringConstants {

    public static final String CONSTANT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_43 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Labels Constants
     *
     */
    public interface Labels {
        String LABEL_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LABEL_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
