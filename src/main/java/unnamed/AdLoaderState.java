/*
 * Lombok generates a getter and setter for every field and a toString over all of them, so this
 * record is a plain bag of per-loader stats with no logic of its own.
 */
package unnamed;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 一个广告加载器的统计记录：所属广告位与模块、配置来源、各阶段时间点和价格，随加载器上报
 */
@Getter
@Setter
@ToString
public class AdLoaderState {
    private String name;
    private String tag;
    private String positionKey;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String moduleId;
    private String moduleName;
    private String configSource;
    private int status;
    private int rank;
    private double price;
    private double cachedPrice;
    private double originalEcpm;
    private double winnerEcpm;
    private long timeout;
    private long startTime;
    private long finishTime;
    private long bidFinishTime;
    private long callbackTime;
    private long lossTime;
    /** reward ads: the ad page was tracked and cleared / shown twice / clicked; description = the ad's title key */
    private boolean active;
    private boolean flag;
    private boolean flagged;
    private String description;

    /**
     * Returns the generated toString, so a field added later appears in the debug text without any
     * change here.
     */
    public String toDebugString() {
        return toString();
    }
}
