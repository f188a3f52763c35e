package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.router.AnswerWebBusinessService;

import java.util.HashSet;
import java.util.Set;

/** The app's Application: the start of every job. */
public class BaseApplication extends Application {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppProvider.getInstance().getContext().setApplication(this);
        AppContext.init(this);
        ActivityStack2.getInstance().init(this);
        ImageCacheManager.initialize(this);
        registerRoutes();
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/web_business/service/main", RouteMeta.build(RouteType.PROVIDER,
                AnswerWebBusinessService.class, "/web_business/service/main", "web_business", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main_business/service/main", RouteMeta.build(RouteType.PROVIDER,
                AnswerMainBusinessService.class, "/main_business/service/main", "main_business", null, -1, Integer.MIN_VALUE)));
        // The quiz home: an androidx Fragment, compiled without arouter-compiler (pom.xml), so its route is registered here.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/Answer/AnswerMainFragment", RouteMeta.build(RouteType.FRAGMENT,
                VideoWebViewFragment.class, "/Answer/AnswerMainFragment", "Answer", null, -1, Integer.MIN_VALUE)));
        AppBootstrap2.init(this, AdFlags.isAdAutoRefreshOn());
        new ApplicationStartup(this).initComponents();
        new CrashReportSetup().init(this);
        AppBootstrap.getInstance().initAll();
        // The app's registries: the services ServiceRegistry creates (the user, purchases, WeChat, the app info).
        ClassRegistry.registerAllRoutes();
        ClassPairRegistrar.registerAll();
        // the app info service answers from the SDK config's source overrides (AdConfigManager3), loaded once MMKV is up
        AdConfigManager3.init(this);
        ServiceRegistry.initialize(this);
        AppBootstrap.getInstance().onAppLaunch(new ConfigOptions());
    }

    /** ARouter looks for its generated route classes in dex files; hand it those this build holds. */
    private void registerRoutes() {
        Set<String> routes = new HashSet<>();
        for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
            String name = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$wpzwds";
            try {
                Class.forName(name);
                routes.add(name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .putStringSet("ROUTER_MAP", routes).commit();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
