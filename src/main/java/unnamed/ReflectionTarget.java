/*
 * Mutable holder for two names, two Class references and an int code.
 */
package unnamed;

public class ReflectionTarget {
    public String className;

    public String methodName;

    public Class<?> sourceClass;

    public Class<?> targetClass;

    public int typeCode;
}
