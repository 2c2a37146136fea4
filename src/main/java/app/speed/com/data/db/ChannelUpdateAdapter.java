package app.speed.com.data.db;

import app.speed.com.data.model.liveChannels.ChannelModel;

/**
 * Update adapter for channels that matches rows by num; num is bound twice, as a value and as the
 * key.
 */
class ChannelUpdateAdapter extends androidx.room.b_2<ChannelModel> {
   final ContentDao database;

   ChannelUpdateAdapter(ContentDao database, androidx.room.t __db) {
      super(__db);
      this.database = database;
   }

   @Override
   public void a(b.s.a.f_2 __stmt, ChannelModel value) {
      if (value.getNum() == null) {
         __stmt.a(1);
      } else {
         __stmt.b(1, (long)value.getNum());
      }

      if (value.getName() == null) {
         __stmt.a(2);
      } else {
         __stmt.a(2, value.getName());
      }

      // Favorite is primitive and always bound as a number.
      __stmt.b(3, (long)value.getFavorite());
      if (value.getStreamType() == null) {
         __stmt.a(4);
      } else {
         __stmt.a(4, value.getStreamType());
      }

      if (value.getStreamId() == null) {
         __stmt.a(5);
      } else {
         __stmt.b(5, (long)value.getStreamId());
      }

      if (value.getStreamIcon() == null) {
         __stmt.a(6);
      } else {
         __stmt.a(6, value.getStreamIcon());
      }

      if (value.getAdded() == null) {
         __stmt.a(7);
      } else {
         __stmt.a(7, value.getAdded());
      }

      if (value.getCategoryId() == null) {
         __stmt.a(8);
      } else {
         __stmt.a(8, value.getCategoryId());
      }

      if (value.getCustomSid() == null) {
         __stmt.a(9);
      } else {
         __stmt.a(9, value.getCustomSid());
      }

      if (value.getTvArchive() == null) {
         __stmt.a(10);
      } else {
         __stmt.b(10, (long)value.getTvArchive());
      }

      if (value.getDirectSource() == null) {
         __stmt.a(11);
      } else {
         __stmt.a(11, value.getDirectSource());
      }

      if (value.getTvArchiveDuration() == null) {
         __stmt.a(12);
      } else {
         __stmt.b(12, (long)value.getTvArchiveDuration());
      }

      if (value.getLive_url() == null) {
         __stmt.a(13);
      } else {
         __stmt.a(13, value.getLive_url());
      }

      // With a null num, the WHERE clause is num = NULL, which matches no row.
      if (value.getNum() == null) {
         __stmt.a(14);
      } else {
         __stmt.b(14, (long)value.getNum());
      }

   }

   @Override
   public String c() {
      // Thirteen SET parameters plus the key, so the last bind index is 14.
      return "UPDATE OR REPLACE `channel` SET `num` = ?,`name` = ?,`favorite` = ?,`streamType` = ?,`streamId` = ?,`streamIcon` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`tvArchive` = ?,`directSource` = ?,`tvArchiveDuration` = ?,`live_url` = ? WHERE `num` = ?";
   }
}
