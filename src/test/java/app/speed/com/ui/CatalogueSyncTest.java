/*
 * Checks the catalogue data the app stores after logging in, by counting rows in the Room tables
 * with raw SQL. The download after login is awaited until each table reaches its expected count.
 * The second test marks favourites, reorders and locks categories, deletes one row from each list,
 * and lets a new ContentViewModel download again. It then checks that this user data survived and
 * that clearing empties every table.
 */
package app.speed.com.ui;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.speed.com.AppHost;
import app.speed.com.ZalApp;
import app.speed.com.data.db.IptvDao;
import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.series.SeriesModel;

@RunWith(RobolectricTestRunner.class)
public class CatalogueSyncTest {

    @Test
    public void loginDownloadsTheSixListsAndSeriesInfoStoresEpisodes() {
        AppHost.login();
        AppHost.idleUntil(() -> rows("category") == 4 && rows("channel") == 5 && rows("moviesCategory") == 3
                && rows("movies") == 4 && rows("seriesCategory") == 3 && rows("series") == 2);
        assertEquals(1, rows("category WHERE categoryId = '-1' AND categoryName = 'Favorite'"));

        SeriesViewModel series = new SeriesViewModel();
        // An empty observer keeps the info LiveData active; the result is read from the episode
        // table, not from the callback.
        series.getSeriesInfo().observeForever(info -> { });
        series.requestSeriesInfo("301");
        AppHost.idleUntil(() -> rows("episode WHERE seriesId = 301") == 4);
        // Two of series 301's four stored episodes belong to season 2.
        assertEquals(2, rows("episode WHERE seriesId = 301 AND season = 2"));
        assertEquals(3, rows("seriesCategory"));
    }

    @Test
    public void redownloadKeepsFavouritesOrderAndLockAndClearingEmptiesEveryTable() {
        Choose choose = AppHost.login();
        AppHost.idleUntil(() -> rows("category") == 4 && rows("channel") == 5 && rows("movies") == 4 && rows("series") == 2);
        IptvDao dao = ZalApp.getDb().dao();
        ChannelModel channel = AppHost.query(() -> dao.getChannelByNum(1));
        channel.setFavorite(1);
        new LiveViewModel().addFavoriteChannel(channel);
        MoviesModel movie = AppHost.query(dao::getAllMovies).get(0);
        movie.setFavorite(1);
        new VodViewModel().addFavoriteMovie(movie);
        SeriesModel show = AppHost.query(dao::getAllSeries).get(0);
        show.setFavorite(1);
        new SeriesViewModel().addFavorite(show);
        // Reversing the list before saving it makes every category's saved order differ from the
        // downloaded one, so a download that reset the order would fail the checks at 138 and 139.
        ArrayList<LiveCategoryModel> categories = new ArrayList<>(AppHost.query(dao::getAllLiveCategories));
        Collections.reverse(categories);
        new LiveViewModel().saveCategoryOrder(categories);
        ContentViewModel content = ViewModelProviders.of(choose).get(ContentViewModel.class);
        content.lockCategory(categories.get(0));
        // The favourites, order and lock are written asynchronously, so the rows are counted until
        // all four writes have landed.
        AppHost.idleUntil(() -> rows("channel WHERE favorite = 1") == 1 && rows("movies WHERE favorite = 1") == 1
                && rows("series WHERE favorite = 1") == 1 && rows("category WHERE isLocked = 1") == 1);

        // one row of each list goes, so the next download is seen to bring it back
        AppHost.query(() -> {
            dao.deleteChannels(dao.getChannelByNum(5));
            dao.deleteMovies(dao.getAllMovies().get(3));
            dao.deleteSeries(dao.getAllSeries().get(1));
            // categories.get(3) is the last entry of the reversed list, so the category the test
            // locked at index 0 is kept.
            dao.deleteLiveCategories(categories.get(3));
            return null;
        });
        // Building a ContentViewModel starts a new download; the test needs nothing else from it.
        new ContentViewModel();
        AppHost.idleUntil(() -> rows("channel") == 5 && rows("channel WHERE favorite = 1") == 1
                && rows("movies") == 4 && rows("movies WHERE favorite = 1") == 1
                && rows("series") == 2 && rows("series WHERE favorite = 1") == 1 && rows("category") == 4);
        // The locked category was first in the reversed list, so after the new download it must
        // still have order 0 and its lock.
        assertEquals(1, rows("category WHERE categoryId = '" + categories.get(0).getCategoryId() + "' AND isLocked = 1 AND `order` = 0"));
        assertEquals(1, rows("category WHERE categoryId = '" + categories.get(1).getCategoryId() + "' AND isLocked = 0 AND `order` = 1"));

        content.clearDatabase();
        AppHost.idleUntil(() -> rows("category") + rows("channel") + rows("moviesCategory") + rows("movies")
                + rows("seriesCategory") + rows("series") + rows("episode") == 0);
    }

    /**
     * The argument goes straight after FROM, so it may carry a WHERE clause: rows("series WHERE
     * favorite = 1") counts favourite series. COUNT(*) always gives one row, so moveToFirst lands
     * on it, and the cursor is closed by the try.
     */
    private static int rows(String tableAndWhere) {
        try (Cursor c = ZalApp.getDb().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + tableAndWhere)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
