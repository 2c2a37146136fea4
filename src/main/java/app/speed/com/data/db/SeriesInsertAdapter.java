/*
 * Room insertion adapter that writes one SeriesModel per row into the series table. createQuery
 * lists sixteen columns, and bind fills placeholders 1 to 16 in exactly that order, so adding or
 * moving a column means changing both together. Every field except favorite is checked for null
 * and bound as SQL NULL when absent.
 */
package app.speed.com.data.db;

import app.speed.com.data.model.series.SeriesModel;

class SeriesInsertAdapter extends androidx.room.EntityInsertionAdapter<SeriesModel> {
   final ContentDao dao;

   SeriesInsertAdapter(ContentDao dao, androidx.room.RoomDatabase __db) {
      super(__db);
      this.dao = dao;
   }

   @Override
   public void bind(androidx.sqlite.db.SupportSQLiteStatement __stmt, SeriesModel value) {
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

      if (value.getSeriesId() == null) {
         __stmt.bindNull(3);
      } else {
         __stmt.bindLong(3, value.getSeriesId());
      }

      if (value.getCover() == null) {
         __stmt.bindNull(4);
      } else {
         __stmt.bindString(4, value.getCover());
      }

      if (value.getPlot() == null) {
         __stmt.bindNull(5);
      } else {
         __stmt.bindString(5, value.getPlot());
      }

      if (value.getCast() == null) {
         __stmt.bindNull(6);
      } else {
         __stmt.bindString(6, value.getCast());
      }

      if (value.getDirector() == null) {
         __stmt.bindNull(7);
      } else {
         __stmt.bindString(7, value.getDirector());
      }

      if (value.getGenre() == null) {
         __stmt.bindNull(8);
      } else {
         __stmt.bindString(8, value.getGenre());
      }

      if (value.getReleaseDate() == null) {
         __stmt.bindNull(9);
      } else {
         __stmt.bindString(9, value.getReleaseDate());
      }

      if (value.getLastModified() == null) {
         __stmt.bindNull(10);
      } else {
         __stmt.bindString(10, value.getLastModified());
      }

      // rating is stored as text, while rating5based below is bound with bindDouble as a real
      // number, so the two rating columns keep different types.
      if (value.getRating() == null) {
         __stmt.bindNull(11);
      } else {
         __stmt.bindString(11, value.getRating());
      }

      if (value.getRating5based() == null) {
         __stmt.bindNull(12);
      } else {
         __stmt.bindDouble(12, value.getRating5based());
      }

      if (value.getYoutubeTrailer() == null) {
         __stmt.bindNull(13);
      } else {
         __stmt.bindString(13, value.getYoutubeTrailer());
      }

      if (value.getEpisodeRunTime() == null) {
         __stmt.bindNull(14);
      } else {
         __stmt.bindString(14, value.getEpisodeRunTime());
      }

      if (value.getCategoryId() == null) {
         __stmt.bindNull(15);
      } else {
         __stmt.bindString(15, value.getCategoryId());
      }

      // favorite is bound last without a null check; the repository's addFavorite and
      // removeFavorite set it to 1 or 0 before their threads start.
      __stmt.bindLong(16, value.getFavorite());
   }

   @Override
   public String createQuery() {
      // INSERT OR REPLACE removes any existing row that conflicts on a primary or unique key
      // before inserting, so saving a series again replaces the stored row, favorite value
      // included.
      return "INSERT OR REPLACE INTO `series` (`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
