package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlotController {

    private static final int FLAG_ERROR = 8;

    public  String                                              adPositionKey;

    private final String                                        positionId;

    private int                                                 adPositionType;

    private final AdPositionController                          eventReporter;

    private AdLoaderChain                                       adTask;

    private String                                              slotId;

    private boolean                                             adShown;

    private ChannelInfo2                                        adLoadTracker;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private AdLoader                                        cachedLoader    = null;

    public synchronized void requestAd(String adPositionKey) {
        long l = System.currentTimeMillis();

        ConfigState navState = this.getSlotState(adPositionKey);
        boolean enabled = navState.isEnabled();
        int position = navState.getPosition();
        int mode = navState.getMaxRetries();
        int level = navState.getRetryCount();
        String message = navState.getTitle();
        AdPositionInfo adPositionInfo = navState.getSource();
        int level2 = adPositionInfo.getSortOrder();
        boolean active = adPositionInfo.isActive();
        String locale = adPositionInfo.getCategory3();

        boolean flag = false;
        adPositionInfo.setTitle2(this.eventReporter.getAdId());
        if (!enabled) {
            AdLoader adLoader = this.getCurrentLoader();
            long b = adPositionInfo.getTimestamp();
            long c = SystemClock.uptimeMillis();
            if(cachedLoader != null){
                if(cachedLoader.i1IIiIliiI().equals(adPositionKey) && (adLoader == null || adLoader.il1l1lili() < cachedLoader.il1l1lili())) {
                    adLoader = cachedLoader;
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    this.positionId,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.i1ii1iI());
                }
            }

            if (adLoader != null) {
                AdPositionInfo info;
                if (adLoader.ii1IilI() && !adLoader.i1IIiIliiI().equals(adPositionKey)) {
                    byte[] bArr = new byte[0];
                    byte[] bArr2 = new byte[0];
                    StringDecoder.decode(bArr, bArr2);
                    TraceLog.info(StringDecoder.decode(bArr, bArr2) +
                                    this.positionId,
                            StringDecoder.decode(bArr, bArr2));


                    if (this.isInitialized()) {
                        adPositionInfo.setAdTag(adPositionInfo.getRegion());
                        adPositionInfo.setOwner(adPositionInfo.getFooter());
                        adPositionInfo.setThreshold(adPositionInfo.getRatio2());
                        adPositionInfo.setGenre(adPositionInfo.getCode());
                        adPositionInfo.setStartTime2(SystemClock.elapsedRealtime() - this.adLoadTracker.getTimestamp());
                    }
                    info = adPositionInfo;
                } else {
                    AdPositionInfo adInfo2 = adLoader.ii1lI();
                    adInfo2.setFooter(adLoader.i1ii1iI());
                    if (this.isInitialized()) {
                        adInfo2.setAdTag(adLoader.i1ii1iI());
                        adInfo2.setOwner(adLoader.Il1lI().II1l1Ilii());
                        adInfo2.setThreshold(adLoader.il1l1lili());
                        adInfo2.setGenre(adLoader.ii1lI().getCode());
                        adInfo2.setStartTime2(adLoader.llli() - this.adLoadTracker.getTimestamp());
                    }
                    info = adInfo2;
                }
                byte[] bArr3 = new byte[0];
                byte[] bArr4 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr3, bArr4) +
                                this.positionId,
                        StringDecoder.decode(bArr3, bArr4) + info.getRegion()
                                + StringDecoder.decode(bArr3, bArr4) +
                                info.getSourceType() + StringDecoder.decode(bArr3, bArr4) +
                                info.getRatio2());

                reportStatus(info, this.getSnapshot());
                if (this.isInitialized()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.setLabel(this.adLoadTracker.getTag());
                    info.setSource(this.adLoadTracker.getLabel());
                    info.setTimeout(this.adLoadTracker.getWeight());
                    info.setCrowdKey(this.adLoadTracker.getCode());
                }
                else if (this.isDisplaying()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (this.isInterstitial()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isVideo()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isBanner()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isExpired()) {
                    info.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adLoader.IlI1Illl() != null) {
                    info.setPriority(adLoader.IlI1Illl().hashCode());
                }
                info.setPredictSwitch(adPositionInfo.getPredictSwitch());
                info.setSortIndex(position);
                info.setMode(mode);
                info.setLevel(level);
                info.setMessage(message);
                info.setLevel2(level2);
                info.setActive(active);
                info.setLocale(locale);
                long lastUpdate = navState.getLastUpdate();
                long e = c - lastUpdate;
                if (e <= 0) {
                    e = SystemClock.uptimeMillis() - lastUpdate;
                }

                this.eventReporter.setStartTime(e);

                byte[] bArr5 = new byte[0];
                byte[] bArr6 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr5, bArr6),
                        StringDecoder.decode(bArr5, bArr6));
                byte[] bArr7 = new byte[0];
                byte[] bArr8 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr7, bArr8),
                        StringDecoder.decode(bArr7, bArr8) +
                                info.getRegion() + StringDecoder.decode(bArr7, bArr8) + e);
                byte[] bArr9 = new byte[0];
                byte[] bArr10 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr9, bArr10),
                        StringDecoder.decode(bArr9, bArr10));
                EventReporter.reportDetailed(info, lastUpdate, c, e);
                navState.setEnabled(true);
                if (navState.isVisible()) {
                    navState.setVisible(false);
                    this.eventReporter.submitChain(this.adTask);
                }
                AdPositionInfo adPositionInfo2 = adLoader.ii1lI();
                BidRecordCache.getInstance().recordBid(true, adPositionInfo2.getSummary2(),
                        adLoader.iIl1(), adPositionInfo2.getSourceType(), adLoader.i1ii1iI(), adLoader.IlililI(), adPositionInfo2.resolveRatio(), adPositionInfo2.getFooter(),
                        false, System.currentTimeMillis());

            } else {

                this.reportStatus(adPositionInfo , this.getSnapshot());
                if (this.isInitialized()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isDisplaying()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (this.isInterstitial()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isVideo()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isBanner()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                else if (this.isExpired()) {
                    adPositionInfo.setNote(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                adPositionInfo.setPriority(this.hashCode());
                adPositionInfo.setSortIndex(position);
                adPositionInfo.setMode(mode);
                adPositionInfo.setLevel(level);
                adPositionInfo.setMessage(message);
                adPositionInfo.setBaseOffset(SystemClock.uptimeMillis());


                EventReporter.reportDetailed(adPositionInfo, b, c, adPositionInfo.getRemainingSpan());
                byte[] bArr11 = new byte[0];
                byte[] bArr12 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr11, bArr12),
                        StringDecoder.decode(bArr11, bArr12));
                byte[] bArr13 = new byte[0];
                byte[] bArr14 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr13, bArr14),
                        StringDecoder.decode(bArr13, bArr14) +
                                this.positionId + StringDecoder.decode(bArr13, bArr14) + adPositionInfo.getRemainingSpan());
                byte[] bArr15 = new byte[0];
                byte[] bArr16 = new byte[0];
                TraceLog.debug(StringDecoder.decode(bArr15, bArr16),
                        StringDecoder.decode(bArr15, bArr16));
                this.eventReporter.setStartTime(adPositionInfo.getRemainingSpan());
                navState.setEnabled(true);

                if (navState.isVisible()) {
                    navState.setVisible(false);
                    this.eventReporter.submitChain(this.adTask);
                }

            }
            flag = true;
        } else {
            byte[] bArr17 = new byte[0];
            byte[] bArr18 = new byte[0];
            TraceLog.debug(StringDecoder.decode(bArr17, bArr18) +
                            this.positionId,
                    StringDecoder.decode(bArr17, bArr18));
        }
        dispatchShow(this.adPositionKey);
        if (flag) {
            showLoadedAd(null);

        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1704856075116L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestCount() {
        long l = System.currentTimeMillis();
        String string = String.valueOf(this.adPositionType);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1704856075115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getSlotId2() {
        long l = System.currentTimeMillis();
        String string = this.slotId;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1704856075115L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }
}
