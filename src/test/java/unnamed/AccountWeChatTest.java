/*
 * Registers WeChatApiManager as the WxCallback service and attaches a LoginListener through
 * onAdLoaded. The test then creates WXEntryActivity with an intent shaped like WeChat's login
 * reply. The test expects the SendAuth.Resp, with its code intact, to reach the listener's onResp,
 * and expects the entry activity to finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.solverex.wpzwds.wxapi.WXEntryActivity;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountWeChatTest {

    @Test
    public void weChatAnswerReachesTheLoginListener() {
        Application app = RuntimeEnvironment.getApplication();
        // as ClassRegistry registers it; the registry keeps the first set of services it creates
        ServiceRegistry.register(WxCallback.class.getCanonicalName(), WeChatApiManager.class);
        ServiceRegistry.initialize(app);
        WxCallback weChat = ServiceRegistry.getInstance(WxCallback.class);
        BaseResp[] got = {null};
        // Only onResp records anything. The other two callbacks are left empty.
        weChat.onAdLoaded(new LoginListener() {
            @Override public void onServerConfig(ServerConfig cfg) { }
            @Override public void onUserInfo(UserInfo userInfo) { }
            @Override public void onResp(BaseResp resp) { got[0] = resp; }
        });

        // the intent WeChat sends back after a login: the SDK checks its token and checksum
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "auth-code";
        Bundle extras = new Bundle();
        // Writes the response's fields into the extras that the entry activity reads back.
        answer.toBundle(extras);
        String content = "weixin://sendresp";
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
        // create() alone is enough, because the reply is expected to be handled during onCreate.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();

        assertTrue(got[0] instanceof SendAuth.Resp);
        assertEquals("auth-code", ((SendAuth.Resp) got[0]).code);
        // After handling the reply, the entry activity is expected to close itself.
        assertTrue(activity.isFinishing());
    }
}
