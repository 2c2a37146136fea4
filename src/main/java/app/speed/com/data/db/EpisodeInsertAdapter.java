/*
 * Room insertion adapter for the episode table: Room's insertion base class runs this statement
 * once per EpisodeModel, and bind copies the nine fields into the nine placeholders in column
 * order. Any field that is null is written as SQL NULL.
 */
package app.speed.com.data.db;

import app.speed.com.data.model.series.Episodes.EpisodeModel;

/**
 * Binds EpisodeModel fields for the episode insert; index order matches the column list in createQuery().
 */
class EpisodeInsertAdapter extends androidx.room.EntityInsertionAdapter<EpisodeModel> {
   final ContentDao dao;

   EpisodeInsertAdapter(ContentDao dao, androidx.room.RoomDatabase __db) {
      super(__db);
      this.dao = dao;
   }

   @Override
   public void bind(androidx.sqlite.db.SupportSQLiteStatement __stmt, EpisodeModel value) {
      if (value.getId() == null) {
         __stmt.bindNull(1);
      } else {
         __stmt.bindLong(1, value.getId());
      }

      if (value.getSeriesId() == null) {
         __stmt.bindNull(2);
      } else {
         __stmt.bindLong(2, value.getSeriesId());
      }

      if (value.getName() == null) {
         __stmt.bindNull(3);
      } else {
         __stmt.bindString(3, value.getName());
      }

      if (value.getCover() == null) {
         __stmt.bindNull(4);
      } else {
         __stmt.bindString(4, value.getCover());
      }

      if (value.getTitle() == null) {
         __stmt.bindNull(5);
      } else {
         __stmt.bindString(5, value.getTitle());
      }

      if (value.getContainerExtension() == null) {
         __stmt.bindNull(6);
      } else {
         __stmt.bindString(6, value.getContainerExtension());
      }

      if (value.getLink() == null) {
         __stmt.bindNull(7);
      } else {
         __stmt.bindString(7, value.getLink());
      }

      if (value.getEpisodeNum() == null) {
         __stmt.bindNull(8);
      } else {
         // episodeNum and season go in as integers; when the repository builds episodes from
         // series info, season is the getter index from 1 to 30.
         __stmt.bindLong(8, value.getEpisodeNum());
      }

      if (value.getSeason() == null) {
         __stmt.bindNull(9);
      } else {
         __stmt.bindLong(9, value.getSeason());
      }

   }

   @Override
   public String createQuery() {
      // OR REPLACE deletes any existing row that conflicts on a primary or unique key before
      // inserting, so writing the same episode again overwrites it instead of failing.
      return "INSERT OR REPLACE INTO `episode` (`id`,`seriesId`,`name`,`cover`,`title`,`containerExtension`,`link`,`episodeNum`,`season`) VALUES (?,?,?,?,?,?,?,?,?)";
   }
}
