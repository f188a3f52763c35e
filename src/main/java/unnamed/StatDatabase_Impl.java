/*
 * Concrete Room database for the stat table: it builds the open helper that creates or drops the
 * table, tracks changes to that one table and hands out a single StatDaoImpl.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * StatDatabase 的实现（Room 按 StatDatabase_Impl 的名字找到它）：建表语句与 StatDaoImpl
 */
public final class StatDatabase_Impl extends StatDatabase {
    /**
     * One table whose id autoincrements, so newer rows always get larger ids, which the id-ordered
     * prune depends on; the three trailing integer columns are NOT NULL.
     */
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `" + TABLE + "` ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `eventName` TEXT, `content` TEXT, "
            + "`statCacheTime` INTEGER NOT NULL, `uploadEnable` INTEGER NOT NULL, `uploadSuccess` INTEGER NOT NULL)";

    private volatile StatDao statDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 and identity hash "stat-1"; Room stores the hash in the database and
        // compares it on open, so a schema change needs both updated.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `" + TABLE + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Room needs mDatabase and the invalidation tracker set up on open before its
                // queries and change notifications work.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "stat-1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        // Deletes rows but keeps the table and its AUTOINCREMENT counter, so new ids continue past
        // the old maximum.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + TABLE + "`");
    }

    @Override
    public StatDao statDao() {
        // Built on first call and reused afterwards.
        if (statDao == null) {
            statDao = new StatDaoImpl(this);
        }
        return statDao;
    }
}
