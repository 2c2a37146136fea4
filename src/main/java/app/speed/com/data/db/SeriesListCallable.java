/*
 * Turns the result rows of a prepared Room query into SeriesModel objects, the series counterpart
 * of the movie list reader. call() runs the query on the DAO's database and finds all sixteen
 * column positions by name. It then fills one model per row in cursor order. The cursor is closed
 * on every exit, while the query object lives until this callable is finalized.
 */
package app.speed.com.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.speed.com.data.model.series.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the supplied query and maps each row to a SeriesModel. It returns an empty list when no
 * rows match.
 */
class SeriesListCallable implements Callable<List<SeriesModel>> {
    /**
     * Supplies only its database field, the connection the query runs on.
     */
    final ContentDao dao;
    /**
     * Not released after call(), so one instance can run its query again and again.
     */
    final RoomSQLiteQuery query;

    SeriesListCallable(ContentDao contentDao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = contentDao;
        this.query = sqLiteQuery;
    }

    @Override
    public List<SeriesModel> call() {
        // Reads straight from the database cursor: false skips DBUtil's in-memory copy, and null
        // gives no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // All sixteen names must be present in the result, or getColumnIndexOrThrow throws
            // before any row is read. The order of columns in the query does not matter.
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeTrailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeRunTime");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            // Capacity equals the row count, so no matches give an empty list, not null.
            List<SeriesModel> series = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SeriesModel seriesModel = new SeriesModel();
                // num and seriesId go through isNull, so a SQL NULL becomes a null Integer rather
                // than a number.
                seriesModel.setNum(cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex)));
                seriesModel.setName(cursor.getString(nameIndex));
                seriesModel.setSeriesId(cursor.isNull(seriesIdIndex) ? null : Integer.valueOf(cursor.getInt(seriesIdIndex)));
                seriesModel.setCover(cursor.getString(coverIndex));
                seriesModel.setPlot(cursor.getString(plotIndex));
                seriesModel.setCast(cursor.getString(castIndex));
                seriesModel.setDirector(cursor.getString(directorIndex));
                seriesModel.setGenre(cursor.getString(genreIndex));
                seriesModel.setReleaseDate(cursor.getString(releaseDateIndex));
                seriesModel.setLastModified(cursor.getString(lastModifiedIndex));
                seriesModel.setRating(cursor.getString(ratingIndex));
                // rating5based keeps a NULL as a null Double, leaving the model's value null for
                // an unrated row.
                seriesModel.setRating5based(cursor.isNull(rating5basedIndex) ? null : Double.valueOf(cursor.getDouble(rating5basedIndex)));
                seriesModel.setYoutubeTrailer(cursor.getString(youtubeTrailerIndex));
                seriesModel.setEpisodeRunTime(cursor.getString(episodeRunTimeIndex));
                seriesModel.setCategoryId(cursor.getString(categoryIdIndex));
                // favorite is read as a plain int with no NULL check.
                seriesModel.setFavorite(cursor.getInt(favoriteIndex));
                series.add(seriesModel);
            }
            // Rows appear in the order the query returned them.
            return series;
        } finally {
            // Closing in finally also covers a missing column or a failed read.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Hands the query back to Room only when the garbage collector finalizes this object.
        this.query.release();
    }
}
