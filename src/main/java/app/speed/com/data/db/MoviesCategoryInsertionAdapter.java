/*
 * Maps a MoviesCategoriesModel onto an INSERT OR REPLACE statement for the `moviesCategory` table.
 * Positions 1 to 3 in bind follow the categoryId, categoryName, parentId order of createQuery. All
 * three values are nullable, so each is bound as NULL when missing.
 */
package app.speed.com.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;

class MoviesCategoryInsertionAdapter extends EntityInsertionAdapter<MoviesCategoriesModel> {
    final ContentDao dao;

    MoviesCategoryInsertionAdapter(ContentDao contentDao, RoomDatabase database) {
        super(database);
        this.dao = contentDao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, MoviesCategoriesModel moviesCategoriesModel) {
        if (moviesCategoriesModel.getCategoryId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, moviesCategoriesModel.getCategoryId());
        }
        if (moviesCategoriesModel.getCategoryName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, moviesCategoriesModel.getCategoryName());
        }
        if (moviesCategoriesModel.getParentId() == null) {
            statement.bindNull(3);
        } else {
            // parentId is a boxed Integer, and it is bound as a long through intValue only after
            // the null check.
            statement.bindLong(3, moviesCategoriesModel.getParentId().intValue());
        }
    }

    @Override
    public String createQuery() {
        // A row that conflicts on the table's key is replaced rather than rejected, so reloading
        // categories overwrites them.
        return "INSERT OR REPLACE INTO `moviesCategory` (`categoryId`,`categoryName`,`parentId`) VALUES (?,?,?)";
    }
}
