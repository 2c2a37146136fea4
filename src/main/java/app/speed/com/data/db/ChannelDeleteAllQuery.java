/*
 * Provides Room with a reusable compiled statement that deletes every row of the channel table;
 * the held dao reference is not read here.
 */
package app.speed.com.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

 class ChannelDeleteAllQuery extends SharedSQLiteStatement {
    final ContentDao dao;

    ChannelDeleteAllQuery(ContentDao contentDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = contentDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM channel";
    }
}
