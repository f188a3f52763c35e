/*
 * Stores and reads Stat rows through Room. Inserts go through one insertion adapter that binds
 * seven columns per entity. Deletes use either a shared, reusable statement or a statement built
 * per call with one placeholder per id. Reads map each cursor row back into a new Stat object.
 * Each write runs its statement inside a database transaction that is ended in a finally block.
 * Each method except getClassList first calls assertNotSuspendingTransaction. The bind indexes in
 * bindValues and the column lookups in getAll have to stay in step with the columns named by the
 * SQL text.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for {@link Stat} rows.
 */
@SuppressWarnings("unchecked")
public final class StatDaoImpl implements StatDao {
  /**
   * Owns transactions, statement compilation and queries; every DAO method below goes through it.
   */
  private final RoomDatabase database;

  /**
   * Used by insert and insertAll; Room compiles the text from createQuery and calls bind once for
   * each entity it inserts.
   */
  private final EntityInsertionAdapter<Stat> insertionAdapter;

  /**
   * Reusable delete statement for deleteAll; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * Reusable delete statement for deleteOld, handled with the same acquire/release pairing as
   * clearStatement.
   */
  private final SharedSQLiteStatement clearOldStatement;

  public StatDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        long start = System.currentTimeMillis();
        String query = StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074668L){
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return query;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        long start = System.currentTimeMillis();
        bindValues(statement, (Stat) value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074668L){
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
      }

      // Binds the entity's columns in table order; booleans are stored as 0/1.
      public void bindValues(SupportSQLiteStatement statement, Stat entity) {
        long start = System.currentTimeMillis();
        // Placeholders are 1-based. Nullable strings at indexes 2 to 4 are bound with bindNull
        // rather than passed to bindString. For example, uploadEnable true and uploadSuccess false
        // bind 1 at index 6 and 0 at index 7.
        statement.bindLong(1, entity.id);
        if (entity.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.sessionId);
        }
        if (entity.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.eventName);
        }
        if (entity.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.content);
        }
        statement.bindLong(5, entity.statCacheTime);
        final int _tmp;
        _tmp = entity.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074668L){
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
      }
    };
    // Room's SharedSQLiteStatement compiles this text and hands the compiled statement out through
    // acquire in deleteAll.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        long start = System.currentTimeMillis();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String query = StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074668L){
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return query;
      }
    };
    // Supplies the text that deleteOld executes through acquire and release.
    this.clearOldStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        long start = System.currentTimeMillis();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String query = StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856074668L){
          System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return query;
      }
    };
  }

  /**
   * Returns an immutable empty list, so a caller that tries to add to it gets an
   * UnsupportedOperationException.
   */
  public static List<Class<?>> getClassList() {
    long start = System.currentTimeMillis();
    List list = Collections.emptyList();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1704856074669L){
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return list;
  }

  @Override
  public void insert(final Stat stat) {
    long start = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the insert back.
      insertionAdapter.insert(stat);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1704856074668L){
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  @Override
  public void deleteByIds(final List<String> ids) {
    long start = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    // The SQL is the first decoded string, then one "?" per id separated by commas, then the
    // second decoded string. For example, three ids give "?,?,?" between the two parts, and an
    // empty list gives no placeholders at all.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
    StringUtil.appendPlaceholders(stringBuilder, ids.size());
    stringBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
    final String _sql = stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count depends on the list size, so a
    // shared statement cannot be reused here.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // Arguments bind in list order from index 1. For example, ids ["a", null] bind "a" at 1 and
    // NULL at 2. Duplicate ids are simply bound twice.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution is inside the transaction; building and binding happen before it begins.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1704856074669L){
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  @Override
  public void deleteAll() {
    long start = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    // The statement is released after endTransaction in the finally block, so it goes back to the
    // shared statement even when execution throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1704856074668L){
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  @Override
  public int count() {
    long start = System.currentTimeMillis();
    StringDecoder.decode(new byte[] {}, new byte[] {});
    String query = StringDecoder.decode(new byte[] {}, new byte[] {});
    final String _sql = query;
    // Acquired with zero bound arguments, and released in the finally block only after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // An empty cursor yields 0. Otherwise the first column of the first row is read as an int.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1704856074668L){
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  @Override
  public void deleteOld() {
    long start = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release order as deleteAll, but with
    // clearOldStatement.
    final SupportSQLiteStatement _stmt = clearOldStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearOldStatement.release(_stmt);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1704856074668L){
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  @Override
  public void deleteInList(final List<String> ids) {
    long start = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    // Builds and binds its SQL exactly as deleteByIds does, using its own decoded prefix and
    // suffix around one placeholder per id.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
    StringUtil.appendPlaceholders(stringBuilder, ids.size());
    stringBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
    final String _sql = stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Any exception from the statement skips setTransactionSuccessful, so endTransaction discards
    // the change.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1704856074669L){
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  @Override
  public List<Stat> getAll() {
    long start = System.currentTimeMillis();
    StringDecoder.decode(new byte[] {}, new byte[] {});
    String query = StringDecoder.decode(new byte[] {}, new byte[] {});
    final String _sql = query;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result set lacks a named column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, new byte[] {}));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, new byte[] {}));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, new byte[] {}));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, new byte[] {}));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, new byte[] {}));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, new byte[] {}));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, new byte[] {}));
      // Presized to the cursor's row count; an empty result returns an empty, mutable list.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // SQL NULL becomes Java null for each of the three string fields, mirroring the bindNull
        // calls in bindValues.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        // Any non-zero stored integer reads back as true. For example, 1 gives true and 0 gives
        // false, matching the 1/0 written by bindValues.
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1704856074668L){
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }

  @Override
  public void insertAll(final List<Stat> stats) {
    long start = System.currentTimeMillis();
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter binds and executes each entity in turn inside this one transaction. If any
      // element throws, none of the list is kept, because endTransaction runs without
      // setTransactionSuccessful.
      insertionAdapter.insert(stats);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1704856074668L){
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
  }
}
