package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Parameter encoding interface
 */
public interface ParamEncoder {
    /**
     * Parameter keys
     */
    interface ParamKeys {
        String PARAM_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PARAM_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PARAM_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PARAM_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PARAM_FIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Custom encoding algorithm
     *
     * @param paramTwo parameter map
     * @return Encoded result
     */
    String encode(@NonNull Map<String, String> paramTwo);
}
