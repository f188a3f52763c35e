/*
 * Wraps a single mutable name with value equality: equals, hashCode and toString all read it
 * through getName, so two instances compare equal exactly when their names match, both null
 * included. canEqual lets a subclass that overrides it refuse equality in either direction. Every
 * method times itself and prints the elapsed time only past a large constant.
 */
package unnamed;

public class NamedValue {
   private String name;

   public void setName(String str) {
      long startTime = System.currentTimeMillis();
      this.name = str;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075403L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public String getName() {
      long startTime = System.currentTimeMillis();
      String name = this.name;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075403L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return name;
   }

   @Override
   public boolean equals(Object obj) {
      long startTime = System.currentTimeMillis();
      if (obj == this) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1704856075403L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return true;
      }
      if (!(obj instanceof NamedValue)) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1704856075403L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return false;
      }
      NamedValue namedValue = (NamedValue) obj;
      // Asking the other object, not this one, keeps equals symmetric when that object is a
      // subclass whose canEqual rejects a plain NamedValue.
      if (!namedValue.canEqual(this)) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1704856075403L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return false;
      }
      String name = getName();
      String name2 = namedValue.getName();
      // Null-safe comparison: a null name equals only another null name, and a non-null name uses
      // String.equals.
      if (name != null ? name.equals(name2) : name2 == null) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1704856075403L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return true;
      }
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075403L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
   }

   @Override
   public int hashCode() {
      long startTime = System.currentTimeMillis();
      String name = getName();
      // A null name hashes to 59 + 43 = 102; otherwise the result is 59 plus the name's hash,
      // which can wrap around as int arithmetic allows. Since the hash follows the name, calling
      // setName on an instance held in a hash set or used as a map key changes where it belongs.
      int hash = 59 + (name == null ? 43 : name.hashCode());
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075403L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return hash;
   }

   public boolean canEqual(Object obj) {
      long startTime = System.currentTimeMillis();
      // Any NamedValue or subclass instance passes; null fails because instanceof is false for
      // null.
      boolean result = obj instanceof NamedValue;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075403L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
   }

   @Override
   public String toString() {
      long startTime = System.currentTimeMillis();
      String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + getName() + StringDecoder.decode(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075403L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return text;
   }
}
