/*
 * Holds eight string constants, each produced by StringDecoder.decode. As interface fields they
 * are public, static and final, and are computed once, when the interface is first initialised.
 */
package unnamed;

public interface StringConstants2
{
    String stringValue1 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String stringValue2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String stringValue3 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String stringValue4 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String stringValue5 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String stringValue6 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String stringValue7 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String stringValue8 = StringDecoder.decode(new byte[] {}, new byte[] {});
}
