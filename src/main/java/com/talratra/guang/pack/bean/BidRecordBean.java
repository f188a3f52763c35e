/*
 * Plain record of one bid with public fields. The no-argument constructor leaves them at their
 * defaults to be filled one by one. The other constructor sets all nine in declaration order.
 */
package com.talratra.guang.pack.bean;

/** One bid of a slot, kept for 24 hours by BidRecordCache (stored as JSON). */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String adClassName;
    public int slotId;
    /**
     * Bid price for the slot, stored as a double.
     */
    public double ecpm;
    public String bidSource;
    /**
     * Whether this bid's ad was shown.
     */
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    /**
     * Arguments follow the field order.
     */
    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String adClassName, int slotId,
                         double ecpm, String bidSource, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.adClassName = adClassName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.bidSource = bidSource;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
