package app.speed.com.data.db;

import app.speed.com.data.model.series.SeriesModel;

/**
 * Binds SeriesModel fields to the positional parameters of the insert statement.
 */
class SeriesInsertAdapter extends androidx.room.c_2<SeriesModel> {
   final ContentDao database;

   SeriesInsertAdapter(ContentDao database, androidx.room.t __db) {
      super(__db);
      this.database = database;
   }

   @Override
   public void a(b.s.a.f_2 __stmt, SeriesModel value) {
      // Every nullable field binds SQL NULL rather than throwing on unboxing.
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

      if (value.getSeriesId() == null) {
         __stmt.a(3);
      } else {
         __stmt.b(3, (long)value.getSeriesId());
      }

      if (value.getCover() == null) {
         __stmt.a(4);
      } else {
         __stmt.a(4, value.getCover());
      }

      if (value.getPlot() == null) {
         __stmt.a(5);
      } else {
         __stmt.a(5, value.getPlot());
      }

      if (value.getCast() == null) {
         __stmt.a(6);
      } else {
         __stmt.a(6, value.getCast());
      }

      if (value.getDirector() == null) {
         __stmt.a(7);
      } else {
         __stmt.a(7, value.getDirector());
      }

      if (value.getGenre() == null) {
         __stmt.a(8);
      } else {
         __stmt.a(8, value.getGenre());
      }

      if (value.getReleaseDate() == null) {
         __stmt.a(9);
      } else {
         __stmt.a(9, value.getReleaseDate());
      }

      if (value.getLastModified() == null) {
         __stmt.a(10);
      } else {
         __stmt.a(10, value.getLastModified());
      }

      if (value.getRating() == null) {
         __stmt.a(11);
      } else {
         __stmt.a(11, value.getRating());
      }

      if (value.getRating5based() == null) {
         __stmt.a(12);
      } else {
         __stmt.a(12, (double)value.getRating5based());
      }

      if (value.getYoutubeTrailer() == null) {
         __stmt.a(13);
      } else {
         __stmt.a(13, value.getYoutubeTrailer());
      }

      if (value.getEpisodeRunTime() == null) {
         __stmt.a(14);
      } else {
         __stmt.a(14, value.getEpisodeRunTime());
      }

      if (value.getCategoryId() == null) {
         __stmt.a(15);
      } else {
         __stmt.a(15, value.getCategoryId());
      }

      // Favorite is primitive here and is always bound as a number.
      __stmt.b(16, (long)value.getFavorite());
   }

   @Override
   public String c() {
      // Parameter order must match the bind indexes above; REPLACE overwrites a row with a
      // conflicting key.
      return "INSERT OR REPLACE INTO `series` (`num`,`name`,`seriesId`,`cover`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`lastModified`,`rating`,`rating5based`,`youtubeTrailer`,`episodeRunTime`,`categoryId`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
