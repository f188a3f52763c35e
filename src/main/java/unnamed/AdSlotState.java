/*
 * Mutable per-slot record that keeps a slot's loader, its position config, a retry count and
 * listener objects together. loaded is an AtomicBoolean, so threads can test and flip it
 * atomically.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotState {
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public Catalog.Metrics callback;

    public AdLoader adLoader;

    public PositionConfigBean.PositionConfigItem positionConfig;
    public int retryCount;
    public ConfigResolver.ResolvedValue dataListener;
}
