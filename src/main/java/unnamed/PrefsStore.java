/*
 * Wraps one SharedPreferences file, opened in private mode under the given name, with typed
 * getters and putters. Every write opens an editor, sets or removes one entry and calls commit, so
 * it blocks until the change is written; only remove hands commit's success flag back. Every typed
 * read goes through get, which looks the key up in the map from getAll and returns the stored
 * value only if it has the requested boxed type, otherwise a fixed default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private SharedPreferences prefs;

    // the hidden keys are all "": a key that holds a value of another type answers the default (as PrefsStore2)
    private <T> T get(String key, Class<T> type, T def) {
        // Missing keys and wrong types both fall back to def: after putInt with 5, getLong on the
        // same key answers 0 because the stored Integer is not a Long, where
        // SharedPreferences.getLong would throw ClassCastException.
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : def;
    }

    public PrefsStore(Context context,String name)
    {
        // The preferences object is fetched once here and reused by every method; the instance
        // holds no other state.
        prefs = context.getSharedPreferences(name,Context.MODE_PRIVATE);
    }
    public void putString(String key,String val)
    {
        long startTime = System.currentTimeMillis(); SharedPreferences.Editor editor = prefs.edit(); editor.putString(key,val);  editor.commit();  long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public boolean getBoolean(String key,boolean def)
    {
        long startTime = System.currentTimeMillis(); boolean result = get(key, Boolean.class, def); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    public boolean remove(String key)
    {
        // Unlike the put methods, which discard commit's result, this reports whether the removal
        // was written.
        long startTime = System.currentTimeMillis(); SharedPreferences.Editor edit = prefs.edit();  edit.remove(key); boolean result = edit.commit(); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    public boolean getBooleanOrFalse(String key)
    {
        long startTime = System.currentTimeMillis(); boolean result = get(key, Boolean.class, false); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    public String getString(String key)
    {
        // Falls back to an empty string, so a missing key and a stored empty string look the same;
        // use contains to tell them apart.
        long startTime = System.currentTimeMillis(); String result = get(key, String.class, ""); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    public void putLong(String key,long val)
    {
        long startTime = System.currentTimeMillis(); SharedPreferences.Editor msg = prefs.edit(); msg.putLong(key, val); msg.commit(); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public boolean contains(String key)
    {
        // Checks presence regardless of type: a key stored as a float makes this true while getInt
        // on it still returns 0.
        long startTime = System.currentTimeMillis(); boolean result = prefs.contains(key); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    public int getInt(String key)
    {
        // Unboxing the result cannot fail, because get only returns a value that passed
        // isInstance, or the non-null default.
        long startTime = System.currentTimeMillis(); int result = get(key, Integer.class, 0); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    public long getLong(String key)
    {
        long startTime = System.currentTimeMillis(); long result = get(key, Long.class, 0L); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
    public void putFloat(String key,float val)
    {
        long startTime = System.currentTimeMillis(); SharedPreferences.Editor editor = prefs.edit(); editor.putFloat(key,val); editor.commit(); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void putBoolean(String key,boolean val)
    {
        long startTime = System.currentTimeMillis(); SharedPreferences.Editor editor = prefs.edit(); editor.putBoolean(key,val); editor.commit(); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void putInt(String key,int val)
    {
        long startTime = System.currentTimeMillis(); SharedPreferences.Editor editor = prefs.edit(); editor.putInt(key,val); editor.commit(); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public float getFloat(String key)
    {
        long startTime = System.currentTimeMillis(); float result = get(key, Float.class, 0f); long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1704856075442L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
