/*
 * Plain holder for the details of one ad display, with a getter and setter per field and no checks
 * or derived values. Numbers stay 0 and references stay null until they are set, so a reader
 * cannot tell an unset priority or load state from a real 0.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * 一次广告展示的信息：来源、广告位、会话、价格与加载器状态
 */
public class AdView2 {
    private String sourceId;
    private String positionId;
    private String sessionId;
    /**
     * No rounding or range is applied, so any double passed in, including a negative one, is
     * stored as given.
     */
    private double price;
    private String slotName;
    private String slotLabel;
    private int priority;
    private int loadState;
    private String code;
    /**
     * Typed with AInfoAdSourceType from the component provider library, unlike sourceId, which is
     * a plain string.
     */
    private AInfoAdSourceType sourceType;

    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public String getSlotName() { return slotName; }
    public void setSlotName(String slotName) { this.slotName = slotName; }
    public String getSlotLabel() { return slotLabel; }
    public void setSlotLabel(String slotLabel) { this.slotLabel = slotLabel; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public int getLoadState() { return loadState; }
    public void setLoadState(int loadState) { this.loadState = loadState; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public AInfoAdSourceType getSourceType() { return sourceType; }
    public void setSourceType(AInfoAdSourceType sourceType) { this.sourceType = sourceType; }
}
