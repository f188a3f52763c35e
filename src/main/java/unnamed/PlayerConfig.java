/*
 * Immutable player settings built through Builder, whose setters chain and which build copies into
 * final fields. Unset values keep the builder's defaults. A null player or render-view factory is
 * replaced by a default factory at build time. Each build reads the builder's current values, so
 * one builder can produce several configs.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 播放器配置
 */

public class PlayerConfig {

    public final boolean enableLog;

    public final boolean enableAudioFocus;

    public final boolean playOnMobileNetwork;

    public final boolean enableOrientation;

    /**
     * May be null when the builder never received a progress manager.
     */
    public final KeyLongStore progressManager;

    /**
     * Defaults to 0 unless set on the builder.
     */
    public final int screenScaleType;

    public final PluginFactory playerFactory;

    public final AdViewFactory2 renderViewFactory;

    public final boolean adaptCutout;

    public static final class Builder {

        /**
         * Defaults: logging and orientation off, mobile playback, audio focus and cutout
         * adaptation on; references null and scale type 0 until set.
         */
        private boolean logEnabled;
        private boolean playOnMobile = true;
        private boolean orientationEnabled;
        private boolean audioFocusEnabled = true;
        private KeyLongStore progressManagerRef;
        private int screenScaleTypeRef;
        private PluginFactory playerFactoryRef;
        private AdViewFactory2 renderViewFactoryRef;
        private boolean adaptCutoutRef = true;

        public Builder() {
        }

        /**
         * 是否开启音频焦点
         *
         * @param enabled 默认开启
         */
        public Builder enableAudioFocus(boolean enabled) {
            this.audioFocusEnabled = enabled;
            return this;
        }

        /**
         * 是否开启日志，默认不开启
         */
        public Builder enableLog(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        /**
         * 是否开启屏幕旋转，默认不开启
         */
        public Builder enableOrientation(boolean enabled) {
            this.orientationEnabled = enabled;
            return this;
        }

        /**
         * 是否始终使用移动网络播放，默认始终
         */
        public Builder playOnMobileNetwork(boolean enabled) {
            this.playOnMobile = enabled;
            return this;
        }

        public Builder adaptCutout(boolean adaptCutout) {
            this.adaptCutoutRef = adaptCutout;
            return this;
        }

        /**
         * Null is accepted and stored as is.
         */
        public Builder progressManager(@Nullable KeyLongStore progressManager) {
            this.progressManagerRef = progressManager;
            return this;
        }

        public Builder playerFactory(PluginFactory playerFactory) {
            this.playerFactoryRef = playerFactory;
            return this;
        }

         public Builder screenScaleType(int screenScaleType) {
            this.screenScaleTypeRef = screenScaleType;
            return this;
        }

        public Builder renderViewFactory(AdViewFactory2 renderViewFactory) {
            this.renderViewFactoryRef = renderViewFactory;
            return this;
        }

        /**
         * Each call returns a new config; later builder changes do not alter configs already
         * built.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }

    public static Builder builder(){
        return new Builder();
    }

    private PlayerConfig(Builder builder) {
        this.enableLog = builder.logEnabled;
        this.enableOrientation = builder.orientationEnabled;
        this.playOnMobileNetwork = builder.playOnMobile;
        this.enableAudioFocus = builder.audioFocusEnabled;
        this.progressManager = builder.progressManagerRef;
        this.screenScaleType = builder.screenScaleTypeRef;
        // Falls back to AdViewFactory3.create(), so playerFactory is never null after
        // construction.
        if (builder.playerFactoryRef == null) {
            this.playerFactory = AdViewFactory3.create();
        } else {
            this.playerFactory = builder.playerFactoryRef;
        }
        if (builder.renderViewFactoryRef == null) {
            // Same fallback for the render-view factory, using TextureRenderViewFactory.create().
            this.renderViewFactory = TextureRenderViewFactory.create();
        } else {
            this.renderViewFactory = builder.renderViewFactoryRef;
        }
        this.adaptCutout = builder.adaptCutoutRef;
    }

}
