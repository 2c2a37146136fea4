/*
 * Provides Room with a reusable compiled statement that removes every row of the moviesCategory
 * table; the held dao reference is not read here.
 */
package app.speed.com.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

 class MoviesCategoryDeleteAllQuery extends SharedSQLiteStatement {
    final ContentDao dao;

    MoviesCategoryDeleteAllQuery(ContentDao contentDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = contentDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM moviesCategory";
    }
}
