/*
 * Fetches ad auto-strategy data from a server in three forms: a protobuf strategy, a protobuf
 * strategy file and a JSON strategy file. Each request method picks a path key and passes it
 * through encryptWithToken, which combines the app secret, the base URL and that key via
 * DeviceInfoHelper.buildUniqueToken. The result is used as the request URL. Requests are built on
 * the application from AppBootstrap2 with method code 1, and results and failures reach only the
 * caller's listeners.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileRequest;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyRequest;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyResponse;

import org.json.JSONObject;

import unnamed.ApiCallbacks.ErrorListener;
import unnamed.ApiCallbacks.SuccessListener;

public class AutoStrategyApi extends BaseNetRepository {
    public AutoStrategyApi(Context context) {
        super(context);
    }

    /**
     * The pb flag picks between two strategy-file keys: true is used by requestStrategyFile, false
     * by requestStrategyJson.
     */
    private String getStrategyFileKey(boolean pb) {
        
        if (pb) {
           
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
           
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The shown code only ever calls this with true, from requestStrategy.
     */
    private String getStrategyKey(boolean pb) {
       
        if (pb) {
           
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    
    public void requestStrategy(SuccessListener<AdAutoStrategyResponse> successListener,
                                ErrorListener errorListener) {
       
        String key = encryptWithToken(getStrategyKey(true));
        // No fields are set on the builder, so the server receives an empty AdAutoStrategyRequest.
        AdAutoStrategyRequest.Builder adAutoStrategyRequest = AdAutoStrategyRequest.newBuilder();
        ProtoRequest<AdAutoStrategyResponse> fetcher = (ProtoRequest<AdAutoStrategyResponse>) ProtoRequest.create(AppBootstrap2.getApplication(),
                AdAutoStrategyResponse.getDefaultInstance())
                // 设置请求参数
                .setRequestMessage(adAutoStrategyRequest.build())
                // 设置请求地址
                .setUrl(key)
                .setMethod(1)
                // 设置回调
                .setSuccessListener(successListener).setErrorListener(errorListener).build();
        fetcher.send();
        
    }

    @Override
    public String getBaseUrl() {
       
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppSecret() {
       
        // The secret depends on AppInfo2's getTimeout: 0 selects the first value and any other
        // value selects the second, so both the token and the URL change with it.
        return ServiceRegistry.getInstance(AppInfo2.class).getTimeout() == 0
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

   
    @Override
    public String encryptWithToken(String json) {
        
        // The secret and the base URL are the same for every endpoint, so only the key argument
        // differs from one request to the next.
        return DeviceInfoHelper.buildUniqueToken(getAppSecret(), getBaseUrl(), json);
    }

    /**
     * 拉取策略文件
     *
     * @param successListener 成功回调
     * @param errorListener   错误回调
     */
    public void requestStrategyFile(SuccessListener<AdAutoStrategyFileResponse> successListener,
                                    ErrorListener errorListener) {
        
        String key = encryptWithToken(getStrategyFileKey(true));
        AdAutoStrategyFileRequest.Builder adAutoStrategyFileRequest
                = AdAutoStrategyFileRequest.newBuilder();
        ProtoRequest<AdAutoStrategyFileResponse> fetcher = (ProtoRequest<AdAutoStrategyFileResponse>) ProtoRequest.create(AppBootstrap2.getApplication(),
                AdAutoStrategyFileResponse.getDefaultInstance())
                // 设置请求参数
                .setRequestMessage(adAutoStrategyFileRequest.build())
                // 设置请求地址
                .setUrl(key)
                .setMethod(1)
                // 设置回调
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .build();
        fetcher.send();
        
    }

    /**
     * 拉取策略文件
     *
     * @param successListener 成功回调
     * @param errorListener   错误回调
     */
    public void requestStrategyJson(SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        
        String key = encryptWithToken(getStrategyFileKey(false));
        // The body is an empty JSONObject, so this request carries no parameters.
        JSONObject jsonObject = new JSONObject();
        // Unlike the two protobuf requests, this one turns caching off and sets its own
        // RetryPolicy.
        JsonApiFetcher fetcher = (JsonApiFetcher) JsonApiFetcher.newBuilder(AppBootstrap2.getApplication())
                .setUrl(key)
                .setBody(jsonObject)
                .setSuccessListener(successListener)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(30000, 3, 1f))
                .build();
        fetcher.send();
        
    }
}
