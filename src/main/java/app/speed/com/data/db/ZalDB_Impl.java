/*
 * Room database implementation: createOpenHelper wraps ZalDbOpenDelegate in a RoomOpenHelper and
 * passes it to the configured SQLite helper factory. createInvalidationTracker registers the seven
 * content tables for change notifications, and dao lazily builds one shared ContentDao.
 * clearAllTables empties those same seven tables in one transaction.
 */
package app.speed.com.data.db;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZalDB_Impl extends ZalDB {
  private volatile IptvDao _iptvDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new ZalDbOpenDelegate(this, 1), "f23f6bc6b2d1efeefbd55478d1a04617", "9880a835b55bfc667ec0d411f7c26edf");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would not trigger observer or LiveData refreshes when it is
    // written, so it must name every table the DAO reads.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "category","channel","moviesCategory","movies","seriesCategory","series","episode");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `moviesCategory`");
      _db.execSQL("DELETE FROM `movies`");
      _db.execSQL("DELETE FROM `seriesCategory`");
      _db.execSQL("DELETE FROM `series`");
      _db.execSQL("DELETE FROM `episode`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even if a delete throws: endTransaction commits only when
      // setTransactionSuccessful was reached and rolls back otherwise. A FULL WAL checkpoint then
      // copies logged changes into the main file, and VACUUM, which SQLite refuses inside a
      // transaction, runs only when none is open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // RoomDatabase keeps these members protected; ZalDbOpenDelegate is not a subclass, so it
  // reaches them through here.
  java.util.List<androidx.room.RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  void setDatabase(androidx.sqlite.db.SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  void initInvalidationTracker(androidx.sqlite.db.SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public IptvDao dao() {
    if (_iptvDao != null) {
      return _iptvDao;
    } else {
      // Double-checked locking: the volatile field lets later calls return without locking, and
      // the second null check inside the lock keeps two threads from each creating a ContentDao.
      synchronized(this) {
        if(_iptvDao == null) {
          _iptvDao = new ContentDao(this);
        }
        return _iptvDao;
      }
    }
  }
}
