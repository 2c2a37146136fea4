/*
 * Turns the result rows of a prepared Room query into MoviesModel objects. call() runs the query
 * on the database held by the DAO. It looks up every column index by name once, then builds one
 * model per row in cursor order. The cursor is closed whatever happens. Being a Callable, it does
 * nothing until a caller invokes call(), on whatever thread that caller uses.
 */
package app.speed.com.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.speed.com.data.model.movies.MoviesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the supplied query and maps each row to a MoviesModel. It returns an empty list when no
 * rows match.
 */
class MoviesListCallable implements Callable<List<MoviesModel>> {
    /**
     * Only its database field is used, as the connection the query runs on.
     */
    final ContentDao dao;
    /**
     * Released only in finalize, not at the end of call(), so the same query can run again through
     * this object.
     */
    final RoomSQLiteQuery query;

    MoviesListCallable(ContentDao contentDao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = contentDao;
        this.query = sqLiteQuery;
    }

    @Override
    public List<MoviesModel> call() {
        // false tells DBUtil not to copy the rows into memory first, and null means the read has
        // no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each index is resolved once, before the loop. A query that lacks any of these
            // fourteen columns throws here; extra columns are ignored.
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int vodUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            // Sized to the row count, so zero rows give an empty list and never null.
            List<MoviesModel> movies = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MoviesModel moviesModel = new MoviesModel();
                // isNull keeps a SQL NULL as a null Integer, so a row with no num is not read as a
                // number.
                moviesModel.setNum(cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex)));
                moviesModel.setName(cursor.getString(nameIndex));
                moviesModel.setStreamType(cursor.getString(streamTypeIndex));
                moviesModel.setStreamId(cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex)));
                moviesModel.setStreamIcon(cursor.getString(streamIconIndex));
                moviesModel.setRating(cursor.getString(ratingIndex));
                moviesModel.setRating5based(cursor.isNull(rating5basedIndex) ? null : Double.valueOf(cursor.getDouble(rating5basedIndex)));
                moviesModel.setAdded(cursor.getString(addedIndex));
                moviesModel.setCategoryId(cursor.getString(categoryIdIndex));
                moviesModel.setVodUrl(cursor.getString(vodUrlIndex));
                moviesModel.setContainerExtension(cursor.getString(containerExtensionIndex));
                moviesModel.setCustomSid(cursor.getString(customSidIndex));
                moviesModel.setDirectSource(cursor.getString(directSourceIndex));
                // favorite has no null check and is set as a plain int.
                moviesModel.setFavorite(cursor.getInt(favoriteIndex));
                movies.add(moviesModel);
            }
            return movies;
        } finally {
            // Runs on success and also when a column lookup or a read throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Returns the query to Room when this object is garbage-collected.
        this.query.release();
    }
}
