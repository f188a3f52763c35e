package unnamed;

import java.nio.charset.StandardCharsets;

/** Another name of the app's string decoder: hands the text on to {@link StringDecoder}. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String content) {
        return StringDecoder.decode(content.getBytes(StandardCharsets.UTF_8), new byte[]{});
    }
}
