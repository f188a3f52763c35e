/*
 * Holds fifteen shared string constants that any implementing or referencing class can read. Each
 * value comes from StringDecoder.decode when the interface is initialized, rather than from a
 * literal.
 */
package unnamed;

public interface EncryptedStrings {
    /**
     * Interface fields are implicitly public static final, so each value is computed once and
     * cannot be reassigned; implementers can use the names unqualified.
     */
    String stringConstant1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
