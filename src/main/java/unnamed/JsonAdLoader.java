/*
 * Builds JSON ad requests on top of BaseNetRepository. Each load method decodes a fixed string,
 * passes it through the inherited encryptWithKey, and hands the result and the caller's listeners
 * to a request built by createApiHelper. The two load methods differ only in the value given to
 * setType, 0 or 1. getBaseUrl supplies the repository's base address from a decoded string. Each
 * method also measures its own elapsed time and prints it past a fixed threshold, and that check
 * does not change what the method returns or sends.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonAdLoader extends BaseNetRepository {

    /**
     * Decoded once for each instance, when the object is constructed.
     */
    private final String presetText = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    public JsonAdLoader(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        // Prints only when the elapsed milliseconds exceed this threshold; the returned value is
        // the same either way.
        if (currentTimeMillis1 > 1704856074904L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        return value;
    }

    public void loadAd(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String raw = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        String encryptedUrl = encryptWithKey(raw);
        // Listeners are attached before build(), and execute() sends the request; the method
        // returns nothing, so results reach the caller only through successListener or
        // errorListener.
        createApiHelper()
                .setUrl(encryptedUrl)
                .onSuccess(successListener)
                .onError(errorListener)
                .setType(0)
                .build()
                .execute();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074904L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    public void loadAdWithStyle(ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {

        long currentTimeMillis = System.currentTimeMillis();
        String raw = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        String encryptedUrl = encryptWithKey(raw);
        createApiHelper()
                .setUrl(encryptedUrl)
                .onSuccess(successListener)
                .onError(errorListener)
                .setType(1)
                .build()
                .execute();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1704856074904L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
    }
}
