/*
 * Gathers shared result codes and text constants as static finals. The six int codes are
 * compile-time constants, while each of the eighteen strings is built by its own
 * StringDecoder.decode call, and these calls run in declaration order when the class is
 * initialized.
 */
package unnamed;

public class AdErrorCodes {

   /**
    * These ints are constant expressions, so the compiler inlines them at each use, and reading
    * one neither initializes the class nor runs the decode calls below.
    */
   public final static int resultCode701 = 701;
   public final static int resultCode507 = 507;
   public final static int resultCode503 = 503;
   public final static int resultCode506 = 506;
   public static final int resultCodeNeg500 = -500;
   public final static int resultCode515 = 515;


   /**
    * None of these strings is a compile-time constant, so the first access to any of them
    * initializes the class and runs all eighteen decodes; an exception from any decode would fail
    * that initialization.
    */
   public static final String textConstant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant08 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String textConstant18 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
