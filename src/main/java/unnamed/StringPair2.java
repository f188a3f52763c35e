/*
 * An immutable pair of strings with value equality. Both equals and hashCode treat two nulls as
 * equal and combine the fields in the same order. For example, ("a", null) equals ("a", null), and
 * both hash to 31*97+0 = 3007.
 */
package unnamed;

public class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String first, String second){
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringPair2)) {
            return false;
        }
        StringPair2 p = (StringPair2) other;
        if (first != null ? !first.equals(p.first) : p.first != null) {
            return false;
        }
        return second != null ? second.equals(p.second) : p.second == null;
    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }
}
