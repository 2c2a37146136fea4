/*
 * Fills the placeholders of a single-row UPDATE on the movies table from one MoviesModel. All
 * fourteen of the model's fields are written to the row whose num equals the model's own num. The
 * base adapter takes the SQL from createQuery and calls bind once per model. The bind parameter
 * indices must therefore stay in step with the column order in that SQL.
 */
package app.speed.com.data.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.speed.com.data.model.movies.MoviesModel;

class MoviesUpdateAdapter extends EntityDeletionOrUpdateAdapter<MoviesModel> {
    final ContentDao dao;

    MoviesUpdateAdapter(ContentDao contentDao, RoomDatabase roomDatabase) {
        // The base adapter uses this database to compile and run the statement built from
        // createQuery.
        super(roomDatabase);
        this.dao = contentDao;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MoviesModel moviesModel) {
        // Nullable fields need their own bindNull branch, because unboxing a null Integer for
        // bindLong would throw NullPointerException.
        if (moviesModel.getNum() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, moviesModel.getNum().intValue());
        }
        if (moviesModel.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, moviesModel.getName());
        }
        if (moviesModel.getStreamType() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, moviesModel.getStreamType());
        }
        if (moviesModel.getStreamId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, moviesModel.getStreamId().intValue());
        }
        if (moviesModel.getStreamIcon() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, moviesModel.getStreamIcon());
        }
        if (moviesModel.getRating() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, moviesModel.getRating());
        }
        if (moviesModel.getRating5based() == null) {
            stmt.bindNull(7);
        } else {
            // rating5based is the only REAL column in movies, so it is the only field bound as a
            // double.
            stmt.bindDouble(7, moviesModel.getRating5based().doubleValue());
        }
        if (moviesModel.getAdded() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, moviesModel.getAdded());
        }
        if (moviesModel.getCategoryId() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, moviesModel.getCategoryId());
        }
        if (moviesModel.getVodUrl() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, moviesModel.getVodUrl());
        }
        if (moviesModel.getContainerExtension() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, moviesModel.getContainerExtension());
        }
        if (moviesModel.getCustomSid() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, moviesModel.getCustomSid());
        }
        if (moviesModel.getDirectSource() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, moviesModel.getDirectSource());
        }
        // favorite has no null branch; its column is declared NOT NULL.
        stmt.bindLong(14, moviesModel.getFavorite());
        // WHERE `num` = ?
        if (moviesModel.getNum() == null) {
            // Binding num to both SET and WHERE leaves the key unchanged. When num is null, the
            // WHERE test num = NULL is never true in SQL, so no row is updated.
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, moviesModel.getNum().intValue());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes SQLite settle a uniqueness conflict caused by the update by removing
        // the clashing row instead of failing the statement.
        return "UPDATE OR REPLACE `movies` SET `num` = ?,`name` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`rating` = ?,`rating5based` = ?,`added` = ?,`categoryId` = ?,`vodUrl` = ?,`containerExtension` = ?,`customSid` = ?,`directSource` = ?,`favorite` = ? WHERE `num` = ?";
    }
}
