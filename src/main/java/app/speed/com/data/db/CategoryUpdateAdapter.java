/*
 * Room update adapter that writes a LiveCategoryModel back over its row in the category table:
 * createQuery gives the UPDATE statement, and bind fills its six placeholders from the model, with
 * the category id used both as a new value and as the WHERE key.
 */
package app.speed.com.data.db;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

class CategoryUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<LiveCategoryModel> {
   final ContentDao dao;

   CategoryUpdateAdapter(ContentDao dao, androidx.room.RoomDatabase __db) {
      super(__db);
      this.dao = dao;
   }

   @Override
   public void bind(androidx.sqlite.db.SupportSQLiteStatement __stmt, LiveCategoryModel value) {
      if (value.getCategoryId() == null) {
         __stmt.bindNull(1);
      } else {
         __stmt.bindString(1, value.getCategoryId());
      }

      if (value.getCategoryName() == null) {
         __stmt.bindNull(2);
      } else {
         __stmt.bindString(2, value.getCategoryName());
      }

      if (value.getParentId() == null) {
         __stmt.bindNull(3);
      } else {
         __stmt.bindLong(3, value.getParentId());
      }

      // isLocked and order are bound directly, with no null branch, unlike the other columns.
      __stmt.bindLong(4, value.getIsLocked());
      __stmt.bindLong(5, value.getOrder());
      // Slot 6 is the WHERE key, so the row is matched on the model's current categoryId and this
      // adapter cannot change a category's id.
      if (value.getCategoryId() == null) {
         __stmt.bindNull(6);
      } else {
         __stmt.bindString(6, value.getCategoryId());
      }

   }

   @Override
   public String createQuery() {
      return "UPDATE OR REPLACE `category` SET `categoryId` = ?,`categoryName` = ?,`parentId` = ?,`isLocked` = ?,`order` = ? WHERE `categoryId` = ?";
   }
}
