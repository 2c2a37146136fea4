/*
 * Room update adapter that writes a ChannelModel over its existing row in the channel table,
 * matched by num. createQuery gives the UPDATE OR REPLACE statement, and bind fills its fourteen
 * placeholders: slots 1 to 13 are the SET values in column order and slot 14 is the WHERE key.
 * Nullable fields are bound as SQL NULL when absent.
 */
package app.speed.com.data.db;

import app.speed.com.data.model.liveChannels.ChannelModel;

class ChannelUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<ChannelModel> {
   final ContentDao dao;

   ChannelUpdateAdapter(ContentDao dao, androidx.room.RoomDatabase __db) {
      super(__db);
      this.dao = dao;
   }

   @Override
   public void bind(androidx.sqlite.db.SupportSQLiteStatement __stmt, ChannelModel value) {
      if (value.getNum() == null) {
         __stmt.bindNull(1);
      } else {
         __stmt.bindLong(1, value.getNum());
      }

      if (value.getName() == null) {
         __stmt.bindNull(2);
      } else {
         __stmt.bindString(2, value.getName());
      }

      // favorite has no null branch and is always bound as an integer.
      __stmt.bindLong(3, value.getFavorite());
      if (value.getStreamType() == null) {
         __stmt.bindNull(4);
      } else {
         __stmt.bindString(4, value.getStreamType());
      }

      if (value.getStreamId() == null) {
         __stmt.bindNull(5);
      } else {
         __stmt.bindLong(5, value.getStreamId());
      }

      if (value.getStreamIcon() == null) {
         __stmt.bindNull(6);
      } else {
         __stmt.bindString(6, value.getStreamIcon());
      }

      if (value.getAdded() == null) {
         __stmt.bindNull(7);
      } else {
         __stmt.bindString(7, value.getAdded());
      }

      if (value.getCategoryId() == null) {
         __stmt.bindNull(8);
      } else {
         __stmt.bindString(8, value.getCategoryId());
      }

      if (value.getCustomSid() == null) {
         __stmt.bindNull(9);
      } else {
         __stmt.bindString(9, value.getCustomSid());
      }

      if (value.getTvArchive() == null) {
         __stmt.bindNull(10);
      } else {
         __stmt.bindLong(10, value.getTvArchive());
      }

      if (value.getDirectSource() == null) {
         __stmt.bindNull(11);
      } else {
         __stmt.bindString(11, value.getDirectSource());
      }

      if (value.getTvArchiveDuration() == null) {
         __stmt.bindNull(12);
      } else {
         __stmt.bindLong(12, value.getTvArchiveDuration());
      }

      if (value.getLive_url() == null) {
         __stmt.bindNull(13);
      } else {
         __stmt.bindString(13, value.getLive_url());
      }

      // num is bound a second time as the WHERE key; with a null num the condition num = NULL
      // matches no row, so nothing is updated.
      if (value.getNum() == null) {
         __stmt.bindNull(14);
      } else {
         __stmt.bindLong(14, value.getNum());
      }

   }

   @Override
   public String createQuery() {
      // OR REPLACE means that if the new values would clash with a unique constraint on another
      // row, SQLite deletes that other row instead of failing the update.
      return "UPDATE OR REPLACE `channel` SET `num` = ?,`name` = ?,`favorite` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ?,`live_url` = ? WHERE `num` = ?";
   }
}
