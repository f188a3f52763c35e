/*
 * Tests the conversion of the server's protobuf answers into the SDK's beans: position config into
 * a PositionConfigBean, global config into an AdConfig4, and auto strategy into Catalog sections.
 * Most answers are serialised to bytes and parsed back before conversion, so the converters
 * receive messages as they would arrive from the wire. Each assertion pins one field mapping,
 * including mappings whose names differ between the message and the bean.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** adcore: the server's protobuf answers (ad position config, global config, auto strategy) become the SDK's beans */
@RunWith(RobolectricTestRunner.class)
public class AdCoreConfigTest {

    /**
     * Builds one rule message; outSort and inSort become the bean item's priorityS and weightL
     * respectively.
     */
    private static AdConfigProto.AdConfigResp.AdRuleConfig rule(String id, String platform, double ecpm, int outSort, int inSort) {
        return AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId(id).setAdPlatform(platform)
                .setEcpm(ecpm).setOutSort(outSort).setInSort(inSort).build();
    }

    @Test
    public void positionConfigAnswerIsParsedIntoWaterfallAndBidItems() throws Exception {
        // Two waterfall rules and one bid rule, sent with realTimeBidType 2 and fillAdTargetNum 0.
        byte[] answer = AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(rule("a1", "csj", 12.5, 2, 30)).addConfigs(rule("a2", "gdt", 8, 1, 70))
                .addBidConfigs(rule("b1", "ks", 0, 0, 0))
                .setAdPositionType(3).setStgId("stg-9").setRealTimeBidType(2).setFillAdTargetNum(0)
                .putPredictEcpmMap("csj", 11.0).build().toByteArray();

        // The answer is parsed back from its bytes so the converter sees a message decoded the
        // same way a network response is.
        PositionConfigBean bean = ConfigConverter.buildPositionConfig(AdConfigProto.AdConfigResp.parseFrom(answer));

        assertFalse(bean.isEmpty());
        assertEquals(2, bean.getAdConfig().size());
        PositionConfigBean.PositionConfigItem first = bean.getAdConfig().get(0);
        assertEquals("a1", first.getAdId());
        assertEquals("csj", first.getAdPlatform());
        assertEquals(12.5, first.getEcpmPrice(), 0.0);
        // outSort 2 arrives as priorityS, and the next assertion shows inSort 30 arriving as
        // weightL.
        assertEquals(2, first.getPriorityS());
        assertEquals(30, first.getWeightL());
        assertEquals("b1", bean.getBidConfigs().get(0).getAdId());
        assertEquals(3, bean.getAdPositionType());
        assertEquals("stg-9", bean.getStgId());
        // A realTimeBidType of 2 leads to isBidStrategy returning true.
        assertTrue(bean.isBidStrategy());
        // The fillAdTargetNum sent was 0, yet the bean reports 1.
        assertEquals(1, bean.getFillAdTargetNum());
        assertEquals(11.0, bean.getPredictEcpmMap().get("csj"), 0.0);
    }

    @Test
    public void emptyPositionAnswerGivesEmptyConfig() {
        // A default, empty answer converts to a bean whose isEmpty is true.
        assertTrue(ConfigConverter.buildPositionConfig(AdConfigProto.AdConfigResp.getDefaultInstance()).isEmpty());
    }

    @Test
    public void globalAnswerFillsWaterfallParallelismAndFrequencyRules() throws Exception {
        GlobalConfigBeanPb.Resp resp = GlobalConfigBeanPb.Resp.parseFrom(GlobalConfigBeanPb.Resp.newBuilder()
                .setWaterfallDropNum(2)
                .setWaterfallParallelNum(GlobalConfigBeanPb.WaterfallParallel.newBuilder()
                        .setCsjParallelNum(3).setGdtParallelNum(4).setBaiduParallelNum(5).setKsParallelNum(6)
                        .setElsePlatformParallelNum(1))
                .setAdReqFreqConfigDto(GlobalConfigBeanPb.AdReqFreqConfigDto.newBuilder().setFreqTime(60).setClientBid(true))
                .addClosePositionList("p7").setWiPrice(1.5).build().toByteArray());

        AdConfig4 config = ConfigConverter.buildAppConfig(resp);

        // waterfallDropNum maps to bidCount. The parallel counts map in order csj 3 to minCount,
        // gdt 4 to maxCount, baidu 5 to limitCount, ks 6 to cacheCount and the else-platform count
        // 1 to totalCount.
        assertEquals(2, config.bidCount);
        assertEquals(3, config.intervalConfig.minCount);
        assertEquals(4, config.intervalConfig.maxCount);
        assertEquals(5, config.intervalConfig.limitCount);
        assertEquals(6, config.intervalConfig.cacheCount);
        assertEquals(1, config.intervalConfig.totalCount);
        assertEquals(60, config.adReqFreqConfigDto.freqTime);
        assertTrue(config.adReqFreqConfigDto.clientBid);
        assertEquals("p7", config.closePositionList.get(0));
        // wiPrice is a number in the message (1.5) but is kept as the string "1.5" in AdConfig4.
        assertEquals("1.5", config.wiPrice);
    }

    @Test
    public void autoStrategyAnswerBecomesCatalogSections() throws Exception {
        AdAutoStrategyProto.AdAutoStrategy strategy = AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId("s1").setAdPositionType(4)
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setAbscissa(2).setBidPriceHigh(30).setBidPriceLow(10).addAdPlatforms("csj")
                        .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                .setOrdinate(7).setProbability(0.25)))
                .build();
        AdAutoStrategyProto.AdAutoStrategyResponse response = AdAutoStrategyProto.AdAutoStrategyResponse.parseFrom(
                AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder().addAutoStrategies(strategy).build().toByteArray());

        // Each strategy becomes a primary section: autoStrategyId becomes its title and
        // adPositionType its sectionId. Each table becomes a Report whose tags are its platforms,
        // and each detail becomes a metric whose weight is the probability and whose limit is the
        // ordinate.
        Catalog catalog = AdStrategyMapper.buildResponse(response);

        Catalog.Section section = catalog.getPrimarySections().get(0);
        assertEquals("s1", section.getTitle());
        assertEquals(4, section.getSectionId());
        Catalog.Report table = section.getReports().get(0);
        assertEquals("csj", table.getTags().get(0));
        assertEquals(0.25, table.getMetrics().get(0).getWeight(), 0.0);
        assertEquals(7, table.getMetrics().get(0).getLimit());
    }
}
