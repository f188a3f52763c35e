/*
 * Holds SDK-wide values: a numeric version code, a debug switch that is off, and ten string keys
 * produced by StringDecoder when the class is initialized.
 */
package unnamed;

public final class SdkConstants {

    /**
     * VERSION_CODE and DEBUG are compile-time constants that javac inlines into the classes that
     * use them, so a change reaches only classes compiled again.
     */
    public final static int VERSION_CODE = 5010109;

    public final static boolean DEBUG = false;

    /**
     * Unlike the two fields above, these keys are computed at class initialization and are read at
     * run time by the code that uses them.
     */
    public final static String CONST_KEY_1 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_2 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_3 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_4 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_5 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_6 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_7 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_8 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_9 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
    public final static String CONST_KEY_10 = StringDecoder.decode(new byte[] {  }, new byte[] {  });
}
