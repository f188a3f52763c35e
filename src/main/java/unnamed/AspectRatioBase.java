/*
 * Abstract AdCallback base that stores whatever ratio setRatio2 receives in a public field.
 * RATIO_16_9 supplies the 16:9 value, about 1.778.
 */
package unnamed;

public abstract class AspectRatioBase implements AdCallback {
    public static final float RATIO_16_9 = 16f / 9f;

    public float aspectRatio;

    @Override
    public void setRatio2(float f) {
        long currentTimeMillis = System.currentTimeMillis();
        this.aspectRatio = f;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075245L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
