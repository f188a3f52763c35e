package unnamed;

public abstract class KeyLongStore {
    public abstract void put(String key, long value);

    public abstract long get(String key);
}
