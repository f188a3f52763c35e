/*
 * Pairs a channel id with the items loaded for it; ContentSdk builds one on success and passes it
 * to InfoListener.onLoaded.
 */
package com.talratra.guang.content.base.info;

import java.util.ArrayList;
import java.util.List;

/** The items a content channel loaded. */
public class InfoLoader {
    private final String channelId;
    private final List<InfoData> items = new ArrayList<>();

    public InfoLoader(String channelId, List<? extends InfoData> items) {
        this.channelId = channelId;
        // Copies the given items into its own list; a null list throws here.
        this.items.addAll(items);
    }

    public String getChannelId() {
        return channelId;
    }

    public List<InfoData> getItems() {
        // Returns the live internal list, not a copy.
        return items;
    }
}
