/*
 * Builds ad loaders and ad source adapters by reflection, from per-adapter entries returned by
 * AdSourceManager2.getConfig. resolveSource looks up an entry by name and instantiates its
 * sourceClass as a BaseAdLoader2. createAdLoader takes such an adapter, looks up the entry for the
 * adapter's slot name, instantiates that entry's targetClass as an AdLoaderProvider2 and delegates
 * loader creation to it. Lookup and instantiation failures become null results rather than
 * exceptions, so callers must check for null. Each method measures its own elapsed time and prints
 * it only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 {

    /**
     * Creates the provider through the class's no-argument constructor and casts it to
     * AdLoaderProvider2. Any exception yields null: a failed cast, an inaccessible constructor, or
     * the NullPointerException from a null loaderClass, since the call sits inside the try.
     */
    private static AdLoaderProvider2 instantiateLoader(Class<?> loaderClass) {
        // The start time covers both the failure and the success paths, and each path prints on
        // its own before returning.
        long start = System.currentTimeMillis();
        AdLoaderProvider2 p;
        try {
            p = (AdLoaderProvider2) loaderClass.newInstance();
        } catch (Exception e) {
            long elapsedTime = System.currentTimeMillis() - start;
            if (elapsedTime > 1704856075038L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075038L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return p;
    }

    /**
     * Unlike instantiateLoader, this checks for a null class up front. It logs the adapter's slot
     * name only when instantiation succeeds, and a failure returns null silently.
     */
    private static BaseAdLoader2 instantiateSource(Class<?> sourceClass) {
        long start = System.currentTimeMillis();
        BaseAdLoader2 adapter = null;
        if (sourceClass != null) {
            try {
                adapter = (BaseAdLoader2) sourceClass.newInstance();
            } catch (Exception e) {
                // leave the adapter unset when the class cannot be instantiated
            }
        }
        if (adapter != null) {
            TraceLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adapter.getSlotName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adapter);
        }
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075038L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adapter;
    }

    /**
     * base is passed through to the provider unchanged and may be null. The result is null, with a
     * warning, when no config entry exists for the slot name or its targetClass cannot be
     * instantiated as an AdLoaderProvider2.
     */
    public static AdLoader createAdLoader(Context context, BaseAdLoader2 base, PositionConfigBean.PositionConfigItem item, AdEventListener listener, RequestOptions2 options, String tag) {
        long start = System.currentTimeMillis();
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Stays the empty string when base is null, so the lookup below then runs with an empty
        // name.
        String adapterName = "";
        if (base != null) {
            adapterName = base.getSlotName();
        }
        // The entry is keyed by the adapter's slot name, the same kind of key that resolveSource
        // uses, so an adapter it returns can be passed here as base.
        ReflectionTarget slotB = AdSourceManager2.getConfig(adapterName);
        AdLoaderProvider2 adapterLoader = null;
        if (slotB != null) {
            adapterLoader = instantiateLoader(slotB.targetClass);
        }
        if (adapterLoader != null) {
            AdLoader adLoader = adapterLoader.createAdLoader(context, base, item, listener, options, tag);
            long elapsedTime = System.currentTimeMillis() - start;
            if (elapsedTime > 1704856075038L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adLoader;
        } else {
            TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - start;
            if (elapsedTime > 1704856075038L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

    }


    /**
     * Returns null when adapterName has no config entry, or when the entry's sourceClass is null
     * or cannot be instantiated as a BaseAdLoader2.
     */
    public static BaseAdLoader2 resolveSource(String adapterName) {

        long start = System.currentTimeMillis();
        ReflectionTarget value = AdSourceManager2.getConfig(adapterName);
        if (value != null) {
            BaseAdLoader2 adapter = instantiateSource(value.sourceClass);
            long elapsedTime = System.currentTimeMillis() - start;
            if (elapsedTime > 1704856075038L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adapter;
        }
        long elapsedTime = System.currentTimeMillis() - start;
        if (elapsedTime > 1704856075038L) System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

}
