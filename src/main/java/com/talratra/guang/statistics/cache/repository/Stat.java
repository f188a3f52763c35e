/*
 * Room entity for one cached statistics event row in table stat; Room assigns the id when the row
 * is inserted.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 统计缓存中的一条事件（表 stat）
 */
@Entity(tableName = "stat")
public class Stat {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
