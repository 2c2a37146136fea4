/*
 * Executes a prepared Room query and turns each returned row into a LiveCategoryModel, collected
 * in cursor order and returned from call. This instance keeps the query object. The query is given
 * back to Room's pool on finalization rather than at the end of each call.
 */
package app.speed.com.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

 class LiveCategoryListFetcher implements Callable<List<LiveCategoryModel>> {
    final ContentDao dao;
    final RoomSQLiteQuery query;

    LiveCategoryListFetcher(ContentDao contentDao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = contentDao;
        this.query = sqLiteQuery;
    }

    @Override
    public List<LiveCategoryModel> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // The five column positions are looked up before reading any row. A column missing
            // from the result makes the lookup throw rather than map the wrong data.
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int isLockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocked");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            // Capacity matches the row count, and zero rows give an empty list.
            List<LiveCategoryModel> categories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only parentId is NULL-checked, so a row with a NULL parent yields a null
                // parentId, while NULL isLocked or order values come back as 0 through getInt.
                categories.add(new LiveCategoryModel(cursor.getString(categoryIdIndex), cursor.getString(categoryNameIndex), cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex)), cursor.getInt(isLockedIndex), cursor.getInt(orderIndex)));
            }
            return categories;
        } finally {
            // The finally block closes the cursor on both normal return and exception.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The query returns to Room's pool here, on finalization only, so the query stays usable
        // for repeated calls until then.
        this.query.release();
    }
}
