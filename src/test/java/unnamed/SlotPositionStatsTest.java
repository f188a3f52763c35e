/*
 * Covers ad position statistics. AdPositionInfo's show duration and effective price are checked
 * with plain setters. AdStatsTracker's singleton show counts are checked per position key,
 * including a null key. A Catalog with one section, table and two metric rows is stored through
 * PositionConfigCache, then ConfigResolver.resolve and findRange are queried by platform, price
 * and gap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ad position statistics: a position record's show time, the daily show counts, the auto strategy lookup. */
@RunWith(RobolectricTestRunner.class)
public class SlotPositionStatsTest {

    @Test
    public void showDurationRunsFromStartToEndAndIsNeverNegative() {
        AdPositionInfo info = new AdPositionInfo();
        info.setShowEndTime(4_000L);
        // The end time is set but the start is not, and the duration must be 0 rather than the
        // 4000 ms since the epoch.
        assertEquals(0L, info.getShowDuration()); // no show started
        info.setShowStartTime(1_000L);
        // Start 1000 and end 4000 give 4000 − 1000 = 3000.
        assertEquals(3_000L, info.getShowDuration());
        info.setShowEndTime(500L);
        // An end of 500, before the start of 1000, would give −500; the expected result is 0.
        assertEquals(0L, info.getShowDuration());
    }

    @Test
    public void effectivePriceFallsBackToTheFloorPrice() {
        AdPositionInfo info = new AdPositionInfo();
        info.setFloorPrice(12.5);
        // With no price set, the floor price of 12.5 is used.
        assertEquals(12.5, info.getEffectivePrice(), 0.0);
        info.setPrice(30.0);
        // Once set, a price of 30.0 takes the place of the floor price.
        assertEquals(30.0, info.getEffectivePrice(), 0.0);
    }

    @Test
    public void showsAreCountedPerPositionKey() {
        AdStatsTracker tracker = AdStatsTracker.getInstance();
        tracker.increment("slot-a");
        tracker.increment("slot-a");
        tracker.increment("slot-b");
        // A null key must be accepted without an exception and must not add to any other key's
        // count.
        tracker.increment(null);
        assertEquals(2, tracker.getStringCount("slot-a"));
        assertEquals(1, tracker.getStringCount("slot-b"));
        // A key that was never counted reads 0.
        assertEquals(0, tracker.getStringCount("slot-c"));
    }

    @Test
    public void autoStrategyTableAndRowAreFoundByPriceAndGap() {
        Catalog.Metrics near = new Catalog.Metrics();
        near.setCount(0);
        near.setDepth(10);
        Catalog.Metrics far = new Catalog.Metrics();
        far.setCount(10);
        far.setDepth(100);
        Catalog.Report table = new Catalog.Report();
        table.setIndex(3);
        table.setRevision(20);
        table.setPageCount(80);
        table.setTags(Arrays.asList("gdt"));
        table.setMetrics(new ArrayList<>(Arrays.asList(near, far)));
        Catalog.Section section = new Catalog.Section();
        section.setTitle("auto-1");
        section.setSectionId(5);
        section.setReports(new ArrayList<>(Arrays.asList(table)));
        Catalog catalog = new Catalog();
        catalog.setSecondarySections(new ArrayList<>(Arrays.asList(section)));
        // The catalog is stored before resolving, since ConfigResolver looks the table up through
        // the cache.
        PositionConfigCache.appendEvent(catalog);

        // The table's tags list only "gdt", so a "csj" request finds no table.
        assertNull(ConfigResolver.resolve(1, "auto-1", 5, 50.0, "csj")); // not a platform of the table
        // The same call at 50.0 succeeds, so the price bound lies between 50 and 90; of the
        // table's numbers, 80 is the one set in that span.
        assertNull(ConfigResolver.resolve(1, "auto-1", 5, 90.0, "gdt")); // above the table's price range
        ConfigResolver.ResolvedValue value = ConfigResolver.resolve(1, "auto-1", 5, 50.0, "gdt");
        assertNotNull(value);
        // The offset comes back as 3.0, the table's index.
        assertEquals(3.0, value.offset, 0.0);
        value.sampleRate = 50.0;
        // The expectations fit a gap taken from sampleRate 50. Price 45 gives 5, inside near's 0
        // to 10. Price 20 gives 30, inside far's 10 to 100. Price −60 gives 110, past both rows,
        // so no row is found.
        assertEquals(near, ConfigResolver.findRange(45.0, value));
        assertEquals(far, ConfigResolver.findRange(20.0, value));
        assertNull(ConfigResolver.findRange(-60.0, value));
    }
}
