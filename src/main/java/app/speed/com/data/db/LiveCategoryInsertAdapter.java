/*
 * Binds one live category's fields into Room's insert statement for the category table. When an
 * insert collides with an existing key, the existing row is replaced instead of the insert
 * failing. Room compiles the SQL from createQuery and calls bind once for each entity it inserts.
 */
package app.speed.com.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

class LiveCategoryInsertAdapter extends EntityInsertionAdapter<LiveCategoryModel> {
    final ContentDao dao;

    LiveCategoryInsertAdapter(ContentDao contentDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = contentDao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, LiveCategoryModel liveCategoryModel) {
        // Placeholders are 1-based and follow the column order in createQuery. A nullable field
        // binds SQL NULL when it is absent.
        if (liveCategoryModel.getCategoryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, liveCategoryModel.getCategoryId());
        }
        if (liveCategoryModel.getCategoryName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, liveCategoryModel.getCategoryName());
        }
        if (liveCategoryModel.getParentId() == null) {
            statement.bindNull(3);
        } else {
            // parentId is an Integer, so it is unboxed to int and then widened to long for
            // bindLong.
            statement.bindLong(3, liveCategoryModel.getParentId().intValue());
        }
        // isLocked is unboxed without a null check, so it must be set before insert. order is
        // bound directly as a number.
        statement.bindLong(4, liveCategoryModel.getIsLocked().intValue());
        statement.bindLong(5, liveCategoryModel.getOrder());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `category` (`categoryId`,`categoryName`,`parentId`,`isLocked`,`order`) VALUES (?,?,?,?,?)";
    }
}
