/*
 * Registers a fixed set of route classes, each paired with a service class, into ServiceRegistry,
 * keyed by the route's canonical name. registerAllRoutes is the entry point and makes five
 * registrations in a fixed order. Both methods time themselves and print only when a fixed
 * threshold is exceeded.
 */
package unnamed;

/**
 * 功能: 注册中心
 */
public class ClassRegistry {

    /**
     * 注册类
     */
    private static void registerRoute(Class<?> route, Class<?> service) {
        long start = System.currentTimeMillis();
        // The canonical name is the registry key, and it is null for anonymous or local classes.
        String routeName = route.getCanonicalName();
        service.getCanonicalName();
        ServiceRegistry.register(routeName, service);
        long time = System.currentTimeMillis() - start;
        if (time > 1704856074860L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAllRoutes() {
        long start = System.currentTimeMillis();
        registerRoute(UpdateView.class, ModernPageOne.class);
        registerRoute(InnerBuyConfig.class, TimedBillingProxy.class);
        registerRoute(AdConfig6.class, AdInitializer2.class);
        registerRoute(LegacyPageFour.class, ServiceStarter.class);
        registerRoute(WxCallback.class, WeChatApiManager.class);

        long time = System.currentTimeMillis() - start;
        if (time > 1704856074860L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
