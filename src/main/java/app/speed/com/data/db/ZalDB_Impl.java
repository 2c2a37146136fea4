package app.speed.com.data.db;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZalDB_Impl extends ZalDB {
  // Volatile so the double-checked lazy init below publishes a fully built DAO.
  private volatile IptvDao _iptvDao;

  @Override
  protected b.s.a.c_2 a(androidx.room.a_2 config) {
    // The two hashes identify the schema; a mismatch at open time makes Room reject the database.
    final androidx.room.v _openCallback = new androidx.room.v(config, new ZalDbOpenDelegate(this, 1), "f23f6bc6b2d1efeefbd55478d1a04617", "9880a835b55bfc667ec0d411f7c26edf");
    final b.s.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.s.a.c_2.b_2.a(config.b);
    _sqliteConfigBuilder.a(config.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.s.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.s.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tables observed for invalidation; a new table has to be listed here for observers to see
    // changes.
    return new androidx.room.h_2(this, _shadowTablesMap, _viewTables, "category","channel","moviesCategory","movies","seriesCategory","series","episode");
  }

  @Override
  public IptvDao dao() {
    // Fast path without a lock once the DAO exists; the second check inside the lock stops two
    // threads both creating it.
    if (_iptvDao != null) {
      return _iptvDao;
    } else {
      synchronized(this) {
        if(_iptvDao == null) {
          _iptvDao = new ContentDao(this);
        }
        return _iptvDao;
      }
    }
  }
}
