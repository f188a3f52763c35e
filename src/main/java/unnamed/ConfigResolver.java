package unnamed;

import java.util.List;

/**
 * Looks up a position's auto strategy (autoStrategyType 0 = none) in the strategy catalog that AdConfigManager2
 * stores (PositionConfigCache.loadEventLog(), kept as secondary sections; primary ones are read too): the
 * strategy (Section: title = auto strategy id, sectionId = ad position type), its bid table whose price range
 * (Report: revision = low, pageCount = high, tags = ad platforms) holds a source's price, and the table's
 * row (Metrics: count = eCPM gap low, depth = gap high) for a waterfall item's eCPM.
 */
public final class ConfigResolver {

    private ConfigResolver() {
    }

    public static class ResolvedValue {
        /** the auto strategy id */
        public String key;
        /** the ad source the value was resolved for */
        public String resultName;
        /** the source with the best price */
        public String bucketId;
        /** the best source, set when this source had no price of its own */
        public String experimentId;
        /** the matched table's abscissa */
        public double offset;
        /** the best price */
        public double sampleRate;
        /** the average price */
        public double threshold;
        /** the matched bid table */
        public Catalog.Report rule;

        public static ResolvedValue create(String groupId, double max, double avg, String bestKey) {
            ResolvedValue value = new ResolvedValue();
            value.key = groupId;
            value.sampleRate = max;
            value.threshold = avg;
            value.bucketId = bestKey;
            return value;
        }

        public String describe() {
            return key + " " + resultName + " " + offset + " " + sampleRate + " " + threshold + " " + bucketId
                    + (rule != null ? " " + rule.getRevision() + "-" + rule.getPageCount() : "");
        }
    }

    static Catalog.Section findSection(int sortOrder, String groupId, int slotType) {
        if (sortOrder == 0 || groupId == null) {
            return null;
        }
        Catalog catalog = PositionConfigCache.loadEventLog();
        if (catalog == null) {
            return null;
        }
        Catalog.Section section = findSection(catalog.getSecondarySections(), groupId, slotType);
        return section != null ? section : findSection(catalog.getPrimarySections(), groupId, slotType);
    }

    private static Catalog.Section findSection(List<Catalog.Section> sections, String groupId, int slotType) {
        if (sections != null) {
            for (Catalog.Section section : sections) {
                if (groupId.equals(section.getTitle()) && section.getSectionId() == slotType) {
                    return section;
                }
            }
        }
        return null;
    }

    /** The position's auto strategy is in the catalog. */
    public static boolean isAllowed(int sortOrder, String groupId, int slotType) {
        return findSection(sortOrder, groupId, slotType) != null;
    }

    /** The bid table of the position's strategy that holds the source's price, or null. */
    public static ResolvedValue resolve(int sortOrder, String groupId, int slotType, double price, String source) {
        Catalog.Section section = findSection(sortOrder, groupId, slotType);
        if (section == null || section.getReports() == null) {
            return null;
        }
        for (Catalog.Report table : section.getReports()) {
            List<String> platforms = table.getTags();
            boolean forSource = platforms == null || platforms.isEmpty() || platforms.contains(source);
            if (forSource && price >= table.getRevision() && price <= table.getPageCount()) {
                ResolvedValue value = new ResolvedValue();
                value.key = groupId;
                value.resultName = source;
                value.offset = table.getIndex();
                value.rule = table;
                return value;
            }
        }
        return null;
    }

    /** The row of the value's table whose eCPM gap (best price less the item's eCPM) holds the item, or null. */
    public static Catalog.Metrics findRange(double ecpm, ResolvedValue value) {
        if (value == null || value.rule == null || value.rule.getMetrics() == null) {
            return null;
        }
        double gap = value.sampleRate - ecpm;
        for (Catalog.Metrics row : value.rule.getMetrics()) {
            if (gap >= row.getCount() && gap < row.getDepth()) {
                return row;
            }
        }
        return null;
    }
}
