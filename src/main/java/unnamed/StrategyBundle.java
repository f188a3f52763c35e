/*
 * A mutable holder pairs one AdInfoHolder with a list of TextItem entries. Both fields stay null
 * until their setters run, and the getters return the stored references without copying.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 策略捆绑实体类
 * 持有一个策略对象和对应的条目列表。
 */
public class StrategyBundle {
    
    /**
     * 策略信息
     */
    private AdInfoHolder strategy;
    
    /**
     * 条目集合
     */
    private ArrayList<TextItem> items;

    /**
     * 设置策略信息
     */
    public void setStrategy(AdInfoHolder strategy) {
        this.strategy = strategy;
    }

    /**
     * 获取条目集合
     */
    public ArrayList<TextItem> getItems() {
        return items;
    }

    /**
     * 获取策略信息
     */
    public AdInfoHolder getStrategy() {
        return strategy;
    }

    /**
     * 设置条目集合
     */
    public void setItems(ArrayList<TextItem> items) {
        this.items = items;
    }
}
