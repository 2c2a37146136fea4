package app.speed.com.ui.vod.movies;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.speed.com.data.model.vodInfo.VodInfo;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.ui.VodViewModel;
import app.speed.com.ui.vod.PlayerActivity;
import app.speed.com.ui.vod.movies.search.AdapterMoviesSearch;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.speedtvnew.app.R;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing movie categories, the movies of the selected category, and a full-catalogue
 * search. Back and the search button switch between the movies view and the search view. Opening
 * a movie asks the panel for its info first and plays it only when the panel has some.
 */
public class MoviesActivity extends AppCompatActivity
        implements AdapterMoviesCategories.OnCategoryClickListener,
        AdapterMovies.OnMovieClickListener,
        AdapterMoviesSearch.OnMovieActionListener {

    RecyclerView rv_Movies;

    RecyclerView rv_MoviesCategories;

    ImageView img_search_movies;

    EditText ed_search_movies;

    RecyclerView rv_search_movies;

    LinearLayout linearMoviesSearch;

    VodViewModel viewModel;
    RecyclerView.LayoutManager categoriesLayoutManager;
    RecyclerView.LayoutManager moviesLayoutManager;
    RecyclerView.LayoutManager searchLayoutManager;


    private AdapterMoviesCategories categoriesAdapter;
    AdapterMovies moviesAdapter;
    AdapterMoviesSearch searchAdapter;

    private List<MoviesCategoriesModel> categories = new ArrayList<>();
    List<MoviesModel> allMovies = new ArrayList<>();
    List<MoviesModel> moviesList = new ArrayList<>();

    private String currentScreen;

    // The movie whose info was last requested; it is played when that info arrives.
    private MoviesModel selectedMovie;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 = phone layout, 1 or 2 = TV layout
        int deviceType = ZalApp.getDeviceType(this);

        // Only 0, 1 and 2 set a layout. The binding below needs one of these layouts to find its
        // views.
        switch (deviceType) {
            case 0:
                setContentView(R.layout.activity_movies_phone);
                break;
            case 1:
            case 2:
                setContentView(R.layout.activity_movies_tv);
                break;
        }

        // Must run after setContentView so the required views exist. It fills the view fields and
        // wires the search button to showSearch.
        ButterKnife.bind(this);

        viewModel = ViewModelProviders.of(this).get(VodViewModel.class);
        // LiveData delivers only once the activity is started, so these callbacks run after the
        // adapters below have been built.
        viewModel.getVodCategories().observe(this, this::loadCategories);
        viewModel.getVodInfo().observe(this, this::showVodInfo);

        categoriesLayoutManager = new LinearLayoutManager(this);

        // Phone shows 3 movies per row, TV shows 4, in the movies grid and in the search grid.
        switch (deviceType) {
            case 0:
                moviesLayoutManager = new GridLayoutManager(this, 3);
                searchLayoutManager = new GridLayoutManager(this, 3);
                break;
            case 1:
            case 2:
                moviesLayoutManager = new GridLayoutManager(this, 4);
                searchLayoutManager = new GridLayoutManager(this, 4);
                break;
        }

        rv_MoviesCategories.setLayoutManager(categoriesLayoutManager);
        // Tells the list that its own size does not depend on the adapter's contents, which spares
        // a full relayout when items change.
        rv_MoviesCategories.setHasFixedSize(true);

        categoriesAdapter = new AdapterMoviesCategories(this, categories, this);
        rv_MoviesCategories.setAdapter(categoriesAdapter);

        rv_Movies.setHasFixedSize(true);
        rv_Movies.setLayoutManager(moviesLayoutManager);

        moviesAdapter = new AdapterMovies(moviesList, this, this);
        rv_Movies.setAdapter(moviesAdapter);

        rv_search_movies.setHasFixedSize(true);
        rv_search_movies.setLayoutManager(searchLayoutManager);

        // The search grid is built over allMovies, not moviesList, so its contents do not depend
        // on the selected category.
        searchAdapter = new AdapterMoviesSearch(allMovies, this, this);
        rv_search_movies.setAdapter(searchAdapter);

        ed_search_movies.addTextChangedListener(new SearchTextWatcher(this));

        // Sets currentScreen to "movies". onKeyDown switches on it, so it must be set before any
        // key reaches this activity.
        showMoviesList();

        // Swaps the icon so the focused search button stands out when moving with a remote.
        img_search_movies.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                img_search_movies.setImageDrawable(this.getResources().getDrawable(R.drawable.search_light));
            } else {
                img_search_movies.setImageDrawable(this.getResources().getDrawable(R.drawable.search_gray));
            }
        });

        Fabric.with(this, new Crashlytics());

        // Keeps the screen from turning off while the user browses.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Fullscreen is set again in onWindowFocusChanged, because the flags can be cleared when
        // the window loses focus.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public void onMovieOpen(MoviesModel movie) {
        openMovie(movie);
    }

    @Override
    public void onMovieFavoriteToggle(MoviesModel movie, int position) {
        // position is the cell in the movies grid. The search grid reports its toggles through
        // onFavoriteToggle.
        toggleFavorite(movie);

        // Refreshes only the changed cell.
        moviesAdapter.notifyItemChanged(position);
    }

    @Override
    public void onCategoryClick(MoviesCategoriesModel category) {
        // Runs on a worker thread because the database read blocks. The thread shows the results
        // on the UI thread.
        new CategoryMoviesLoader(this, category).start();
    }

    @Override
    public void onPlayRequest(MoviesModel movie) {
        openMovie(movie);
    }

    @Override
    public void onFavoriteToggle(MoviesModel movie, int position) {
        toggleFavorite(movie);

        // Only the search grid's cell is redrawn. The same movie's cell in the movies grid is not
        // refreshed here.
        searchAdapter.notifyItemChanged(position);
    }

    /**
     * A favorite value of 1 means favorited. Any other value is treated as not favorited, and the
     * movie is added.
     */
    private void toggleFavorite(MoviesModel movie) {
        if (movie.getFavorite() == 1) {
            viewModel.removeFavoriteMovie(movie);
        } else {
            viewModel.addFavoriteMovie(movie);
        }
    }

    /**
     * Asks the panel for the movie's info; showVodInfo plays it or tells why it cannot.
     */
    private void openMovie(MoviesModel movie) {
        // Set before the request, so showVodInfo can read it when the info arrives.
        selectedMovie = movie;
        // The stream id is sent as its decimal text.
        viewModel.requestVodInfo(String.valueOf(movie.getStreamId()));
    }

    private void showVodInfo(Resource<VodInfo> resource) {
        // LOADING and any other status do nothing.
        switch (resource.status) {
            case SUCCESS:
                PreferenceStore settings = ZalApp.getLocalSource();
                // The info itself is not read. A successful reply only lets the stored stream url
                // play.
                PlayerActivity.start(this, "movie", selectedMovie.getStreamId(),
                        selectedMovie.getMovieStreamUrl(settings.getUrl(), settings.getUserName(), settings.getPassword()));
                break;
            case ERROR:
                Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. Every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the search view first, otherwise leaves the screen
            switch (currentScreen) {
                case "search":
                    hideSearch();
                    break;
                case "movies":
                    onBackPressed();
                    break;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the category list in place, because the adapter holds this same list instance. A
     * null list is ignored.
     */
    private void loadCategories(List<MoviesCategoriesModel> categories) {
        if (categories != null) {
            this.categories.clear();
            this.categories.addAll(categories);

            // Select the first category after "Favorite" by default
            if (this.categories.size() > 1) {
                // With one category or none, no category is loaded and the movies grid keeps what
                // it had.
                onCategoryClick(this.categories.get(1));
                categoriesAdapter.setSelectedPosition(1);
            }

            categoriesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clearing the text runs the search watcher once more, which empties the results.
     */
    private void hideSearch() {
        linearMoviesSearch.setVisibility(View.GONE);

        showMoviesList();

        ed_search_movies.setText("");
    }

    /**
     * Package-visible, so CategoryMoviesLoader can return to this view after a category loads.
     */
    final void showMoviesList() {
        currentScreen = "movies";

        linearMoviesSearch.setVisibility(View.GONE);
        rv_Movies.setVisibility(View.VISIBLE);
        rv_MoviesCategories.setVisibility(View.VISIBLE);
        img_search_movies.setVisibility(View.VISIBLE);
    }


    /**
     * Hides the browsing views, then loads the full catalogue off the UI thread.
     */
    void showSearch() {
        rv_MoviesCategories.setVisibility(View.GONE);
        rv_Movies.setVisibility(View.GONE);
        img_search_movies.setVisibility(View.GONE);

        currentScreen = "search";

        linearMoviesSearch.setVisibility(View.VISIBLE);

        ed_search_movies.requestFocus();

        // Starts a new catalogue load every time search opens.
        new SearchMoviesLoader(this).start();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Applied on start as well as on focus changes, so the bars are hidden again when the
        // screen comes back from the background.
        hideSystemUi();
    }

    /**
     * Re-applies immersive mode whenever focus returns, for example after a dialog or after the
     * system bars were swiped in.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // setSystemUiVisibility replaces the previous value. After a focus change, the
            // stable-layout, low-profile and fullscreen flags set by hideSystemUi are no longer
            // set.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again.
     */
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

}
