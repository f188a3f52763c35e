/*
 * Describes one ad slot: a slot id, title, URL, an AdLoader and three flags for main, secondary
 * and auto-play. Instances are created in this class only, by Builder: Builder.of takes the slot
 * id, the with-methods fill in the rest, and build copies every builder field into a new instance
 * through the static setters. After building, the values are read through getters, and the slot id
 * is the one field a public instance method still changes, through prependSlotId.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdConfig5 {
    /**
     * Fields that were never set on the builder keep Java defaults here: false for the three
     * flags, null for the strings and the loader.
     */
    private boolean mainEnabled;
    private boolean secondaryEnabled;
    private boolean autoPlay;
    private String slotId;
    private String title;
    private AdLoader loader;
    private String url;

    /**
     * Private, so only code in this class can create instances; in the code shown that happens
     * only in Builder.build.
     */
    private AdConfig5() {}

    /**
     * Each static setter writes one field of the given instance and returns the value passed in,
     * not the instance, so the setters cannot be chained; a null instance throws
     * NullPointerException.
     */
    public static String setUrl(AdConfig5 instance , String url){
        final long timestap = System.currentTimeMillis();
        instance .url =url;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public static  String setTitle(AdConfig5 instance  , String title){
        final long timestap = System.currentTimeMillis();
        instance.title = title;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public static boolean setAutoPlay(AdConfig5 instance , boolean autoPlay){
        final long timestap = System.currentTimeMillis();
        instance.autoPlay =autoPlay;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoPlay;
    }

    public static String setSlotId(AdConfig5 instance , String slotId){
        final long timestap = System.currentTimeMillis();
        instance.slotId =slotId;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static boolean setSecondaryEnabled(AdConfig5 instance , boolean secondaryEnabled) {
        final long timestap = System.currentTimeMillis();
        instance.secondaryEnabled = secondaryEnabled;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secondaryEnabled;
    }

    public static boolean setMainEnabledFlag(AdConfig5 instance , boolean mainEnabled) {
        final long timestap = System.currentTimeMillis();
        instance.mainEnabled = mainEnabled;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mainEnabled;
    }

    /**
     * Stores the reference as given, so the same loader object is shared with the builder and with
     * every config built from it.
     */
    public static AdLoader setLoader(AdConfig5 instance , AdLoader loader){
        final long timestap = System.currentTimeMillis();
        instance .loader =loader;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
    /**
     * Mutable collector of values; it can be reused, and each build produces a new AdConfig5 whose
     * scalar and string fields are unaffected by later builder changes, while the loader object
     * stays shared.
     */
    public final static class Builder {
        private boolean autoPlay;
        private AdLoader loader;
        private String slotId;
        private boolean mainEnabled;
        private String title;
        private boolean secondaryEnabled;
        private String url;

        /**
         * Slot id is the only value set at creation; everything else starts at Java defaults until
         * a with-method sets it.
         */
        private Builder(String slotId) {
            this.slotId = slotId;
        }

        /**
         * Public entry point to the builder; a null slotId is accepted and is carried into the
         * built config unchanged.
         */
        public static Builder of(String slotId) {
            final long timestap = System.currentTimeMillis();
            Builder builder = new Builder(slotId);
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075074L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Each with-method overwrites its field and returns this, so calls chain and the last call
         * for a field wins, e.g. withTitle("a").withTitle("b") builds with title b.
         */
        public Builder withMainEnabled(boolean mainEnabled) {
            final long timestap = System.currentTimeMillis();
            this.mainEnabled = mainEnabled;
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075074L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withUrl(String url) {
            final long timestap = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075074L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Copies all seven builder fields; their order does not matter because each setter touches
         * a separate field.
         */
        public AdConfig5 build() {
            final long timestap = System.currentTimeMillis();
            AdConfig5 instance = new AdConfig5();
            // Static setters are invoked through the instance reference, but it is the explicit
            // instance argument that they write to.
            instance.setSlotId(instance,slotId);
            instance.setTitle(instance,title);
            instance.setUrl(instance,url);
            instance.setLoader(instance,loader);
            instance.setSecondaryEnabled(instance,secondaryEnabled);
            instance.setMainEnabledFlag(instance,mainEnabled);
            instance.setAutoPlay(instance,autoPlay);

            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075075L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }

        public Builder withSecondaryEnabled(boolean secondaryEnabled) {
            final long timestap = System.currentTimeMillis();
            this.secondaryEnabled = secondaryEnabled;
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075074L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Replaces the id given to of, so of("x").withSlotId("y") builds a config with slot id y.
         */
        public Builder withSlotId(String slotId) {
            final long timestap = System.currentTimeMillis();
            this.slotId = slotId;
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075074L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withTitle(String title) {
            final long timestap = System.currentTimeMillis();
            this.title = title;
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075075L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passing null leaves the built config without a loader, and getLoader then returns null.
         */
        public Builder withLoader(AdLoader addLoader) {
            final long timestap = System.currentTimeMillis();
            this.loader = addLoader;
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075075L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withAutoPlay(boolean autoPlay) {
            final long timestap = System.currentTimeMillis();
            this.autoPlay = autoPlay;
            long elapsed = System.currentTimeMillis() - timestap;
            if (elapsed > 1704856075075L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }


    /**
     * Getters return fields exactly as stored with no defaults substituted, so strings never set
     * on the builder come back null.
     */
    public String getTitle(){
        final long timestap = System.currentTimeMillis();
        String title = this.title;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public boolean isAutoPlay() {
        final long timestap = System.currentTimeMillis();
        boolean autoPlay = this.autoPlay;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoPlay;
    }



    public boolean isMainEnabled() {
        final long timestap = System.currentTimeMillis();
        boolean mainEnabled = this.mainEnabled;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mainEnabled;
    }

    public boolean isSecondaryEnabled() {
        final long timestap = System.currentTimeMillis();
        boolean secondaryEnabled = this.secondaryEnabled;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secondaryEnabled;
    }

    public AdLoader getLoader() {
        final long timestap = System.currentTimeMillis();
        AdLoader loader = this.loader;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public String getSlotId() {
        final long timestap = System.currentTimeMillis();
        String slotId = this.slotId;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Changes the slot id in place after building, and repeated calls stack, e.g. slot id 123 with
     * prefix a_ and then b_ becomes b_a_123.
     */
    public void prependSlotId(String prefix) {
        final long timestap = System.currentTimeMillis();
        // Java string concatenation turns a null prefix or a null slot id into the text null, e.g.
        // prefix a_ on a config built without a slot id gives a_null.
        this.slotId = prefix + this.slotId;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the URL given to withUrl, or null if withUrl was never called before build.
     */
    public String getUrl() {
        final long timestap = System.currentTimeMillis();
        String url = this.url;
        long elapsed = System.currentTimeMillis() - timestap;
        if (elapsed > 1704856075075L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }
}
