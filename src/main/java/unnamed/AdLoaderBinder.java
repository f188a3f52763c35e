/*
 * Shares one token and one random sequence number among ad loaders whose source type equals a
 * single decoded constant. bindLoader takes the token from the first matching loader and stamps
 * the pair onto each matching loader it is given; propagateToken walks a loader chain and stamps
 * the same pair onto every matching loader. Calling propagateToken before any bindLoader has
 * stored a token writes a null token.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderBinder {
    private String token = null;
    /**
     * Chosen once per binder, so every loader stamped by this instance gets the same number.
     */
    private int sequenceNumber = IdGenerator.randomNumericId();

    public AdLoaderBinder(String name) {
        TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequenceNumber);
    }

    // 将当前绑定器中持有的Token赋值给inst
    public void bindLoader(AdLoader inst) {
        long startTime = System.currentTimeMillis();
        // A null loader returns at once, after the same timing check as the normal path.
        if (null == inst) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075065L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(inst.getAdSource().getSourceType())) {
            // Only the first matching loader supplies the token; later matching loaders have their
            // shared token overwritten with the stored one.
            if (null == token) {
                token = inst.getToken();
                TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + inst.getIdentifier()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequenceNumber
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
            }

            inst.sharedToken = token;
            inst.sharedSequence = sequenceNumber;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds only when they exceed this fixed constant; otherwise the
        // timing has no effect.
        if (elapsed > 1704856075065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 将chain中所有匹配类型的广告实例的Token赋成相同值
    public void propagateToken(AdLoaderChain chain, String name) {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequenceNumber
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
        if (null != chain) {
            AdLoader inst = chain.headLoader;
            while (null != inst) {
                String sourceType = null;
                // A loader without an ad source keeps a null type, which fails the equals test and
                // is skipped.
                if (null != inst.getAdSource()) {
                    sourceType = inst.getAdSource().getSourceType();
                }
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                    inst.sharedToken = token;
                    inst.sharedSequence = sequenceNumber;
                }
                // Follows the next-loader links from headLoader until one returns null.
                inst = inst.getNextLoader();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
