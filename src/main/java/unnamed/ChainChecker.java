/*
 * Decides whether a URL may be handled by passing it through a fixed chain built once in the
 * static block: JsonUrlHandlerA, then DefaultChainLink, ActivityLaunchHandler and
 * SchemeJumpHandler. isAllowed returns the head link's canHandle result and prints the elapsed
 * time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class ChainChecker {

    private static AbstractChainLink chain = new JsonUrlHandlerA();

    static {
        AbstractChainLink checkSchemeChain = new DefaultChainLink();

        chain.setNext(checkSchemeChain);

        AbstractChainLink checkFormatChain = new ActivityLaunchHandler();

        checkSchemeChain.setNext(checkFormatChain);

        checkFormatChain.setNext(new SchemeJumpHandler());
    }

    public static boolean isAllowed(Context context, String url) {
        long start = System.currentTimeMillis();
        boolean result = chain.canHandle(context, url);
        long end = System.currentTimeMillis();
        long spend = end - start;
        if (spend > 1704856075139L) {
            System.out.println(spend + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
