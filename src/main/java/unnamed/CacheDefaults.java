package unnamed;

/** The image loader's defaults. */
public final class CacheDefaults {
    private CacheDefaults() {
    }

    public static StringGenerator createKeyGenerator() {
        return new HashKeyGenerator();
    }
}
