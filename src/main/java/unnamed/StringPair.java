/*
 * Mutable key/value pair of strings. The fields start as empty strings, but the constructor and
 * setters accept any value, including null, without checks. Each accessor times itself and prints
 * the elapsed time only above a fixed threshold, and the timing never changes the stored values.
 */
package unnamed;

/**
 * Description:键值对
 */
public class StringPair {

    /**
     * The constructor always overwrites these defaults, so a null argument leaves the field null,
     * not empty.
     */
    private String key = "";
    private String value = "";

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075170L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public void setKey(String key) {
        long startTime = System.currentTimeMillis();
        this.key = key;
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075170L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getValue() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075170L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setValue(String value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075170L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
