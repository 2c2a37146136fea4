/*
 * Robolectric tests of the series screen and the VodZalPlayer it opens, reached by logging in and
 * tapping the Series tile on the Choose screen. They cover switching categories, toggling
 * favourites by long press and listing them under the first category, and searching by name,
 * closed with Back. In the player they cover the season and episode lists, taps, and D-pad focus
 * moves with the touchscreen feature turned off. Setup goes on only once two series are in the
 * local database and one card is shown. Helpers read row names, favourites from the DAO, and the
 * player's private episode list by reflection.
 */
package app.speed.com.ui.vod.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.speed.com.AppHost;
import app.speed.com.ZalApp;
import app.speed.com.data.model.series.Episodes.EpisodeModel;
import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.ui.Choose;
import app.speed.com.ui.vod.VodZalPlayer;
import com.speedtvnew.app.R;

/** The series screen and its player as the app opens them: Choose's Series tile after logging in with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {

    /**
     * Prefix of the episode stream URLs; each test appends an episode id and .mp4 to get the data
     * source the player is expected to use.
     */
    private static final String EPISODES = "http://panel.example:8080/series/demo/demo123/";

    /**
     * Set by the setup method before each test; the helpers take it, or the player, as the
     * activity to read.
     */
    private SeriesActivity series;

    @Before
    public void openSeries() {
        Choose choose = AppHost.login();
        // Both series must be stored before the tile is tapped, or the screen could open on an
        // empty list.
        AppHost.idleUntil(() -> AppHost.query(() -> ZalApp.getDb().dao().getAllSeries().size()) == 2);
        choose.findViewById(R.id.linearSeries).performClick();
        series = AppHost.next(choose, SeriesActivity.class);
        // The list opens with the one series of the category selected on entry.
        AppHost.idleUntil(() -> names(series, R.id.rv_Series).size() == 1);
    }

    @Test
    public void showsCategoriesSelectsTheSecondAndTheChosenCategorysSeries() {
        // Row 0 is Favorite, so row 2 is the second panel category, Family.
        assertEquals(List.of("Favorite", "Crime", "Family"), names(series, R.id.rv_SeriesCategories));
        assertEquals(List.of("City Detectives"), names(series, R.id.rv_Series));

        // The activity's seriesList names are handed to AppHost as the value to watch around the
        // click on Family; the shown rows are then checked for Family's series.
        AppHost.assertUnchangedOffTheMainThread(() -> seriesNames(series.seriesList),
                () -> row(series, R.id.rv_SeriesCategories, 2).performClick(), () -> true);
        AppHost.idleUntil(() -> names(series, R.id.rv_Series).equals(List.of("Family House")));
    }

    @Test
    public void longPressTogglesAFavoriteThatTheFavoriteCategoryLists() {
        // Here the whole row takes the long press, not a card inside it as on the movies screen.
        row(series, R.id.rv_Series, 0).performLongClick();
        AppHost.idleUntil(() -> favorites().equals(List.of("City Detectives")));
        assertEquals(View.VISIBLE, row(series, R.id.rv_Series, 0).findViewById(R.id.imgseriesFav).getVisibility());
        // A long press only marks the favourite; it opens no player.
        assertNull(shadowOf(series).getNextStartedActivity());

        // Family first, so the Favorite list is seen to replace another category's rows
        row(series, R.id.rv_SeriesCategories, 2).performClick();
        AppHost.idleUntil(() -> names(series, R.id.rv_Series).equals(List.of("Family House")));
        row(series, R.id.rv_SeriesCategories, 0).performClick();
        AppHost.idleUntil(() -> names(series, R.id.rv_Series).equals(List.of("City Detectives")));
        // Long-pressing the same series again removes it from the favourites.
        row(series, R.id.rv_Series, 0).performLongClick();
        AppHost.idleUntil(() -> favorites().isEmpty());
        assertEquals(View.INVISIBLE, row(series, R.id.rv_Series, 0).findViewById(R.id.imgseriesFav).getVisibility());
    }

    @Test
    public void searchFiltersByNameAndBackClosesIt() {
        series.findViewById(R.id.img_search_series).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, series.findViewById(R.id.linearSeriesSearch).getVisibility());
        assertEquals(View.GONE, series.findViewById(R.id.rv_Series).getVisibility());

        EditText search = series.findViewById(R.id.ed_search_series);
        // Typing starts only once the search list has an adapter, so the text changes below have a
        // list to fill.
        AppHost.idleUntil(() -> ((RecyclerView) series.findViewById(R.id.rv_search_series)).getAdapter() != null);
        // Matching ignores case: HOUSE finds Family House.
        search.setText("HOUSE");
        AppHost.idleUntil(() -> names(series, R.id.rv_search_series).equals(List.of("Family House")));
        // City Detectives and Family House both contain an i, so the search covers both
        // categories.
        search.setText("i");
        AppHost.idleUntil(() -> names(series, R.id.rv_search_series).size() == 2);

        // While the search is open, Back closes it and empties the field instead of finishing the
        // activity.
        series.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, series.findViewById(R.id.linearSeriesSearch).getVisibility());
        assertEquals(View.VISIBLE, series.findViewById(R.id.rv_Series).getVisibility());
        assertEquals("", search.getText().toString());
        assertFalse(series.isFinishing());
    }

    @Test
    public void tapOpensThePlayerWithSeasonsAndEpisodesAndPlaysTheEpisodeClicked() {
        // Media info is registered for every episode URL of both seasons, so whichever episode is
        // tapped can be prepared.
        for (String id : List.of("3011", "3012", "3021", "3022")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(EPISODES + id + ".mp4"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        ShadowMediaPlayer[] media = new ShadowMediaPlayer[1];
        // Keeps the shadow of the player's MediaPlayer as it is created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media[0] = shadow);

        row(series, R.id.rv_Series, 0).performClick();
        VodZalPlayer player = AppHost.next(series, VodZalPlayer.class);
        // The tapped series reaches the player as the seriesId int extra.
        assertEquals(301, player.getIntent().getIntExtra("seriesId", 0));
        AppHost.idleUntil(() -> names(player, R.id.rv_Episodes).size() == 2);
        // Season rows are named "season - N", and the episode list starts on season 1.
        assertEquals(List.of("season - 1", "season - 2"), names(player, R.id.rv_Seasons));
        assertEquals(List.of("1-episode 1", "1-episode 2"), names(player, R.id.rv_Episodes));

        // Same check as for the series list: the player's episodes field is watched around the tap
        // on season 2.
        AppHost.assertUnchangedOffTheMainThread(() -> episodeNames(player),
                () -> row(player, R.id.rv_Seasons, 1).performClick(), () -> true);
        AppHost.idleUntil(() -> names(player, R.id.rv_Episodes).equals(List.of("2-episode 1", "2-episode 2")));

        // The second episode of season 2 is tapped, and its URL is the one that must play.
        row(player, R.id.rv_Episodes, 1).performClick();
        AppHost.idleUntil(() -> media[0].getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(EPISODES + "3022.mp4"), media[0].getDataSource());
    }

    @Test
    public void onATvTheDpadChoosesAnotherSeasonAndPlaysOneOfItsEpisodes() {
        // Only the one episode this test plays needs media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(EPISODES + "3022.mp4"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer[] media = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media[0] = shadow);
        // The player opens as on a TV, which has no touch screen
        shadowOf(series.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
        row(series, R.id.rv_Series, 0).performClick();
        VodZalPlayer player = AppHost.next(series, VodZalPlayer.class);
        AppHost.idleUntil(() -> names(player, R.id.rv_Episodes).size() == 2);
        RecyclerView seasons = player.findViewById(R.id.rv_Seasons);
        RecyclerView episodes = player.findViewById(R.id.rv_Episodes);

        // D-pad left moves focus into the seasons list and makes episode rows unfocusable, so the
        // next move stays among seasons.
        key(player, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(seasons.getChildAt(0).hasFocus());
        assertFalse(episodes.getChildAt(0).isFocusable());
        // Moves focus from season 1 to season 2 as a DOWN key would.
        seasons.focusSearch(seasons.getFocusedChild(), View.FOCUS_DOWN).requestFocus(); // DOWN
        // Centre on the focused season loads that season's episodes.
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        AppHost.idleUntil(() -> names(player, R.id.rv_Episodes).equals(List.of("2-episode 1", "2-episode 2")));

        // D-pad right moves focus to the episode list and makes season rows unfocusable.
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(episodes.getChildAt(0).hasFocus());
        assertFalse(seasons.getChildAt(0).isFocusable());
        episodes.focusSearch(episodes.getFocusedChild(), View.FOCUS_DOWN).requestFocus(); // DOWN
        key(player, KeyEvent.KEYCODE_DPAD_CENTER);
        // media[0] is checked for null first, because the player may not have been created yet
        // when the wait begins.
        AppHost.idleUntil(() -> media[0] != null && media[0].getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(EPISODES + "3022.mp4"), media[0].getDataSource());
    }

    /** A key pressed and let go, as a remote sends it. */
    private static void key(android.app.Activity activity, int keyCode) {
        // The press and the release go through dispatchKeyEvent so the activity's key handling
        // runs both.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // Runs what the key handling posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Names in list order, from the models themselves rather than the views.
     */
    private static List<String> seriesNames(List<SeriesModel> list) {
        List<String> names = new ArrayList<>();
        for (SeriesModel model : list) {
            names.add(model.getName());
        }
        return names;
    }

    /** The episodes the player's episode list holds. */
    private static List<String> episodeNames(VodZalPlayer player) {
        List<String> names = new ArrayList<>();
        try {
            // episodes is a private field of VodZalPlayer, so it is read by reflection; each entry
            // is written as season, a dash, then the episode name.
            Field episodes = VodZalPlayer.class.getDeclaredField("episodes");
            episodes.setAccessible(true);
            for (Object episode : (List<?>) episodes.get(player)) {
                names.add(((EpisodeModel) episode).getSeason() + "-" + ((EpisodeModel) episode).getName());
            }
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test as an assertion error instead of
            // needing a throws clause.
            throw new AssertionError(e);
        }
        return names;
    }

    /**
     * Favourite series as the DAO returns them, queried through AppHost.
     */
    private List<String> favorites() {
        return seriesNames(AppHost.query(() -> ZalApp.getDb().dao().getFavoriteSeries()));
    }

    /** The names the list shows, in order. */
    private static List<String> names(android.app.Activity activity, int listId) {
        // Only child views the RecyclerView has laid out are read, in order.
        RecyclerView list = activity.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Category rows hold their name in the category view, season and episode rows in the
            // player share R.id.name, and the series and search lists use seriesName.
            TextView name = row.findViewById(listId == R.id.rv_SeriesCategories ? R.id.tv_series_category_name_item
                    : listId == R.id.rv_Seasons || listId == R.id.rv_Episodes ? R.id.name : R.id.seriesName);
            names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * The index counts laid-out children, not adapter positions, and gives null beyond the last
     * one.
     */
    private static View row(android.app.Activity activity, int listId, int index) {
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(index);
    }

}
