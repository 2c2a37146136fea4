/*
 * Implements IptvDao on a Room database for channels, live categories, movies, series, episodes
 * and the movie and series category tables. Every write runs in a transaction that is marked
 * successful only after its adapter or statement returns, so a throw rolls the whole call back.
 * Clears reuse a compiled statement each; inserts, updates and deletes go through adapters built
 * once in the constructor. Reads acquire a RoomSQLiteQuery, bind its arguments and hand it with
 * this DAO to a callable class, either calling it at once for a List or giving it to the
 * invalidation tracker for a LiveData that reruns when the named table changes. Counts and integer
 * lists are read straight off a cursor by two private helpers.
 */
package app.speed.com.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.speed.com.data.model.series.Episodes.EpisodeModel;
import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * IptvDao implementation in the shape Room generates: one adapter per insert, update and delete,
 * one shared statement per clear, and a callable for each list query; methods that IptvDao names
 * twice share one query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDao implements IptvDao {
  // Package-private; the constructor and query methods pass this DAO to each helper class they
  // build.
  final RoomDatabase database;

  // Insert adapters, one per entity type, built once and reused by every insert call.
  private final EntityInsertionAdapter<ChannelModel> __insertionAdapterOfChannelModel;

  private final EntityInsertionAdapter<EpisodeModel> __insertionAdapterOfEpisodeModel;

  private final EntityInsertionAdapter<LiveCategoryModel> __insertionAdapterOfLiveCategoryModel;

  private final EntityInsertionAdapter<MoviesModel> __insertionAdapterOfMoviesModel;

  private final EntityInsertionAdapter<MoviesCategoriesModel> __insertionAdapterOfMoviesCategoriesModel;

  private final EntityInsertionAdapter<SeriesModel> __insertionAdapterOfSeriesModel;

  private final EntityInsertionAdapter<SeriesCategoriesModel> __insertionAdapterOfSeriesCategoriesModel;

  // Delete adapters bind only the row key: num for channels, movies and series, categoryId for
  // live categories.
  private final EntityDeletionOrUpdateAdapter<ChannelModel> __deletionAdapterOfChannelModel;

  private final EntityDeletionOrUpdateAdapter<LiveCategoryModel> __deletionAdapterOfLiveCategoryModel;

  private final EntityDeletionOrUpdateAdapter<MoviesModel> __deletionAdapterOfMoviesModel;

  private final EntityDeletionOrUpdateAdapter<SeriesModel> __deletionAdapterOfSeriesModel;

  // Update adapters, one per entity type, reused by every update call.
  private final EntityDeletionOrUpdateAdapter<ChannelModel> __updateAdapterOfChannelModel;

  private final EntityDeletionOrUpdateAdapter<LiveCategoryModel> __updateAdapterOfLiveCategoryModel;

  private final EntityDeletionOrUpdateAdapter<MoviesModel> __updateAdapterOfMoviesModel;

  private final EntityDeletionOrUpdateAdapter<SeriesModel> __updateAdapterOfSeriesModel;

  // Reusable compiled statements; each clear method acquires one, runs it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfClearChannels;

  private final SharedSQLiteStatement __preparedStmtOfClearEpisodes;

  private final SharedSQLiteStatement __preparedStmtOfClearLiveCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearMovies;

  private final SharedSQLiteStatement __preparedStmtOfClearMoviesCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearSeries;

  private final SharedSQLiteStatement __preparedStmtOfClearSeriesCategories;

  // Everything is created here once; the four delete adapters are inline, while the others are
  // separate classes given this DAO and the database.
  public ContentDao(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfChannelModel = new ChannelInsertionAdapter(this, __db);
    this.__insertionAdapterOfEpisodeModel = new EpisodeInsertAdapter(this, __db);
    this.__insertionAdapterOfLiveCategoryModel = new LiveCategoryInsertAdapter(this, __db);
    this.__insertionAdapterOfMoviesModel = new MoviesInsertionAdapter(this, __db);
    this.__insertionAdapterOfMoviesCategoriesModel = new MoviesCategoryInsertionAdapter(this, __db);
    this.__insertionAdapterOfSeriesModel = new SeriesInsertAdapter(this, __db);
    this.__insertionAdapterOfSeriesCategoriesModel = new SeriesCategoryInsertionAdapter(this, __db);
    this.__deletionAdapterOfChannelModel = new EntityDeletionOrUpdateAdapter<ChannelModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel` WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelModel value) {
        // A null num binds NULL, and `num` = NULL is never true in SQL, so such a model deletes no
        // row; the movie and series adapters below behave the same.
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
      }
    };
    this.__deletionAdapterOfLiveCategoryModel = new EntityDeletionOrUpdateAdapter<LiveCategoryModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCategoryModel value) {
        // Live categories are keyed by the string categoryId; a null id matches no row, as with
        // num.
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__deletionAdapterOfMoviesModel = new EntityDeletionOrUpdateAdapter<MoviesModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `movies` WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoviesModel value) {
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
      }
    };
    this.__deletionAdapterOfSeriesModel = new EntityDeletionOrUpdateAdapter<SeriesModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `series` WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesModel value) {
        if (value.getNum() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNum());
        }
      }
    };
    this.__updateAdapterOfChannelModel = new ChannelUpdateAdapter(this, __db);
    this.__updateAdapterOfLiveCategoryModel = new CategoryUpdateAdapter(this, __db);
    this.__updateAdapterOfMoviesModel = new MoviesUpdateAdapter(this, __db);
    this.__updateAdapterOfSeriesModel = new SeriesUpdateAdapter(this, __db);
    this.__preparedStmtOfClearChannels = new ChannelDeleteAllQuery(this, __db);
    this.__preparedStmtOfClearEpisodes = new EpisodeDeleteAllQuery(this, __db);
    this.__preparedStmtOfClearLiveCategories = new CategoryDeleteAllQuery(this, __db);
    this.__preparedStmtOfClearMovies = new MoviesDeleteAllQuery(this, __db);
    this.__preparedStmtOfClearMoviesCategories = new MoviesCategoryDeleteAllQuery(this, __db);
    this.__preparedStmtOfClearSeries = new SeriesDeleteAllQuery(this, __db);
    this.__preparedStmtOfClearSeriesCategories = new SeriesCategoryDeleteAllQuery(this, __db);
  }

  // Runs the shared statement inside a transaction: setTransactionSuccessful is reached only if
  // executeUpdateDelete returns, so a throw makes endTransaction roll back. The finally block ends
  // the transaction before releasing the statement, so the statement goes back for reuse on both
  // paths.
  @Override
  public void clearChannels() {
    // Room check that this blocking call is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearChannels.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfClearChannels.release(_stmt);
    }
  }

  // Same acquire, run, commit and release sequence as clearChannels, on the episode statement.
  @Override
  public void clearEpisodes() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearEpisodes.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfClearEpisodes.release(_stmt);
    }
  }

  // Same sequence as clearChannels; the number of deleted rows is discarded.
  @Override
  public void clearLiveCategories() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLiveCategories.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfClearLiveCategories.release(_stmt);
    }
  }

  // Same sequence as clearChannels, on the movies statement.
  @Override
  public void clearMovies() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMovies.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfClearMovies.release(_stmt);
    }
  }

  // Same sequence as clearChannels, on the movie categories statement.
  @Override
  public void clearMoviesCategories() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMoviesCategories.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfClearMoviesCategories.release(_stmt);
    }
  }

  // Same sequence as clearChannels, on the series statement.
  @Override
  public void clearSeries() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeries.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfClearSeries.release(_stmt);
    }
  }

  // Same sequence as clearChannels, on the series categories statement.
  @Override
  public void clearSeriesCategories() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeriesCategories.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfClearSeriesCategories.release(_stmt);
    }
  }

  // handleMultiple binds and runs the delete once per model, all inside one transaction, so either
  // every delete commits or, on a throw, none does. An empty argument list commits an empty
  // transaction, and the affected row count handleMultiple returns is ignored.
  @Override
  public void deleteChannels(final ChannelModel... channelModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfChannelModel.handleMultiple(channelModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes by categoryId within one transaction, with the same all-or-nothing commit.
  @Override
  public void deleteLiveCategories(final LiveCategoryModel... liveCategoryModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfLiveCategoryModel.handleMultiple(liveCategoryModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes by num, one statement run per model, committed together.
  @Override
  public void deleteMovies(final MoviesModel... moviesModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfMoviesModel.handleMultiple(moviesModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Deletes by num, one statement run per model, committed together.
  @Override
  public void deleteSeries(final SeriesModel... seriesModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfSeriesModel.handleMultiple(seriesModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Inserts every model through the reused adapter in one transaction; if any insert throws, the
  // transaction ends without being marked successful and none of the rows are kept.
  @Override
  public void insertChannels(final ChannelModel... channelModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfChannelModel.insert(channelModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Same single-transaction insert as insertChannels, for episodes.
  @Override
  public void insertEpisodes(final EpisodeModel... episodeModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfEpisodeModel.insert(episodeModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertLiveCategories(final LiveCategoryModel... liveCategoryModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfLiveCategoryModel.insert(liveCategoryModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Same single-transaction insert as insertChannels, for movies.
  @Override
  public void insertMovies(final MoviesModel... moviesModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfMoviesModel.insert(moviesModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertMoviesCategories(final MoviesCategoriesModel... moviesCategoriesModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfMoviesCategoriesModel.insert(moviesCategoriesModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Same single-transaction insert as insertChannels, for series.
  @Override
  public void insertSeries(final SeriesModel... seriesModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfSeriesModel.insert(seriesModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertSeriesCategories(final SeriesCategoriesModel... seriesCategoriesModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfSeriesCategoriesModel.insert(seriesCategoriesModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Each model goes through the update adapter; all updates in one call commit together or roll
  // back together.
  @Override
  public void updateChannels(final ChannelModel... channelModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfChannelModel.handleMultiple(channelModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Same single-transaction update as updateChannels, for live categories.
  @Override
  public void updateLiveCategories(final LiveCategoryModel... liveCategoryModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfLiveCategoryModel.handleMultiple(liveCategoryModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateMovies(final MoviesModel... moviesModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfMoviesModel.handleMultiple(moviesModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateSeries(final SeriesModel... seriesModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __updateAdapterOfSeriesModel.handleMultiple(seriesModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Acquires a pooled query with no arguments and runs it at once through the callable, which
  // returns the rows as channel models; the call blocks the calling thread.
  @Override
  public List<ChannelModel> getAllChannels() {
    final String _sql = "SELECT * FROM channel";
    // The second argument is the number of placeholders to bind, zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    return new LiveChannelListCallable(this, _statement).call();
  }

  @Override
  public List<LiveCategoryModel> getAllLiveCategories() {
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    return new LiveCategoryListCallable(this, _statement).call();
  }

  @Override
  public List<MoviesModel> getAllMovies() {
    final String _sql = "SELECT * FROM movies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    return new MoviesListCallable(this, _statement).call();
  }

  @Override
  public List<SeriesModel> getAllSeries() {
    final String _sql = "SELECT * FROM series";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    return new SeriesListCallable(this, _statement).call();
  }

  // A null cateId binds NULL, and categoryId = NULL matches nothing, so the result is then an
  // empty list.
  @Override
  public List<ChannelModel> getChannelsForCategory(String cateId) {
    final String _sql = "SELECT * FROM channel WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cateId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cateId);
    }
    database.assertNotSuspendingTransaction();
    return new LiveChannelListCallable(this, _statement).call();
  }

  // Same query as getChannelsForCategory, but the callable goes to the invalidation tracker: the
  // LiveData runs it when observed and again whenever the channel table changes, so the statement
  // stays with the LiveData and is not released here. The false argument means the query is not
  // wrapped in a transaction.
  @Override
  public LiveData<List<ChannelModel>> getChannelsByCategory(String cateId) {
    final String _sql = "SELECT * FROM channel WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cateId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cateId);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new LiveChannelListCallable(this, _statement));
  }

  @Override
  public List<EpisodeModel> getEpisodesBySeries(Integer seriesId) {
    // seriesId is bound as a long; a null id gives an empty list.
    final String _sql = "SELECT * FROM episode WHERE seriesId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (seriesId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, seriesId);
    }
    database.assertNotSuspendingTransaction();
    // The same EpisodeQuery class serves both episode lookups and observeEpisodes.
    return new EpisodeQuery(this, _statement).call();
  }

  @Override
  public List<EpisodeModel> getEpisodesBySeason(Integer season) {
    // Rows come back sorted by episodeNum.
    final String _sql = "SELECT * FROM episode WHERE season = ? ORDER BY episodeNum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (season == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, season);
    }
    database.assertNotSuspendingTransaction();
    return new EpisodeQuery(this, _statement).call();
  }

  @Override
  public List<Integer> getSeasons() {
    // DISTINCT returns each season once in ascending order: seasons 1, 1, 2 give [1, 2]; rows with
    // a NULL season add one null, which SQLite sorts first.
    return queryIntegers("SELECT DISTINCT season FROM episode ORDER BY season");
  }

  @Override
  public List<ChannelModel> getFavoriteChannelList() {
    final String _sql = "SELECT * FROM channel WHERE favorite = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding 1 selects only rows whose favorite column holds 1; the movie and series favorites
    // below do the same.
    _statement.bindLong(1, 1);
    database.assertNotSuspendingTransaction();
    return new LiveChannelListCallable(this, _statement).call();
  }

  @Override
  public List<MoviesModel> getFavoriteMovies() {
    final String _sql = "SELECT * FROM movies WHERE favorite = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, 1);
    database.assertNotSuspendingTransaction();
    return new MoviesListCallable(this, _statement).call();
  }

  @Override
  public List<SeriesModel> getFavoriteSeries() {
    final String _sql = "SELECT * FROM series WHERE favorite = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, 1);
    database.assertNotSuspendingTransaction();
    return new SeriesListCallable(this, _statement).call();
  }

  // COUNT(*) always yields one row, so this is the row count, 0 for an empty table.
  @Override
  public int getChannelCount() {
    return queryCount("SELECT COUNT(*) FROM channel");
  }

  @Override
  public int getLiveCategoryCount() {
    return queryCount("SELECT COUNT(*) FROM category");
  }

  // Reads every matching row and keeps the first, or returns null when num matches none.
  @Override
  public ChannelModel getChannelByNum(int num) {
    final String _sql = "SELECT * FROM channel WHERE num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, num);
    database.assertNotSuspendingTransaction();
    final List<ChannelModel> _result = new LiveChannelListCallable(this, _statement).call();
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<ChannelModel> getLiveChannels() {
    // Alias of getAllChannels; both run the same query.
    return getAllChannels();
  }

  @Override
  public List<LiveCategoryModel> getLiveCategories() {
    // Alias of getAllLiveCategories.
    return getAllLiveCategories();
  }

  @Override
  public MoviesModel getMovieByNum(int num) {
    final String _sql = "SELECT * FROM movies WHERE num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, num);
    database.assertNotSuspendingTransaction();
    final List<MoviesModel> _result = new MoviesListCallable(this, _statement).call();
    // As in getChannelByNum, the first matching movie or null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<MoviesModel> getMoviesList() {
    // Alias of getAllMovies.
    return getAllMovies();
  }

  @Override
  public List<MoviesModel> getMoviesByCategory(String cateId) {
    final String _sql = "SELECT * FROM movies WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cateId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cateId);
    }
    database.assertNotSuspendingTransaction();
    return new MoviesListCallable(this, _statement).call();
  }

  @Override
  public List<SeriesModel> getSeriesList() {
    // Alias of getAllSeries.
    return getAllSeries();
  }

  @Override
  public List<Integer> getSeriesIds() {
    // No ORDER BY, so ids come in whatever order SQLite returns them; a NULL seriesId comes back
    // as null.
    return queryIntegers("SELECT seriesId FROM series");
  }

  @Override
  public List<SeriesModel> getSeriesByCategory(String cateId) {
    final String _sql = "SELECT * FROM series WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cateId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cateId);
    }
    database.assertNotSuspendingTransaction();
    return new SeriesListCallable(this, _statement).call();
  }

  @Override
  public LiveData<List<LiveCategoryModel>> observeLiveCategories() {
    // No placeholders, so nothing is bound; the tracker reruns the query whenever the category
    // table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new LiveCategoryListCallable(this, _statement));
  }

  @Override
  public LiveData<List<LiveCategoryModel>> observeLiveCategoriesOrdered() {
    // `order` is quoted because ORDER is an SQL keyword; categories come sorted by that column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY `order`", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"category"}, false, new LiveCategoryListFetcher(this, _statement));
  }

  @Override
  public LiveData<List<EpisodeModel>> observeEpisodes() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM episode", 0);
    // Reruns whenever the episode table changes.
    return database.getInvalidationTracker().createLiveData(new String[]{"episode"}, false, new EpisodeQuery(this, _statement));
  }

  @Override
  public LiveData<List<ChannelModel>> observeFavoriteChannels() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE favorite = ?", 1);
    // Bound once with 1, so every rerun the tracker makes still selects favorites.
    _statement.bindLong(1, 1);
    return database.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new LiveChannelListFetcher(this, _statement));
  }

  @Override
  public LiveData<List<ChannelModel>> observeChannels() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM channel", 0);
    // Same query as observeAllChannels through a different callable class; both refresh on changes
    // to the channel table.
    return database.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new LiveChannelListLoader(this, _statement));
  }

  @Override
  public LiveData<List<SeriesCategoriesModel>> observeSeriesCategories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM seriesCategory", 0);
    // Refreshes when the seriesCategory table changes; observeMoviesCategories does the same for
    // moviesCategory.
    return database.getInvalidationTracker().createLiveData(new String[]{"seriesCategory"}, false, new SeriesCategoryListCallable(this, _statement));
  }

  @Override
  public LiveData<List<MoviesCategoriesModel>> observeMoviesCategories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM moviesCategory", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"moviesCategory"}, false, new MoviesCategoryListCallable(this, _statement));
  }

  @Override
  public LiveData<List<ChannelModel>> observeAllChannels() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM channel", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"channel"}, false, new LiveChannelListReader(this, _statement));
  }

  // Reads the single value of a COUNT query.
  private int queryCount(String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // moveToFirst is false only for an empty cursor, in which case 0 is returned.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      // The cursor closes and the pooled statement is released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first column of every row; a NULL stays null.
  private List<Integer> queryIntegers(String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getCount sizes the list up front, so adding the rows does not grow it.
      final List<Integer> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Cursor.getInt gives no null, so isNull maps a NULL column to null: rows 3, NULL, 5
        // become [3, null, 5].
        _result.add(_cursor.isNull(0) ? null : _cursor.getInt(0));
      }
      return _result;
    } finally {
      // Closed and released on every path, as in queryCount.
      _cursor.close();
      _statement.release();
    }
  }
}
