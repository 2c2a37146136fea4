/*
 * Provides Room with a reusable compiled statement that deletes every row of the episode table;
 * the held dao reference is not read here.
 */
package app.speed.com.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EpisodeDeleteAllQuery extends SharedSQLiteStatement {
    final ContentDao dao;

    EpisodeDeleteAllQuery(ContentDao contentDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = contentDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM episode";
    }
}
