/*
 * Maps a MoviesModel onto an INSERT OR REPLACE statement for the `movies` table, using 14
 * positional parameters. Room calls createQuery once to compile the SQL and bind for each movie
 * inserted, so the bind positions must track the column list exactly. Every object field is
 * null-checked and bound as NULL when absent. Only the primitive favorite, at the last position,
 * is bound unconditionally.
 */
package app.speed.com.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.speed.com.data.model.movies.MoviesModel;

class MoviesInsertionAdapter extends EntityInsertionAdapter<MoviesModel> {
    final ContentDao dao;

    MoviesInsertionAdapter(ContentDao contentDao, RoomDatabase database) {
        super(database);
        this.dao = contentDao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MoviesModel moviesModel) {
        // A null num is bound as NULL, because unboxing it with intValue would throw.
        if (moviesModel.getNum() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, moviesModel.getNum().intValue());
        }
        if (moviesModel.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, moviesModel.getName());
        }
        if (moviesModel.getStreamType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, moviesModel.getStreamType());
        }
        if (moviesModel.getStreamId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, moviesModel.getStreamId().intValue());
        }
        if (moviesModel.getStreamIcon() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, moviesModel.getStreamIcon());
        }
        if (moviesModel.getRating() == null) {
            statement.bindNull(6);
        } else {
            // rating is stored as text exactly as held on the model, while rating5based at
            // position 7 is stored as a floating-point number.
            statement.bindString(6, moviesModel.getRating());
        }
        if (moviesModel.getRating5based() == null) {
            statement.bindNull(7);
        } else {
            // rating5based is unboxed with doubleValue, so it keeps fractional values such as 4.5
            // that bindLong would drop.
            statement.bindDouble(7, moviesModel.getRating5based().doubleValue());
        }
        if (moviesModel.getAdded() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, moviesModel.getAdded());
        }
        if (moviesModel.getCategoryId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, moviesModel.getCategoryId());
        }
        if (moviesModel.getVodUrl() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, moviesModel.getVodUrl());
        }
        if (moviesModel.getContainerExtension() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, moviesModel.getContainerExtension());
        }
        if (moviesModel.getCustomSid() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, moviesModel.getCustomSid());
        }
        if (moviesModel.getDirectSource() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, moviesModel.getDirectSource());
        }
        // favorite is a primitive int and comes last, at position 14, matching the final column in
        // createQuery.
        statement.bindLong(14, moviesModel.getFavorite());
    }

    @Override
    public String createQuery() {
        // OR REPLACE deletes and rewrites a conflicting row, so saving the same movie again
        // updates it. The column order here defines positions 1 to 14 used in bind.
        return "INSERT OR REPLACE INTO `movies` (`num`,`name`,`streamType`,`streamId`,`streamIcon`,`rating`,`rating5based`,`added`,`categoryId`,`vodUrl`,`containerExtension`,`customSid`,`directSource`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
