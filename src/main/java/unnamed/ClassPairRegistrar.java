/*
 * Registers four fixed pairs in ServiceRegistry, each keyed by the canonical name of its first
 * class with the second class as value. registerAll calls registerPair once per pair in a fixed
 * order.
 */
package unnamed;

public class ClassPairRegistrar {

    private static void registerPair(Class<?> targetClass, Class<?> implementationClass) {
        long startTime = System.currentTimeMillis();
        String targetClassString = targetClass.getCanonicalName();
        implementationClass.getCanonicalName();
        // The key is a String, not the Class, so lookups must use the same canonical-name form.
        ServiceRegistry.register(targetClassString, implementationClass);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075234L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAll() {
        long startTime = System.currentTimeMillis();
        // Lookups keyed by AppInfo2, as in the log writer, find SdkConfigProvider only after this
        // line runs.
        registerPair(AppInfo2.class, SdkConfigProvider.class);
        registerPair(AdProvider.class, CityInitModule.class);
        registerPair(RemoteConfigClient.class, TimedLocalService.class);
        registerPair(UserService.class, TertiaryModuleAlias.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075234L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
