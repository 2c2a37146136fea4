package app.speed.com.data.db;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

/**
 * Update adapter for categories; parameter 6 binds the key for the WHERE clause.
 */
class CategoryUpdateAdapter extends androidx.room.b_2<LiveCategoryModel> {
   final ContentDao database;

   CategoryUpdateAdapter(ContentDao database, androidx.room.t __db) {
      super(__db);
      this.database = database;
   }

   @Override
   public void a(b.s.a.f_2 __stmt, LiveCategoryModel value) {
      if (value.getCategoryId() == null) {
         __stmt.a(1);
      } else {
         __stmt.a(1, value.getCategoryId());
      }

      if (value.getCategoryName() == null) {
         __stmt.a(2);
      } else {
         __stmt.a(2, value.getCategoryName());
      }

      if (value.getParentId() == null) {
         __stmt.a(3);
      } else {
         __stmt.b(3, (long)value.getParentId());
      }

      // isLocked and order are primitives, so they are bound directly without null checks.
      __stmt.b(4, (long)value.getIsLocked());
      __stmt.b(5, (long)value.getOrder());
      // Uses the same categoryId for the WHERE match, so the key column is matched rather than
      // changed.
      if (value.getCategoryId() == null) {
         __stmt.a(6);
      } else {
         __stmt.a(6, value.getCategoryId());
      }

   }

   @Override
   public String c() {
      return "UPDATE OR REPLACE `category` SET `categoryId` = ?,`categoryName` = ?,`parentId` = ?,`isLocked` = ?,`order` = ? WHERE `categoryId` = ?";
   }
}
