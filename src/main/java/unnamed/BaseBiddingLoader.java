/*
 * Base for bidding ad loaders: it stores one bid's tokens and price, then settles that loader's
 * side of the auction. initBidInfo records the bid, sets the price, marks loading finished and
 * passes the loader to its chain through postLoad. The auction later calls onBidWin or onBidLoss.
 * Each acts only while isBidding() is true: it sets paired status codes, works out a price in
 * cents from the competing loader, runs a subclass hook, and reports the result only when the
 * matching token or parameter is non-empty. Subclasses supply the three hooks that run at those
 * points.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public abstract class BaseBiddingLoader extends AdLoader {

    /**
     * 是否竞价成功
     */
    @Deprecated
    public boolean bidWon;

    /**
     * 竞价信息中的价格
     */
    public Double price;

    /**
     * 请求token
     */
    public String requestToken;

    /**
     * 上报token，非空时上报竞价胜出
     */
    public String reportToken;

    /**
     * 额外参数字符串，非空时上报竞价失败
     */
    public String extraParam;

    /**
     * 竞价价格（分）
     */
    public int ecpm;

    /**
     * 竞价胜出时传入的Loader，用于计算竞价价格
     */
    public AdLoader upperLoader;

    /**
     * 竞价失败时传入的Loader
     */
    public AdLoader lowerLoader;

    public AdLoader adLoader;

    /**
     * 竞价失败时的价格（分）
     */
    public int priceCents;

    /**
     * Passes every argument unchanged to AdLoader; no bidding field is filled until initBidInfo is
     * called.
     */
    public BaseBiddingLoader(Context context, BaseAdLoader2 runTimeInfo,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdEventListener adEventDispatcher,
                             RequestOptions2 config,
                             String localId) {
        super(context, runTimeInfo, positionConfigItem, adEventDispatcher, config, localId);
    }

    /**
     * 上报输
     */
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseLoader().getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // markStart runs before the subclass hook, so onLossReported already sees that state.
        markStart();
        onLossReported();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075029L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 计算竞价价格
     * <pre>
     *     取以下两者中的较小值：
     *      1、本Loader价格减去随机浮动（0.01~0.05）
     *      2、upperLoader价格（为空时取本Loader价格）加上价格比例
     * </pre>
     *
     * @return 竞价价格（单位：分），不小于0
     */
    public int computeBidPrice() {
        long startTime = System.currentTimeMillis();
        BigDecimal priceRatio = AdConfigManager2.getInstance().getPriceRatio();
        // (int)(Math.random()*5) gives 0 to 4, so the deduction is one of 0.01, 0.02, 0.03, 0.04
        // or 0.05.
        double ratio = (1 + ((int) (Math.random() * 5))) * 0.01;
        // Without a winning competitor, the upper bound is based on this loader's own ecpm.
        double floor = (this.upperLoader != null ? this.upperLoader.getEcpm() : getEcpm());
        // Example: own ecpm 3.20 with a 0.03 deduction gives 3.17; upper ecpm 3.00 plus a
        // priceRatio of 0.10 gives 3.10. The smaller value, 3.10, times 100 gives 310 cents.
        // intValue drops fractional cents, and Math.max turns any negative result into 0.
        int ecpm = Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - ratio, floor + priceRatio.doubleValue()))
                .multiply(BigDecimal.valueOf(100))
                .intValue());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075029L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    /**
     * 竞价失败时调用
     *
     * @param loader 与本层竞争的loader
     */
    @Override
    public void onBidLoss(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.onBidLoss(loader);
        // When isBidding() is false, only the superclass handling runs and no field here changes.
        if (isBidding()) { // 本层Loader竞价失败
            bidWon = false;
            // The loss path sets status 8 on the loader and 4 on statistics, the reverse of the
            // pair used in onBidWin.
            setStatus(8);
            statistics.setStatus(4);
            this.lowerLoader = loader;
            // The loader argument is dereferenced here, so it must be non-null whenever this
            // loader is bidding.
            this.priceCents = toPriceCents(lowerLoader.getEcpm());
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.priceCents + StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseLoader().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.priceCents + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Runs after lowerLoader and priceCents are set, so the subclass can read the loss
            // price.
            onLowerLoadPrepared();
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseLoader().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.priceCents);
            // A failure reason is recorded only when force-load is off in the configuration.
            if (!AdConfigManager2.getInstance().isForceLoad()) {
                setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // TextUtils.isEmpty treats null as empty, so a loss is reported only when initBidInfo
            // received a non-empty extraParam; priceCents is sent as the price.
            if (!TextUtils.isEmpty(extraParam)) { // 上报竞价失败
                EventReporter.reportEvent(this.statistics, false, priceCents);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075029L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化竞价信息
     *
     * @param requestToken 请求token
     * @param price        价格
     * @param reportToken  上报token
     * @param extraParam   额外参数串
     */
    public void initBidInfo(String requestToken,
                            Double price,
                            String reportToken,
                            String extraParam) {
        long startTime = System.currentTimeMillis();
        // The bid fields and price are stored before markLoadFinished and postLoad, so the chain
        // sees a complete bid when it handles this loader.
        this.requestToken = requestToken;
        this.price = price;
        this.reportToken = reportToken;
        this.extraParam = extraParam;
        setPrice(price);
        markLoadFinished();
        // Uses uptimeMillis, which is not affected by wall-clock changes, unlike the
        // currentTimeMillis timing around it.
        this.statistics.setBidFinishTime(SystemClock.uptimeMillis());
        TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseLoader().getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        // Without a chain the bid is only stored and no further loading step is triggered.
        if (getLoaderChain() != null) {
            getLoaderChain().postLoad(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075029L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价胜出时调用
     *
     * @param adLoader 用于计算竞价价格的loader
     */
    @Override
    public void onBidWin(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onBidWin(adLoader);
        if (isBidding()) {  // 本层Loader竞价胜出
            this.bidWon = true;
            setStatus(4);
            statistics.setStatus(8);
            // upperLoader must be assigned before computeBidPrice, which reads it; a null argument
            // makes the price use this loader's own ecpm as its bound.
            this.upperLoader = adLoader;
            this.ecpm = computeBidPrice();
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseLoader().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Runs after ecpm holds the computed winning price, so the subclass can use it.
            onWinPrepared();
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseLoader().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ecpm);
            // A win is reported only when reportToken is non-null and non-empty, and it carries
            // ecpm in cents.
            if (!TextUtils.isEmpty(reportToken)) { // 上报竞价胜出
                EventReporter.reportEvent(this.statistics, true, this.ecpm);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075029L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 始终为 true
     */
    @Override
    public boolean lI11() {
        // Returns true unconditionally; the timing check around it does not change the result.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075029L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * @return 始终为 true
     */
    @Override
    public boolean lIilIi() {
        // Returns true unconditionally, like lI11.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075029L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 金额加上比例后向下取整，再转为分
     *
     * @param amount 金额，单位：元
     * @return 金额，单位：分
     */
    public int toPriceCents(double amount) {
        long startTime = System.currentTimeMillis();
        // The ratio is read from configuration on every call, so a config change affects the next
        // conversion.
        BigDecimal ecpmRatio = AdConfigManager2.getInstance().getEcpmRatio();
        // The ratio is added first, then the sum is cut toward zero to whole units and scaled by
        // 100. Example: amount 2.75 with ratio 0.5 gives 3.25, then 3, then 300. Results are
        // therefore always whole multiples of 100 cents, and a sum between -1 and 1 becomes 0.
        int bidPrice = BigDecimal.valueOf(amount)
                .add(ecpmRatio)
                .setScale(0, RoundingMode.DOWN)
                .multiply(BigDecimal.valueOf(100))
                .intValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075029L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidPrice;
    }

    /**
     * 上报额外信息，包括点击URL和深度链接
     *
     * @param extra 包含点击URL和深度链接的Map对象
     */
    public void reportExtraInfo(Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        // A null map skips both lookups and reports nothing.
        if (null != extra) {
            Object clickUrl = extra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object deepLink = extra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TraceLog.debug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + clickUrl);
            TraceLog.debug(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + deepLink);
            // Only String values are forwarded. Missing keys or values of other types are still
            // logged but not reported.
            if (clickUrl instanceof String) {
                AdDataReporter.reportClickUrl((String) clickUrl);
            }
            if (deepLink instanceof String) {
                AdDataReporter.reportDeepLink((String) deepLink);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075513L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报输之后的回调
     */
    public abstract void onLossReported();

    /**
     * 竞价失败、价格计算完成后的回调
     */
    public abstract void onLowerLoadPrepared();

    /**
     * 竞价胜出、价格计算完成后的回调
     */
    public abstract void onWinPrepared();
}
