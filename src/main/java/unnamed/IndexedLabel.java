/*
 * Holds a mutable int index and String label with getters, setters and a text form; each accessor
 * times itself and prints the elapsed time only past a large constant.
 */
package unnamed;

public class IndexedLabel {
   private int index;
   private String label;

   public void setIndex(int index) {
      long startTime = System.currentTimeMillis();
      this.index = index;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075131L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public String getLabel() {
      long startTime = System.currentTimeMillis();
      String label = this.label;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075131L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return label;
   }

   public int getIndex() {
      long startTime = System.currentTimeMillis();
      int index = this.index;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075131L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return index;
   }

   public void setLabel(String label) {
      long startTime = System.currentTimeMillis();
      this.label = label;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075131L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public String toString() {
      long startTime = System.currentTimeMillis();
      // Joins a decoded prefix, the index, a decoded separator, the label and a literal closing
      // "'}"; a null label is rendered as the text null by string concatenation.
      String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + "'}";
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1704856075131L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return text;
   }

   /**
    * Sets both fields directly, without the timing wrapper the setters use.
    */
   public IndexedLabel(int i, String str) {
      this.index = i;
      this.label = str;
   }

   /**
    * Leaves index at 0 and label null until the setters are called.
    */
   public IndexedLabel() {
   }
}
