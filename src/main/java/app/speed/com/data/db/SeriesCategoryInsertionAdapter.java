/*
 * Maps a SeriesCategoriesModel onto an INSERT OR REPLACE statement for the `seriesCategory` table.
 * Positions 1 to 3 in bind follow the categoryId, categoryName, parentId order of createQuery.
 * Each value is nullable and is bound as NULL when missing.
 */
package app.speed.com.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

class SeriesCategoryInsertionAdapter extends EntityInsertionAdapter<SeriesCategoriesModel> {
    final ContentDao dao;

    SeriesCategoryInsertionAdapter(ContentDao contentDao, RoomDatabase database) {
        super(database);
        this.dao = contentDao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SeriesCategoriesModel seriesCategoriesModel) {
        if (seriesCategoriesModel.getCategoryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, seriesCategoriesModel.getCategoryId());
        }
        if (seriesCategoriesModel.getCategoryName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, seriesCategoriesModel.getCategoryName());
        }
        if (seriesCategoriesModel.getParentId() == null) {
            statement.bindNull(3);
        } else {
            // parentId is unboxed with intValue only after the null check, then widened to long
            // for binding.
            statement.bindLong(3, seriesCategoriesModel.getParentId().intValue());
        }
    }

    @Override
    public String createQuery() {
        // A conflicting row is replaced rather than rejected, so saving a category again
        // overwrites the stored one.
        return "INSERT OR REPLACE INTO `seriesCategory` (`categoryId`,`categoryName`,`parentId`) VALUES (?,?,?)";
    }
}
