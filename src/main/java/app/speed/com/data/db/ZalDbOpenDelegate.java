/*
 * Supplies the schema hooks that Room's RoomOpenHelper calls when the SQLite file is created,
 * opened, migrated or checked. Creation builds seven content tables plus room_master_table, which
 * holds the schema identity hash. A destructive migration drops the seven tables and tells every
 * registered callback. Opening hands the connection to the shared ZalDB_Impl and starts its
 * invalidation tracker before the callbacks run. Validation compares each table's real structure
 * with an expected description, table by table in a fixed order, and stops at the first mismatch.
 */
package app.speed.com.data.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class ZalDbOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The generated database whose callback list, connection slot and invalidation tracker these
     * hooks use.
     */
    final ZalDB_Impl database;

    ZalDbOpenDelegate(ZalDB_Impl database, int version) {
        // The base Delegate keeps this as the schema version this delegate describes.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched. isLocked and order are NOT NULL with
        // no default, so every insert must supply them. order is backquoted because ORDER is an
        // SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER, `isLocked` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
        // num is a nullable INTEGER single-column primary key. SQLite therefore treats it as the
        // rowid alias and assigns a fresh value when a row is inserted with a null num.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`num` INTEGER, `name` TEXT, `favorite` INTEGER NOT NULL, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `tvArchive` INTEGER, `directSource` TEXT, `tvArchiveDuration` INTEGER, `live_url` TEXT, PRIMARY KEY(`num`))");
        // The movie category table and the series category table at the next step but one have the
        // same three-column shape, keyed by a NOT NULL text categoryId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `moviesCategory` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER, PRIMARY KEY(`categoryId`))");
        // These fourteen columns, in this order, are the ones MoviesUpdateAdapter writes. num is
        // again a nullable integer key, while favorite is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`num` INTEGER, `name` TEXT, `streamType` TEXT, `streamId` INTEGER, `streamIcon` TEXT, `rating` TEXT, `rating5based` REAL, `added` TEXT, `categoryId` TEXT, `vodUrl` TEXT, `containerExtension` TEXT, `customSid` TEXT, `directSource` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`num`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `seriesCategory` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `parentId` INTEGER, PRIMARY KEY(`categoryId`))");
        // Unlike channel and movies, series declares its integer key num as NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`num` INTEGER NOT NULL, `name` TEXT, `seriesId` INTEGER, `cover` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `lastModified` TEXT, `rating` TEXT, `rating5based` REAL, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `categoryId` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`num`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `episode` (`id` INTEGER NOT NULL, `seriesId` INTEGER, `name` TEXT, `cover` TEXT, `title` TEXT, `containerExtension` TEXT, `link` TEXT, `episodeNum` INTEGER, `season` INTEGER, PRIMARY KEY(`id`))");
        // Room compares the hash stored here with the one it expects when opening, to detect a
        // schema change made without a version change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one hash row, even if this runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f23f6bc6b2d1efeefbd55478d1a04617')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets each drop succeed when the table is already missing. room_master_table is
        // not dropped here; a later createAllTables overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `channel`");
        db.execSQL("DROP TABLE IF EXISTS `moviesCategory`");
        db.execSQL("DROP TABLE IF EXISTS `movies`");
        db.execSQL("DROP TABLE IF EXISTS `seriesCategory`");
        db.execSQL("DROP TABLE IF EXISTS `series`");
        db.execSQL("DROP TABLE IF EXISTS `episode`");
        // The callback list can be null when none were registered, so every hook checks it before
        // looping.
        if (database.callbacks() != null) {
            int size = database.callbacks().size();
            for (int i = 0; i < size; i++) {
                // Each callback hears of the destructive migration only after all seven tables are
                // gone, in list order.
                database.callbacks().get(i).onDestructiveMigration(db);
            }
        }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        if (database.callbacks() != null) {
            int size = database.callbacks().size();
            for (int i = 0; i < size; i++) {
                // Forwards creation of a new database to each registered callback in list order.
                database.callbacks().get(i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is handed to the database before any callback runs, so callbacks can
        // already use it. The invalidation tracker lets LiveData queries learn of table changes.
        database.setDatabase(db);
        database.initInvalidationTracker(db);
        if (database.callbacks() != null) {
            int size = database.callbacks().size();
            for (int i = 0; i < size; i++) {
                database.callbacks().get(i).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes any leftover Room full-text-search sync triggers after migrating; none of the
        // seven tables here is a full-text-search table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, type, NOT NULL flag, primary key position (0 when not in the
        // key) and default value, and the map is sized to the column count. For example,
        // categoryId is TEXT, NOT NULL and first in the key, with no default.
        HashMap<String, TableInfo.Column> categoryColumns = new HashMap<>(5);
        categoryColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
        categoryColumns.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        categoryColumns.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
        // The true flags for isLocked and order must match the NOT NULL clauses in
        // createAllTables, or validation fails.
        categoryColumns.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        categoryColumns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> categoryForeignKeys = new HashSet<>(0);
        // The foreign key and index sets are empty because the CREATE statement declares none; any
        // extra index on the real table would make the comparison fail.
        HashSet<TableInfo.Index> categoryIndices = new HashSet<>(0);
        TableInfo categoryInfo = new TableInfo("category", categoryColumns, categoryForeignKeys, categoryIndices);
        // TableInfo.read reads the live table's actual columns, keys and indices from the open
        // database.
        TableInfo categoryFound = TableInfo.read(db, "category");
        // On a mismatch the result carries the entity class plus the expected and found
        // descriptions, and RoomOpenHelper refuses to open with that message.
        if (!categoryInfo.equals(categoryFound)) {
            return new RoomOpenHelper.ValidationResult(false, "category(app.speed.com.data.model.liveCategories.LiveCategoryModel).\n Expected:\n" + categoryInfo + "\n Found:\n" + categoryFound);
        }
        HashMap<String, TableInfo.Column> channelColumns = new HashMap<>(13);
        // num is marked nullable yet is key position 1, which matches the nullable INTEGER primary
        // key in the channel CREATE statement.
        channelColumns.put("num", new TableInfo.Column("num", "INTEGER", false, 1, null, 1));
        channelColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        channelColumns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        channelColumns.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
        channelColumns.put("streamId", new TableInfo.Column("streamId", "INTEGER", false, 0, null, 1));
        channelColumns.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        channelColumns.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        channelColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        channelColumns.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
        channelColumns.put("tvArchive", new TableInfo.Column("tvArchive", "INTEGER", false, 0, null, 1));
        channelColumns.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
        channelColumns.put("tvArchiveDuration", new TableInfo.Column("tvArchiveDuration", "INTEGER", false, 0, null, 1));
        // live_url keeps its snake_case name so that it compares equal to the CREATE statement.
        channelColumns.put("live_url", new TableInfo.Column("live_url", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> channelForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> channelIndices = new HashSet<>(0);
        TableInfo channelInfo = new TableInfo("channel", channelColumns, channelForeignKeys, channelIndices);
        TableInfo channelFound = TableInfo.read(db, "channel");
        if (!channelInfo.equals(channelFound)) {
            return new RoomOpenHelper.ValidationResult(false, "channel(app.speed.com.data.model.liveChannels.ChannelModel).\n Expected:\n" + channelInfo + "\n Found:\n" + channelFound);
        }
        // The movie and series category tables expect only three columns and lack isLocked and
        // order, unlike category.
        HashMap<String, TableInfo.Column> moviesCategoryColumns = new HashMap<>(3);
        moviesCategoryColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
        moviesCategoryColumns.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        moviesCategoryColumns.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> moviesCategoryForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> moviesCategoryIndices = new HashSet<>(0);
        TableInfo moviesCategoryInfo = new TableInfo("moviesCategory", moviesCategoryColumns, moviesCategoryForeignKeys, moviesCategoryIndices);
        TableInfo moviesCategoryFound = TableInfo.read(db, "moviesCategory");
        if (!moviesCategoryInfo.equals(moviesCategoryFound)) {
            return new RoomOpenHelper.ValidationResult(false, "moviesCategory(app.speed.com.data.model.moviesCategories.MoviesCategoriesModel).\n Expected:\n" + moviesCategoryInfo + "\n Found:\n" + moviesCategoryFound);
        }
        // The fourteen expected movies columns match both the CREATE statement and the SET list in
        // MoviesUpdateAdapter.
        HashMap<String, TableInfo.Column> moviesColumns = new HashMap<>(14);
        moviesColumns.put("num", new TableInfo.Column("num", "INTEGER", false, 1, null, 1));
        moviesColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        moviesColumns.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, 1));
        moviesColumns.put("streamId", new TableInfo.Column("streamId", "INTEGER", false, 0, null, 1));
        moviesColumns.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        moviesColumns.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        // rating5based must be REAL here, matching the double that MoviesUpdateAdapter binds.
        moviesColumns.put("rating5based", new TableInfo.Column("rating5based", "REAL", false, 0, null, 1));
        moviesColumns.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        moviesColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        moviesColumns.put("vodUrl", new TableInfo.Column("vodUrl", "TEXT", false, 0, null, 1));
        moviesColumns.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0, null, 1));
        moviesColumns.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
        moviesColumns.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
        moviesColumns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> moviesForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> moviesIndices = new HashSet<>(0);
        TableInfo moviesInfo = new TableInfo("movies", moviesColumns, moviesForeignKeys, moviesIndices);
        TableInfo moviesFound = TableInfo.read(db, "movies");
        if (!moviesInfo.equals(moviesFound)) {
            return new RoomOpenHelper.ValidationResult(false, "movies(app.speed.com.data.model.movies.MoviesModel).\n Expected:\n" + moviesInfo + "\n Found:\n" + moviesFound);
        }
        HashMap<String, TableInfo.Column> seriesCategoryColumns = new HashMap<>(3);
        seriesCategoryColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
        seriesCategoryColumns.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        seriesCategoryColumns.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> seriesCategoryForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> seriesCategoryIndices = new HashSet<>(0);
        TableInfo seriesCategoryInfo = new TableInfo("seriesCategory", seriesCategoryColumns, seriesCategoryForeignKeys, seriesCategoryIndices);
        TableInfo seriesCategoryFound = TableInfo.read(db, "seriesCategory");
        if (!seriesCategoryInfo.equals(seriesCategoryFound)) {
            return new RoomOpenHelper.ValidationResult(false, "seriesCategory(app.speed.com.data.model.seriesCategory.SeriesCategoriesModel).\n Expected:\n" + seriesCategoryInfo + "\n Found:\n" + seriesCategoryFound);
        }
        HashMap<String, TableInfo.Column> seriesColumns = new HashMap<>(16);
        // Here num is expected NOT NULL, matching the series CREATE statement and unlike channel
        // and movies.
        seriesColumns.put("num", new TableInfo.Column("num", "INTEGER", true, 1, null, 1));
        seriesColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        seriesColumns.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", false, 0, null, 1));
        seriesColumns.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        seriesColumns.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        seriesColumns.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        seriesColumns.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        seriesColumns.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        seriesColumns.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        seriesColumns.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0, null, 1));
        seriesColumns.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        seriesColumns.put("rating5based", new TableInfo.Column("rating5based", "REAL", false, 0, null, 1));
        seriesColumns.put("youtubeTrailer", new TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, 1));
        seriesColumns.put("episodeRunTime", new TableInfo.Column("episodeRunTime", "TEXT", false, 0, null, 1));
        seriesColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        seriesColumns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> seriesForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> seriesIndices = new HashSet<>(0);
        TableInfo seriesInfo = new TableInfo("series", seriesColumns, seriesForeignKeys, seriesIndices);
        TableInfo seriesFound = TableInfo.read(db, "series");
        if (!seriesInfo.equals(seriesFound)) {
            return new RoomOpenHelper.ValidationResult(false, "series(app.speed.com.data.model.series.SeriesModel).\n Expected:\n" + seriesInfo + "\n Found:\n" + seriesFound);
        }
        // The episode table is checked last; its key is the NOT NULL integer id, and seriesId and
        // season are plain nullable integers.
        HashMap<String, TableInfo.Column> episodeColumns = new HashMap<>(9);
        episodeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        episodeColumns.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", false, 0, null, 1));
        episodeColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        episodeColumns.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        episodeColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        episodeColumns.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0, null, 1));
        episodeColumns.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        episodeColumns.put("episodeNum", new TableInfo.Column("episodeNum", "INTEGER", false, 0, null, 1));
        episodeColumns.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> episodeForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> episodeIndices = new HashSet<>(0);
        TableInfo episodeInfo = new TableInfo("episode", episodeColumns, episodeForeignKeys, episodeIndices);
        TableInfo episodeFound = TableInfo.read(db, "episode");
        if (!episodeInfo.equals(episodeFound)) {
            return new RoomOpenHelper.ValidationResult(false, "episode(app.speed.com.data.model.series.Episodes.EpisodeModel).\n Expected:\n" + episodeInfo + "\n Found:\n" + episodeFound);
        }
        // Reached only when all seven tables compare equal, so the success result needs no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
