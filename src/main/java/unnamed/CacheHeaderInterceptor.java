/*
 * OkHttp interceptor that reads a cache-mode header from the outgoing request and lets the chain
 * run. It then returns the response as is only when that header names CacheType.NORMAL, and
 * returns a fresh builder copy otherwise.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ren.yale.android.cachewebviewlib.CacheType;

public class CacheHeaderInterceptor implements Interceptor {
    @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String realCacheStatus = request.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Response originalResponse = chain.proceed(request);
            // A match needs the exact decimal text of NORMAL's ordinal, and a missing or empty
            // header also counts as not cached.
            boolean notCache = TextUtils.isEmpty(realCacheStatus) || !realCacheStatus.equals("" + CacheType.NORMAL.ordinal());
            if (notCache) {
               return originalResponse.newBuilder().build();
            } else return originalResponse;
        }
}
