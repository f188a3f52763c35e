/*
 * Immutable content request. newBuilder fixes the channel id, the chained setters fill the rest,
 * and build copies them into final fields that ContentSdk.load reads. Values never set stay 0, and
 * the listener stays null.
 */
package com.talratra.guang.content.base.info;

/** A content request: the channel, Baidu's sub channel, the page size, the time allowed and who gets the answer. */
public class InfoParams {
    public final String channelId;
    /**
     * Passed to the SDK's loadAd as the sub channel to load.
     */
    public final int baiduSubChannelId;
    /**
     * Milliseconds, handed to the SDK's setRequestTimeoutMillis.
     */
    public final int requestTimeout;
    public final int pageSize;
    /**
     * May be null; ContentSdk then drops both the success and the error answer.
     */
    public final InfoListener listener;

    private InfoParams(Builder b) {
        channelId = b.channelId;
        baiduSubChannelId = b.baiduSubChannelId;
        requestTimeout = b.requestTimeout;
        pageSize = b.pageSize;
        listener = b.listener;
    }

    public static Builder newBuilder(String channelId) {
        return new Builder(channelId);
    }

    public static class Builder {
        private final String channelId;
        private int baiduSubChannelId;
        private int requestTimeout;
        private int pageSize;
        private InfoListener listener;

        /**
         * Package-private, so code outside this package starts with newBuilder.
         */
        Builder(String channelId) {
            this.channelId = channelId;
        }

        public Builder baiduSubChannelId(int id) {
            baiduSubChannelId = id;
            return this;
        }

        public Builder requestTimeout(int millis) {
            requestTimeout = millis;
            return this;
        }

        public Builder pageSize(int size) {
            pageSize = size;
            return this;
        }

        public Builder listener(InfoListener l) {
            listener = l;
            return this;
        }

        public InfoParams build() {
            // Copies the builder's current values, so later setter calls do not change this
            // InfoParams.
            return new InfoParams(this);
        }
    }
}
