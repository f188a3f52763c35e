package unnamed;

public interface StringKeys2 {
    interface Texts {
        String VALUE = StringDecoder.decode(new byte[] {}, new byte[] {
        });
    }
}
