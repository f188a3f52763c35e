/*
 * Reads one field of an object by name through reflection, and returns null when the class is null
 * or the lookup or read throws.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtil {

    /**
     * getDeclaredField searches only cls itself, not its superclasses. Pass null as obj for a
     * static field. A null result cannot be told apart from a field that really holds null.
     */
    public static Object getFieldValue(Object obj, Class<?> cls, String str) {
        long startTime = System.currentTimeMillis();
        if (cls == null) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1704856075393L) {
                System.out.println(currentTimeMillis + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return null;
        }
        Object value;
        try {
            Field declaredField = cls.getDeclaredField(str);
            // setAccessible lets private fields be read. Without it, get would throw for them, and
            // this method would return null.
            declaredField.setAccessible(true);
            value = declaredField.get(obj);
        } catch (Throwable e) {
            long currentTimeMillis3 = System.currentTimeMillis() - startTime;
            if (currentTimeMillis3 > 1704856075393L) {
                System.out.println(currentTimeMillis3 + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1704856075393L) {
            System.out.println(currentTimeMillis2 + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return value;
    }

}
