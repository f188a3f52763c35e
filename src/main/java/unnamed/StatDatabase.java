/*
 * Process-wide Room database for Stat rows, opened lazily from the application context and allowed
 * to run queries on the main thread. Its helper methods forward to the DAO, and prune trims the
 * table by row id.
 */
package unnamed;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * 统计事件缓存（Room 数据库，表 stat）：事件先存在这里，再成批上报
 */
public abstract class StatDatabase extends RoomDatabase {
    static final String TABLE = "stat";
    /** 缓存最多保留的条数，超出时删去最早的 */
    static final int MAX_ROWS = 1000;

    private static volatile StatDatabase instance;

    public abstract StatDao statDao();

    public static StatDatabase getDatabase() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // instance is built.
        if (instance == null) {
            synchronized (StatDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppHelper.getApplication(), StatDatabase.class, "stat.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public static StatDatabase getInstance() {
        return getDatabase();
    }

    public void insertStat(Stat stat) {
        statDao().insert(stat);
    }

    public void insertAll(List<Stat> stats) {
        statDao().insertAll(stats);
    }

    public List<Stat> loadAll() {
        return statDao().getAll();
    }

    public int countStats() {
        return statDao().count();
    }

    public void deleteSessions(List<String> sessionIds) {
        statDao().deleteInList(sessionIds);
    }

    public void deleteExpired() {
        statDao().deleteOld();
    }

    public void prune() {
        // Keeps the MAX_ROWS rows with the highest ids; with ids 1 to 1200, ids 1 to 200 are
        // deleted.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + TABLE
                + " WHERE id NOT IN (SELECT id FROM " + TABLE + " ORDER BY id DESC LIMIT ?)", new Object[]{MAX_ROWS});
    }
}
