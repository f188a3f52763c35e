package unnamed;

public abstract class AdLoaderCache4 {

    // Holds four preset provider instances and hands each one out through its own getter.
    public static class ProviderHolder {

        private static final AdLoaderRegistry2 firstProvider = new AdLoaderCache3();
        private static final AdLoaderRegistry3 secondProvider = new LoaderManager();
        private static final AdLoaderRegistry thirdProvider = new AdLoaderCache5();
        private static final AdLoaderCache2 fourthProvider = new AdLoaderCache();
        private ProviderHolder() {}

        public static AdLoaderRegistry getThirdProvider() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderRegistry adLoaderRegistry = thirdProvider;
            long length = System.currentTimeMillis() - currentTimeMillis;
            if (length > 1704856075076L)
                System.out.println(length + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            return adLoaderRegistry;
        }

        public static AdLoaderRegistry2 getFirstProvider() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry2 provider = firstProvider;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return provider;
        }

        public static AdLoaderRegistry3 getSecondProvider() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry3 provider = secondProvider;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return provider;
        }

        public static AdLoaderCache2 getFourthProvider() {
            long startTime = System.currentTimeMillis();
            AdLoaderCache2 adLoaderCache2 = fourthProvider;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075076L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoaderCache2;
        }
    }
}
