/*
 * Binds a series model's fields into Room's update statement for the series table and finds the
 * stored row by its num value. Room compiles the SQL from createQuery and calls bind for each
 * entity passed to an update. Placeholders 1 through 16 fill the SET list in column order, and
 * placeholder 17 fills the WHERE key.
 */
package app.speed.com.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.speed.com.data.model.series.SeriesModel;

class SeriesUpdateAdapter extends EntityDeletionOrUpdateAdapter<SeriesModel> {
    final ContentDao dao;

    SeriesUpdateAdapter(ContentDao contentDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = contentDao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SeriesModel seriesModel) {
        // Each nullable field binds SQL NULL when it is absent. Integer fields such as num and
        // seriesId are unboxed to int and widened to long for bindLong.
        if (seriesModel.getNum() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, seriesModel.getNum().intValue());
        }
        if (seriesModel.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, seriesModel.getName());
        }
        if (seriesModel.getSeriesId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, seriesModel.getSeriesId().intValue());
        }
        // Text fields, including cover, plot, cast, director and genre, are bound as strings
        // without any conversion.
        if (seriesModel.getCover() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, seriesModel.getCover());
        }
        if (seriesModel.getPlot() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, seriesModel.getPlot());
        }
        if (seriesModel.getCast() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, seriesModel.getCast());
        }
        if (seriesModel.getDirector() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, seriesModel.getDirector());
        }
        if (seriesModel.getGenre() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, seriesModel.getGenre());
        }
        // releaseDate and lastModified are bound with bindString as they are, so no date parsing
        // or formatting happens here.
        if (seriesModel.getReleaseDate() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, seriesModel.getReleaseDate());
        }
        if (seriesModel.getLastModified() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, seriesModel.getLastModified());
        }
        // rating is bound as text, which is separate from the numeric rating5based that follows.
        if (seriesModel.getRating() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, seriesModel.getRating());
        }
        // rating5based is the only field bound as a REAL. It is unboxed to double when present.
        if (seriesModel.getRating5based() == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(12, seriesModel.getRating5based().doubleValue());
        }
        if (seriesModel.getYoutubeTrailer() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, seriesModel.getYoutubeTrailer());
        }
        if (seriesModel.getEpisodeRunTime() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, seriesModel.getEpisodeRunTime());
        }
        // categoryId is bound as a string, so it links the series to a category by text value.
        if (seriesModel.getCategoryId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, seriesModel.getCategoryId());
        }
        // favorite is bound without a null check, so every update writes a favorite value into
        // column 16.
        statement.bindLong(16, seriesModel.getFavorite());
        // Key for the WHERE clause
        if (seriesModel.getNum() == null) {
            // With a null num this binds NULL, and the condition num = NULL is never true in SQL,
            // so no row is updated.
            statement.bindNull(17);
        } else {
            // Binding the same num here as in SET column 1 leaves the row's key unchanged, so the
            // update rewrites the matched row in place.
            statement.bindLong(17, seriesModel.getNum().intValue());
        }
    }

    @Override
    public String createQuery() {
        // UPDATE OR REPLACE makes a unique-constraint clash caused by the new values delete the
        // conflicting row instead of aborting the update. The column order in the SET list must
        // match the placeholder numbers used in bind.
        return "UPDATE OR REPLACE `series` SET `num` = ?,`name` = ?,`seriesId` = ?,`cover` = ?,`plot` = ?,`cast` = ?,`director` = ?,`genre` = ?,`releaseDate` = ?,`lastModified` = ?,`rating` = ?,`rating5based` = ?,`youtubeTrailer` = ?,`episodeRunTime` = ?,`categoryId` = ?,`favorite` = ? WHERE `num` = ?";
    }
}
