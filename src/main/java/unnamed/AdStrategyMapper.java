/*
 * Converts a protobuf auto-strategy response into a Catalog tree and renders a Catalog as a short
 * summary string. buildResponse fills the primary sections from one strategy list and the
 * secondary sections from the v2 list. Each strategy becomes a Section whose reports come from
 * buildTables, which calls buildDetails for each table's metrics. serialize reads the two section
 * lists back and writes a count and the section titles. Every method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AdStrategyMapper {

    /**
     * Maps one strategy to a Section, with its id as title, its position type as section id and
     * its tables as reports; buildResponse repeats these same steps inline for the primary list.
     */
    public static Catalog.Section buildAutoStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long currentMillis = System.currentTimeMillis();
        Catalog.Section section = new Catalog.Section();
        section.setTitle(strategy.getAutoStrategyId());
        section.setSectionId(strategy.getAdPositionType());
        section.setReports(buildTables(strategy.getAdAutoStrategyTablesList()));
        long cost = System.currentTimeMillis() - currentMillis;
        // The elapsed time is printed only above this fixed constant; the result is returned
        // either way.
        if (cost > 1704856074919L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return section;
    }

    /**
     * 构建autoStrategyDetail
     */
    private static ArrayList<Catalog.Metrics> buildDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> list) {
        long currentMillis = System.currentTimeMillis();
        // Stays null, not empty, for a null or empty input, so a Report built from it carries null
        // metrics. Each detail maps gap high to depth, gap low to count, ordinate to limit and
        // probability to weight, with both gaps cast to int.
        ArrayList<Catalog.Metrics> metricsList = null;
        if (list != null && list.size() > 0) {
            metricsList = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail detail : list) {
                Catalog.Metrics metrics = new Catalog.Metrics();
                metrics.setDepth((int)detail.getEcpmGapHigh());
                metrics.setCount((int)detail.getEcpmGapLow());
                metrics.setLimit(detail.getOrdinate());
                metrics.setWeight(detail.getProbability());
                metricsList.add(metrics);
            }
        }
        long cost = System.currentTimeMillis() - currentMillis;
        if (cost > 1704856074919L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return metricsList;
    }

    /**
     * @param catalog 对象序列化成字符串
     */
    public static String serialize(Catalog catalog) {
        // Writes a leading marker, a separator and the combined size, then, only if that size is
        // positive, an opening delimiter, each merged title followed by a separator, and a closing
        // delimiter; two primary and three secondary sections give a size of 5.
        long startMs = System.currentTimeMillis();
        ArrayList<Catalog.Section> options = catalog.getPrimarySections();
        ArrayList<Catalog.Section> autoList = catalog.getSecondarySections();
        StringBuilder result = new StringBuilder();
        List<Catalog.Section> mergedList = new ArrayList<>();
        String trackStr = "";
        // A null primary list counts as zero, and the marker and primary titles are taken only
        // when that list has at least one section.
        int size = options != null ? options.size() : 0;
        if (size > 0) {
            trackStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            mergedList.addAll(options);
        }

        // The secondary count is added whether or not the secondary titles are merged below.
        size += autoList != null ? autoList.size() : 0;
        // Secondary sections are merged only while trackStr is still empty by TextUtils.isEmpty,
        // as when the primary list was null or empty.
        if (TextUtils.isEmpty(trackStr)) {
            trackStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            mergedList.addAll(autoList);
        }
        result.append(trackStr);
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.append(size);
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (size > 0) {
            result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Section param : mergedList) {
                result.append(param.getTitle());
                result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String report = result.toString();
        long cost = System.currentTimeMillis() - startMs;
        if (cost > 1704856074919L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return report;
    }

    /**
     * 构建autoStrategyTable
     */
    private static ArrayList<Catalog.Report> buildTables(List<AdAutoStrategyProto.AdAutoStrategyTable> samples) {
        long currentMillis = System.currentTimeMillis();
        // Stays null for a null or empty input. Each table maps abscissa to index, bid price high
        // and low, cast to int, to page count and revision, its details through buildDetails, and
        // its ad platforms to the tags.
        ArrayList<Catalog.Report> tableList = null;
        if (samples != null && samples.size() > 0) {
            tableList = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable sample : samples) {
                Catalog.Report table = new Catalog.Report();
                table.setIndex(sample.getAbscissa());
                table.setPageCount((int)sample.getBidPriceHigh());
                table.setRevision((int)sample.getBidPriceLow());
                table.setMetrics(buildDetails(sample.getAutoStrategyDetailsList()));
                table.setTags(sample.getAdPlatformsList());
                tableList.add(table);
            }
        }
        long cost = System.currentTimeMillis() - currentMillis;
        if (cost > 1704856074919L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tableList;
    }

    /**
     * Each section list is attached to the catalog before it is filled, and only when the matching
     * response list is non-null.
     */
    public static Catalog buildResponse(AdAutoStrategyProto.AdAutoStrategyResponse adAutoStrategyResponse) {
        long currentMillis = System.currentTimeMillis();
        Catalog catalog = new Catalog();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategyList = adAutoStrategyResponse.getAutoStrategiesList();
        if (autoStrategyList != null) {
            ArrayList<Catalog.Section> sections = new ArrayList<>();
            catalog.setPrimarySections(sections);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoStrategyList) {
                Catalog.Section section = new Catalog.Section();
                section.setTitle(strategy.getAutoStrategyId());
                section.setSectionId(strategy.getAdPositionType());
                section.setReports(buildTables(strategy.getAdAutoStrategyTablesList()));
                sections.add(section);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2List = adAutoStrategyResponse.getAutoV2StrategiesList();
        if (autoV2List != null) {
            ArrayList<Catalog.Section> autoSections = new ArrayList<>();
            catalog.setSecondarySections(autoSections);
            for (AdAutoStrategyProto.AdAutoStrategy strategy : autoV2List) {
                autoSections.add(buildAutoStrategy(strategy));
            }
        }
        long cost = System.currentTimeMillis() - currentMillis;
        if (cost > 1704856074919L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }
}
