/*
 * Lets a repository be built without a context by using the SDK's stored Application; that
 * constructor passes null unless AppBootstrap2.init has run.
 */
package unnamed;

import android.content.Context;

/**
 * 请求仓库（BaseNetRepository），不给上下文时用应用的
 */
public abstract class BaseRequestClient extends BaseNetRepository {

    public BaseRequestClient() {
        super(AppBootstrap2.getApplication());
    }

    public BaseRequestClient(Context context) {
        super(context);
    }
}
