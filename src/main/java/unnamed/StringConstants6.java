/*
 * Holds ninety-two public string fields whose values all come from calls to StringDecoder.decode
 * made while the class is initialized, each call receiving two freshly allocated byte arrays.
 * Because the initializers are method calls rather than literals, none of the fields is a
 * compile-time constant, so other classes read them through this class at run time. The first such
 * read triggers initialization of the whole class. The JVM then runs every decode call exactly
 * once, in the order the fields are declared, before any value is handed out.
 */
package unnamed;

/**
 * Only static fields are declared, so an instance made through the implicit public no-argument
 * constructor carries no state of its own; all use goes through the class itself.
 */
public class StringConstants6 {

    /**
     * This is the first initializer run when the class is initialized. If decode throws here or in
     * any later field, the JVM wraps the exception in ExceptionInInitializerError and skips the
     * remaining calls. After that, any further use of the class fails with NoClassDefFoundError
     * instead of retrying initialization.
     */
    public static final String decodedConstant01 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Fields are assigned strictly in declaration order, so code running inside one of these
     * initializers that reads a field declared further down sees null. Moving a field therefore
     * changes both when its decode call runs and what such code would observe. A new field added
     * at the end is decoded last.
     */
    public static final String decodedConstant02 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Each array literal allocates a new array on every evaluation, so no two decode calls share
     * argument instances. Each pair is created once, during class initialization.
     */
    public static final String decodedConstant03 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant04 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant05 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant06 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant07 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant08 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant09 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Callers compiled against this class are not given copies of these values. They load the
     * field when their code runs, so changing an initializer here takes effect without recompiling
     * those callers.
     */
    public static final String decodedConstant10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant17 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant18 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant19 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant20 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant21 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant22 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant23 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant24 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant25 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant26 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant27 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant28 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant29 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant30 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant31 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant32 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant33 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant34 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant35 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant36 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant37 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant38 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant39 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant40 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant41 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant42 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant43 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant44 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant45 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant46 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant47 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant48 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant49 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant50 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant51 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant52 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant53 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant54 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant55 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant56 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant57 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant58 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant59 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant60 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant61 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant62 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant63 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant64 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant65 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant66 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant67 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant68 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant69 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant70 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant71 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant72 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant73 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant74 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant75 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant76 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant77 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant78 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant79 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant80 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant81 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant82 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant83 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant84 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant85 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant86 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant87 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant88 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant89 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant90 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedConstant91 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * When this last call returns, class initialization is complete and every field is visible to
     * all threads. A thread that touches the class while another thread is still initializing it
     * blocks until this point, then sees the finished values.
     */
    public static final String decodedConstant92 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}
