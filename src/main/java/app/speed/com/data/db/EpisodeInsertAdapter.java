package app.speed.com.data.db;

import app.speed.com.data.model.series.Episodes.EpisodeModel;

/**
 * Binds EpisodeModel fields for the episode insert; index order matches the column list in c().
 */
class EpisodeInsertAdapter extends androidx.room.c_2<EpisodeModel> {
   final ContentDao database;

   EpisodeInsertAdapter(ContentDao database, androidx.room.t __db) {
      super(__db);
      this.database = database;
   }

   @Override
   public void a(b.s.a.f_2 __stmt, EpisodeModel value) {
      if (value.getId() == null) {
         __stmt.a(1);
      } else {
         __stmt.b(1, (long)value.getId());
      }

      if (value.getSeriesId() == null) {
         __stmt.a(2);
      } else {
         __stmt.b(2, (long)value.getSeriesId());
      }

      if (value.getName() == null) {
         __stmt.a(3);
      } else {
         __stmt.a(3, value.getName());
      }

      if (value.getCover() == null) {
         __stmt.a(4);
      } else {
         __stmt.a(4, value.getCover());
      }

      if (value.getTitle() == null) {
         __stmt.a(5);
      } else {
         __stmt.a(5, value.getTitle());
      }

      if (value.getContainerExtension() == null) {
         __stmt.a(6);
      } else {
         __stmt.a(6, value.getContainerExtension());
      }

      if (value.getLink() == null) {
         __stmt.a(7);
      } else {
         __stmt.a(7, value.getLink());
      }

      if (value.getEpisodeNum() == null) {
         __stmt.a(8);
      } else {
         __stmt.b(8, (long)value.getEpisodeNum());
      }

      if (value.getSeason() == null) {
         __stmt.a(9);
      } else {
         __stmt.b(9, (long)value.getSeason());
      }

   }

   @Override
   public String c() {
      // REPLACE lets reinserting an episode with the same id overwrite it instead of failing.
      return "INSERT OR REPLACE INTO `episode` (`id`,`seriesId`,`name`,`cover`,`title`,`containerExtension`,`link`,`episodeNum`,`season`) VALUES (?,?,?,?,?,?,?,?,?)";
   }
}
