package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Receives the WeChat login flow: the SDK's answer, the login result and the user info. */
public interface LoginListener {

    void onServerConfig(ServerConfig cfg);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp resp);
}
