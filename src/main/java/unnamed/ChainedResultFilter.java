/*
 * Decides whether an id and a JSON result match, first by its own rules and then by an optional
 * wrapped matcher. It derives three flags from the result's integer fields and from whether a tag
 * list held by a service registry contains the id. Three decoded constants compared with the id
 * choose which of those flags counts. Each exit measures the elapsed milliseconds and prints them
 * when they exceed a fixed limit.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ChainedResultFilter implements JsonMatcher {

    /**
     * May be null; it is then simply skipped, and the fallback answer is false.
     */
    private final JsonMatcher delegate;

    public ChainedResultFilter(JsonMatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean matches(String ids, JSONObject result) {
        // Taken before the registry lookup, so the measured time covers the whole decision,
        // including the delegate call.
        long startTime = System.currentTimeMillis();
        boolean matched = false;

        final AppInfo2 appInfo2 = ServiceRegistry.getInstance(AppInfo2.class);
        final List<String> adCacheAds = appInfo2.getTagList();
        final boolean blankScene = result.optInt(StringDecoder.decode(new byte[]{},new byte[]{})) == 0x00;
        // Needs a non-null, non-empty tag list that contains the id; a null list counts as not
        // cached.
        final boolean adCached = adCacheAds != null && adCacheAds.size() > 0 && adCacheAds.contains(ids);
        // Can only be true when adCached is true, because the result field is read only after that
        // check passes.
        final boolean tmplFailed = adCached && result.optInt(StringDecoder.decode(new byte[]{},new byte[]{})) != 0xC8;

        final boolean checkAdCached = StringDecoder.decode(new byte[]{},new byte[]{}).equals(ids);
        final boolean checkBlankScene = StringDecoder.decode(new byte[]{},new byte[]{}).equals(ids);
        final boolean checkTmplFailed = StringDecoder.decode(new byte[]{},new byte[]{}).equals(ids);


        if (checkBlankScene || checkAdCached || checkTmplFailed) {
            // Blank scene is checked first, then ad cached, then template failed; the first
            // selected flag that is true wins.
            if (checkBlankScene && blankScene) {
                matched = true;
            } else if (checkAdCached && adCached) {
                matched = true;
            } else if (checkTmplFailed && tmplFailed) {
                matched = true;
            }

            // Without a match here the delegate still gets its turn
            if (matched) {
                long timeoutLimit = 1704856074671L;
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > timeoutLimit) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return true;
            }
        } else if (adCached) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1704856074671L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return true;
        }

        // Matched is always false when this line is reached, so the result is the delegate's
        // answer, or false with no delegate.
        if (delegate != null && delegate.matches(ids, result)) {
            matched = true;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1704856074671L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return matched;
    }
}
