/*
 * Converts a parsed protobuf strategy response into a Catalog tree and flattens a Catalog into a
 * string. convertResponse builds primary sections from the flash list, each carrying reports from
 * convertGroups, which fills their metrics through convertItems. Address entries become secondary
 * sections through convertAddress and carry no reports. serialize reads both section lists back,
 * writing their counts and each section's title between fixed decoded fragments. Every method
 * times itself and prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告策略转换器
 *
 * 功能：
 * - 将 Protocol Buffer 对象转换为内部数据类（Catalog）
 * - 将 Catalog 对象拼接为字符串
 * - 处理复杂对象的嵌套转换
 */
public class StrategyConverter {

    /**
     * 转换自动策略地址配置
     *
     * @param protoSection Protocol Buffer 格式的地址配置
     * @return 内部格式的 Section 对象
     */
    private static Catalog.Section convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress protoSection) {

        // The start time only feeds the elapsed check before returning and does not affect the
        // section built.
        long curTime = System.currentTimeMillis();
        Catalog.Section section = new Catalog.Section();

        // Address entries reuse Section: the strategy id goes into the title, the position type
        // into sectionId, and the URL into summary.
        section.setTitle(protoSection.getAutoStrategyId());    // 策略 ID
        section.setSectionId(protoSection.getAdPositionType()); // 位置类型
        // Reports are explicitly null here, so consumers must treat null reports as meaning no
        // groups for address sections.
        section.setReports(null);                        // 无子报告
        section.setSummary(protoSection.getUrl());             // URL
        long elapsed = System.currentTimeMillis() - curTime;
        // The printout happens only when elapsed exceeds the fixed threshold, and the converted
        // section is returned either way.
        if (elapsed > 1704856074918L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return section;
    }

    /**
     * 转换自动策略的度量数据列表
     *
     * @param protoItems Protocol Buffer 格式的度量列表
     * @return 内部格式的度量列表，输入为空时返回 null
     */
    private static ArrayList<Catalog.Metrics> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> protoItems) {
        // Null or empty input returns null rather than an empty list, so Metrics lists can be null
        // further down the tree.
        ArrayList<Catalog.Metrics> items = null;
        long curTime = System.currentTimeMillis();

        if (protoItems != null && protoItems.size() > 0) {
            items = new ArrayList<Catalog.Metrics>();

            for (AdAutoStrategyFileProto.AdAutoStrategyItem protoItem : protoItems) {
                Catalog.Metrics item = new Catalog.Metrics();
                // Both gap values are narrowed to int by a cast, so values outside int range or
                // with a fractional part do not survive unchanged.
                item.setDepth((int) protoItem.getEcpmGapHigh());    // ecpm 高值
                item.setCount((int) protoItem.getEcpmGapLow());     // ecpm 低值
                // Ordinate and probability are stored without any conversion.
                item.setLimit(protoItem.getOrdinate());             // 纵坐标
                item.setWeight(protoItem.getProbability());         // 概率
                items.add(item);
            }
        }
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1704856074918L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return items;
    }

    /**
     * 将 Catalog 对象拼接为字符串
     *
     * @param catalog 内部格式的策略数据
     * @return 拼接后的字符串
     */
    public static String serialize(Catalog catalog) {
        long curTime = System.currentTimeMillis();
        // Either list may be null. A null list counts as size 0, and its title block is skipped.
        ArrayList<Catalog.Section> flash = catalog.getPrimarySections();
        ArrayList<Catalog.Section> addr = catalog.getSecondarySections();

        int flashSize = (flash != null) ? flash.size() : 0;
        int addrSize = (addr != null) ? addr.size() : 0;
        // For example, 3 primary and 2 secondary sections write 5, then 3, then 2 at the matching
        // points in the output.
        int totalCount = flashSize + addrSize;

        StringBuilder json = new StringBuilder();
        // The fixed decoded fragments separate the counts and titles, so the exact layout of the
        // output depends on them.
        json.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        json.append(totalCount);
        json.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        json.append(flashSize);
        json.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // flash 列表部分
        if (flashSize > 0) {
            // The opening and closing fragments are written only for a non-empty list. Every
            // title, the last included, is followed by the same separator fragment.
            json.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Section item : flash) {
                // A null title is appended as the text "null".
                json.append(item.getTitle());
                json.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            json.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        json.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        json.append(addrSize);
        json.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // addr 列表部分
        if (addrSize > 0) {
            // Secondary section titles follow the same pattern as the primary block above.
            json.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Section item : addr) {
                json.append(item.getTitle());
                json.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            json.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String result = json.toString();
        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1704856074918L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 转换报告分组列表
     *
     * @param protoGroups Protocol Buffer 格式的组列表
     * @return 内部格式的报告列表，输入为空时返回 null
     */
    private static ArrayList<Catalog.Report> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> protoGroups) {
        ArrayList<Catalog.Report> groups = null;
        long curTime = System.currentTimeMillis();
        // Like convertItems, this returns null rather than an empty list for null or empty input.
        if (protoGroups != null && protoGroups.size() > 0) {
            groups = new ArrayList<Catalog.Report>();

            for (AdAutoStrategyFileProto.AdAutoStrategyGroup protoGroup : protoGroups) {
                Catalog.Report group = new Catalog.Report();
                group.setIndex(protoGroup.getAbscissa());        // 横坐标
                // Both bid prices are narrowed to int by a cast, with the same range caveat as the
                // ecpm gaps.
                group.setPageCount((int) protoGroup.getBidPriceHigh());  // bid 高值
                group.setRevision((int) protoGroup.getBidPriceLow());   // bid 低值
                // The nested metrics list is null when the group has no details.
                group.setMetrics(convertItems(protoGroup.getAutoStrategyDetailsList()));      // 度量数据
                // The platform list comes straight from the proto group.
                group.setTags(protoGroup.getAdPlatformsList());             // 平台列表

                groups.add(group);
            }
        }

        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1704856074918L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return groups;
    }

    /**
     * 转换完整的策略响应
     *
     * @param response Protocol Buffer 格式的完整响应
     * @return 内部格式的 Catalog 对象
     */
    public static Catalog convertResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long curTime = System.currentTimeMillis();
        Catalog catalog = new Catalog();

        // 转换 flash 配置部分
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> protoFlash = response.getFlashList();
        // A non-null flash list always installs a new list, even an empty one, so serialize then
        // sees size 0 instead of null.
        if (protoFlash != null) {
            ArrayList<Catalog.Section> sections = new ArrayList<Catalog.Section>();
            catalog.setPrimarySections(sections);

            for (AdAutoStrategyFileProto.AdAutoStrategyConfig protoConfig : protoFlash) {
                Catalog.Section section = new Catalog.Section();
                section.setTitle(protoConfig.getAutoStrategyId());      // 策略 ID
                section.setSectionId(protoConfig.getAdPositionType());  // 位置类型
                // Only primary sections get reports, each built through convertGroups and
                // convertItems.
                section.setReports(convertGroups(protoConfig.getAdAutoStrategyTablesList())); // 报告列表

                sections.add(section);
            }
        }

        // 转换地址部分
        List<AdAutoStrategyFileProto.AutoStrategyAddress> protoAddr = response.getAddrList();
        // The address list follows the same rule, and each entry is converted by convertAddress
        // with null reports.
        if (protoAddr != null) {
            ArrayList<Catalog.Section> addrSections = new ArrayList<Catalog.Section>();
            catalog.setSecondarySections(addrSections);

            for (AdAutoStrategyFileProto.AutoStrategyAddress protoSection : protoAddr) {
                Catalog.Section section = convertAddress(protoSection);
                addrSections.add(section);
            }
        }

        long elapsed = System.currentTimeMillis() - curTime;
        if (elapsed > 1704856074918L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A section list whose source list was null is left unset on the catalog.
        return catalog;
    }


}
