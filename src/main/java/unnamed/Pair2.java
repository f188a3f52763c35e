/*
 * Immutable two-value holder with value equality; either element may be null.
 */
package unnamed;

public final class Pair2<A, B> {
    private final A first;
    private final B second;

    private Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public static <A, B> Pair2<A, B> of(A a, B b) {
        return new Pair2<>(a, b);
    }

    public B second() {
        return second;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        Class<?> cls2 = getClass();
        // Only another Pair2 can compare equal; element types are not checked, so the result
        // relies on the elements' own equals.
        if (cls2 != cls) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        A a = this.first;
        // Null-safe comparison: two null elements count as equal, a null and a non-null do not.
        if (a == null) {
            if (pair2.first != null) {
                return false;
            }
        } else if (!a.equals(pair2.first)) {
            return false;
        }
        B b = this.second;
        if (b == null) {
            if (pair2.second != null) {
                return false;
            }
        } else if (!b.equals(pair2.second)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        A a = this.first;
        // The hash is (h(first) + 31) * 31 + h(second), with null hashing to 0; e.g. element
        // hashes 1 and 2 give 32 * 31 + 2 = 994, and two nulls give 961.
        int hashCode = ((a == null ? 0 : a.hashCode()) + 31) * 31;
        B b = this.second;
        return hashCode + (b != null ? b.hashCode() : 0);
    }

    public A first() {
        return first;
    }
}
