/*
 * Routes one login answer to a chosen group of login listeners plus one fixed extra listener.
 * getListener picks the group (1 for the primary list, any other value the secondary) and wraps it
 * in a Target; each Target callback drains that group, so its listeners receive only the first
 * answer, while the extra listener receives every one.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a WeChat answer to the login listeners of the request's origin (1 = primary, else secondary)
 * and to the replaceable listener; the origin's listeners are served once.
 */
public class ResponseDispatcher {

    private final List<LoginListener> secondary;
    private final List<LoginListener> primary;
    private final LoginListener registry;

    public ResponseDispatcher(List<LoginListener> secondary, List<LoginListener> primary, LoginListener registry) {
        this.secondary = secondary;
        this.primary = primary;
        this.registry = registry;
    }

    public Target getListener(int flag) {
        List<LoginListener> list = flag == 1 ? primary : secondary;
        return new Target(list);
    }

    public class Target implements LoginListener {
        private final List<LoginListener> list;

        Target(List<LoginListener> list) {
            this.list = list;
        }

        /**
         * Copies and then clears the shared list, so a second callback through any Target on the
         * same list reaches only registry; registry is appended last, after the group's listeners.
         */
        private List<LoginListener> take() {
            List<LoginListener> out = new ArrayList<>(list);
            list.clear();
            out.add(registry);
            return out;
        }

        public void onLoginResult(ServerConfig cfg) {
            onServerConfig(cfg);
        }

        @Override
        public void onServerConfig(ServerConfig cfg) {
            for (LoginListener l : take()) {
                l.onServerConfig(cfg);
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            for (LoginListener l : take()) {
                l.onUserInfo(userInfo);
            }
        }

        @Override
        public void onResp(BaseResp resp) {
            for (LoginListener l : take()) {
                l.onResp(resp);
            }
        }
    }
}
