/*
 * Robolectric tests of the movies screen, reached by logging in and tapping the Movies tile on the
 * Choose screen. They cover switching categories, toggling favourites by long press and listing
 * them under the first category, searching by name and closing the search with Back, and opening a
 * movie, which either plays it or shows a toast. Setup goes on only once four movies are in the
 * local database and two cards are shown. The helpers read the shown names from laid-out
 * RecyclerView rows and read favourites from the DAO.
 */
package app.speed.com.ui.vod.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.speed.com.AppHost;
import app.speed.com.ZalApp;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.ui.Choose;
import app.speed.com.ui.vod.PlayerActivity;
import com.speedtvnew.app.R;

/** The movies screen as the app opens it: Choose's Movies tile after logging in with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest {


    /**
     * The stream the first card's movie is expected to play; the playback test registers media
     * info for it, because Robolectric's shadow MediaPlayer rejects a data source it has no info
     * for.
     */
    private static final String FAST_ROAD = "http://panel.example:8080/movie/demo/demo123/201.mp4";

    /**
     * Set by the setup method before each test, and used by every helper to find the lists.
     */
    private MoviesActivity movies;

    @Before
    public void openMovies() {
        Choose choose = AppHost.login();
        AppHost.idleUntil(() -> AppHost.query(() -> ZalApp.getDb().dao().getAllMovies().size()) == 4);
        choose.findViewById(R.id.linearMovies).performClick();
        // The screen the Movies tile started, as AppHost returns it.
        movies = AppHost.next(choose, MoviesActivity.class);
        // The list opens with the two cards of the category selected on entry.
        AppHost.idleUntil(() -> names(R.id.rv_Movies).size() == 2);
    }

    @Test
    public void showsCategoriesAndTheChosenCategorysMovies() {
        // Index 0 is the Favorite category, so the panel's categories start at row 1 and row 2 is
        // Comedy.
        assertEquals(List.of("Favorite", "Action", "Comedy"), names(R.id.rv_MoviesCategories));
        assertEquals(List.of("Fast Road", "Night Chase"), names(R.id.rv_Movies));

        row(R.id.rv_MoviesCategories, 2).findViewById(R.id.linear_movie_category_item).performClick();
        AppHost.idleUntil(() -> names(R.id.rv_Movies).equals(List.of("Laugh Out", "Happy Days")));
    }

    @Test
    public void longPressTogglesAFavoriteThatTheFavoriteCategoryLists() {
        // A long press on the second card (Night Chase) stores it as a favourite and shows the
        // star on that card only.
        row(R.id.rv_Movies, 1).findViewById(R.id.itemMovieCard).performLongClick();
        AppHost.idleUntil(() -> favorites().equals(List.of("Night Chase")));
        assertEquals(View.VISIBLE, row(R.id.rv_Movies, 1).findViewById(R.id.imgMovieFav).getVisibility());
        assertEquals(View.INVISIBLE, row(R.id.rv_Movies, 0).findViewById(R.id.imgMovieFav).getVisibility());

        // Row 0, Favorite, lists just the movie marked above.
        row(R.id.rv_MoviesCategories, 0).findViewById(R.id.linear_movie_category_item).performClick();
        AppHost.idleUntil(() -> names(R.id.rv_Movies).equals(List.of("Night Chase")));

        // A second long press on the same movie removes it again, so the press toggles.
        row(R.id.rv_Movies, 0).findViewById(R.id.itemMovieCard).performLongClick();
        AppHost.idleUntil(() -> favorites().isEmpty());
        assertEquals(View.INVISIBLE, row(R.id.rv_Movies, 0).findViewById(R.id.imgMovieFav).getVisibility());
    }

    @Test
    public void searchFiltersByNameAndBackClosesIt() {
        movies.findViewById(R.id.img_search_movies).performClick();
        idle();
        assertEquals(View.VISIBLE, movies.findViewById(R.id.linearMoviesSearch).getVisibility());
        assertEquals(View.GONE, movies.findViewById(R.id.rv_Movies).getVisibility());

        ((EditText) movies.findViewById(R.id.ed_search_movies)).setText("CHASE");
        // Matching ignores case: CHASE finds Night Chase.
        AppHost.idleUntil(() -> names(R.id.rv_search_movies).equals(List.of("Night Chase")));
        ((EditText) movies.findViewById(R.id.ed_search_movies)).setText("a");
        // Each of the four movies contains an a, so search covers every category, not only the one
        // on show.
        AppHost.idleUntil(() -> names(R.id.rv_search_movies).size() == 4);

        // While the search is open, Back closes it and clears the query instead of finishing the
        // activity.
        movies.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(View.GONE, movies.findViewById(R.id.linearMoviesSearch).getVisibility());
        assertEquals(View.VISIBLE, movies.findViewById(R.id.rv_Movies).getVisibility());
        assertEquals("", ((EditText) movies.findViewById(R.id.ed_search_movies)).getText().toString());
        assertFalse(movies.isFinishing());
    }

    @Test
    public void openingAMoviePlaysItOrSaysThePanelHasNoInfo() {
        // Duration of 60,000 ms and a preparation delay of 0, so the player can prepare and start
        // this URL at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FAST_ROAD), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer[] media = new ShadowMediaPlayer[1];
        // Keeps the shadow of the player the next screen creates, so its state and data source can
        // be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media[0] = shadow);

        row(R.id.rv_Movies, 0).findViewById(R.id.itemMovieCard).performClick();
        AppHost.next(movies, PlayerActivity.class);
        AppHost.idleUntil(() -> media[0].getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(FAST_ROAD), media[0].getDataSource());

        // Comedy's second card is the case where no player opens.
        row(R.id.rv_MoviesCategories, 2).findViewById(R.id.linear_movie_category_item).performClick();
        AppHost.idleUntil(() -> names(R.id.rv_Movies).equals(List.of("Laugh Out", "Happy Days")));
        row(R.id.rv_Movies, 1).findViewById(R.id.itemMovieCard).performClick();
        AppHost.idleUntil(() -> "No Info".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(movies).getNextStartedActivity());
    }

    /**
     * Names of the movies the DAO returns as favourites, in the order it returns them.
     */
    private List<String> favorites() {
        List<String> names = new ArrayList<>();
        for (MoviesModel movie : AppHost.query(() -> ZalApp.getDb().dao().getFavoriteMovies())) {
            names.add(movie.getName());
        }
        return names;
    }

    /** The names the list shows, in order (category rows or movie cards). */
    private List<String> names(int listId) {
        // Only child views the RecyclerView has laid out are read, so rows scrolled out of view
        // are not counted.
        RecyclerView list = movies.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Category rows hold their name in the category view; every other list, the movie grid
            // and the search results, uses movieName.
            TextView name = list.getChildAt(i).findViewById(listId == R.id.rv_MoviesCategories
                    ? R.id.tv_movie_category_name_item : R.id.movieName);
            names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * The index counts laid-out children, not adapter positions, and gives null beyond the last
     * one.
     */
    private View row(int listId, int index) {
        return ((RecyclerView) movies.findViewById(listId)).getChildAt(index);
    }

    /**
     * Runs the tasks queued on the main looper, so a click's posted work finishes before the next
     * assertion.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
