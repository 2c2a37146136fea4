/*
 * Runs a prepared Room query and maps each row into a MoviesCategoriesModel made from three
 * columns, returned in cursor order from call. The query object belongs to this instance and is
 * released to Room's pool only when the instance is finalized, so call can run more than once.
 */
package app.speed.com.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

 class MoviesCategoryListCallable implements Callable<List<MoviesCategoriesModel>> {
    final ContentDao dao;
    final RoomSQLiteQuery query;

    MoviesCategoryListCallable(ContentDao contentDao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = contentDao;
        this.query = sqLiteQuery;
    }

    @Override
    public List<MoviesCategoriesModel> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // The three indices are resolved before any row is read, and a missing column throws.
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            // Sized to the row count, so an empty result returns an empty list.
            List<MoviesCategoriesModel> categories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // parentId is NULL-checked so that an absent parent stays null instead of the 0
                // that getInt would give. The name and id strings come back as null when they are
                // NULL.
                categories.add(new MoviesCategoriesModel(cursor.getString(categoryIdIndex), cursor.getString(categoryNameIndex), cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex))));
            }
            return categories;
        } finally {
            // The finally block closes the cursor even if a lookup or constructor throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The query returns to Room's pool at finalization, not after each call.
        this.query.release();
    }
}
