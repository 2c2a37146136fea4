/*
 * Shows a series browser: a category list beside a grid of the selected category's series, plus a
 * search panel that replaces both. Categories come from an observed SeriesViewModel source;
 * choosing one starts a CategorySeriesLoader thread that refills seriesList and shows the grid.
 * Opening a series launches VodZalPlayer, and favorites are toggled through the view model.
 * currentScreen records which panel is showing, so Back closes search before leaving the screen.
 */
package app.speed.com.ui.vod.series;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;
import app.speed.com.ui.SeriesViewModel;
import app.speed.com.ui.vod.VodZalPlayer;
import app.speed.com.ui.vod.series.search.AdapterSeriesSearch;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.speedtvnew.app.R;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for all three adapters it creates: category clicks, series-grid actions
 * and search-result actions.
 */
public class SeriesActivity extends AppCompatActivity
        implements AdapterSeriesCategories.OnCategoryClickListener,
        AdapterSeries.OnSeriesClickListener,
        AdapterSeriesSearch.SeriesActionListener {

    /**
     * The view fields are assigned by SeriesActivity_ViewBinding and are package-private so that
     * class and the loader threads can reach them.
     */
    RecyclerView rv_Series;

    RecyclerView rv_SeriesCategories;

    ImageView img_search_series;

    EditText ed_search_series;

    RecyclerView rv_search_series;

    LinearLayout linearSeriesSearch;

    /**
     * Also read by the loader threads, so it must be set before any loader starts.
     */
    SeriesViewModel viewModel;
    private ZalDB db;
    RecyclerView.LayoutManager categoriesLayoutManager;
    RecyclerView.LayoutManager seriesLayoutManager;


    private AdapterSeriesCategories categoriesAdapter;
    AdapterSeries seriesAdapter;
    AdapterSeriesSearch searchAdapter;

    /**
     * Backing list handed to AdapterSeriesCategories; loadCategories changes it in place so the
     * adapter keeps seeing the same list.
     */
    private List<SeriesCategoriesModel> categories = new ArrayList<>();
    /**
     * Replaced wholesale by SearchSeriesLoader with the result of getAllSeries.
     */
    List<SeriesModel> allSeries = new ArrayList<>();
    /**
     * Shared with AdapterSeries. CategorySeriesLoader clears and refills it on the UI thread, and
     * reassigning it would leave the adapter on the old list.
     */
    List<SeriesModel> seriesList = new ArrayList<>();

    /**
     * Set only to "series" or "search" here; onKeyDown switches on it, so it must be set before
     * the first key press.
     */
    private String currentScreen;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 = phone layout, 1 or 2 = TV layout
        int deviceType = ZalApp.getDeviceType(this);

        switch (deviceType) {
            case 0:
                setContentView(R.layout.activity_series_phone);
                break;
            case 1:
            case 2:
                setContentView(R.layout.activity_series_tv);
                break;
        }

        // Binding must follow setContentView, because SeriesActivity_ViewBinding looks up each
        // required view by id in the inflated layout.
        ButterKnife.bind(this);

        db = ZalApp.getDb();

        viewModel = ViewModelProviders.of(this).get(SeriesViewModel.class);
        // Registered with this activity as lifecycle owner; each delivered category list goes to
        // loadCategories.
        viewModel.getSeriesCategories().observe(this, this::loadCategories);

        categoriesLayoutManager = new LinearLayoutManager(this);

        // Three columns on phones and four on TV; SearchSeriesLoader uses the same split for the
        // search grid.
        switch (deviceType) {
            case 0:
                seriesLayoutManager = new GridLayoutManager(this, 3);
                break;
            case 1:
            case 2:
                seriesLayoutManager = new GridLayoutManager(this, 4);
                break;
        }

        rv_SeriesCategories.setLayoutManager(categoriesLayoutManager);
        rv_SeriesCategories.setHasFixedSize(true);

        categoriesAdapter = new AdapterSeriesCategories(this, categories, this);
        rv_SeriesCategories.setAdapter(categoriesAdapter);

        rv_Series.setHasFixedSize(true);
        rv_Series.setLayoutManager(seriesLayoutManager);

        seriesAdapter = new AdapterSeries(seriesList, this, this);
        rv_Series.setAdapter(seriesAdapter);

        // Starts in the series view, which also sets currentScreen before any Back press can read
        // it.
        showSeriesList();

        // Swaps the search icon between light and gray, so remote or keyboard focus on it is
        // visible.
        img_search_series.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                img_search_series.setImageDrawable(this.getResources().getDrawable(R.drawable.search_light));
            } else {
                img_search_series.setImageDrawable(this.getResources().getDrawable(R.drawable.search_gray));
            }
        });

        Fabric.with(this, new Crashlytics());

        // Keeps the screen on and draws fullscreen with a translucent navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Passes the extras "type" = "series", "seriesId", "categoryId" and "seriesImg" (the cover) to
     * VodZalPlayer; onSeriesOpen builds the same intent.
     */
    @Override
    public void onSeriesOpened(SeriesModel series) {
        Intent i = new Intent(this, VodZalPlayer.class);
        i.putExtra("type", "series");
        i.putExtra("seriesId", series.getSeriesId());
        i.putExtra("categoryId", series.getCategoryId());
        i.putExtra("seriesImg", series.getCover());
        startActivity(i);


    }

    /**
     * A favorite value of 1 means the series is already a favorite, so it is removed; any other
     * value adds it. Only the row at position in the series grid is refreshed.
     */
    @Override
    public void onSeriesFavoriteToggle(SeriesModel series, int position) {
        if (series.getFavorite() == 1) {
            viewModel.removeFavorite(series);
        } else {
            viewModel.addFavorite(series);
        }

        seriesAdapter.notifyItemChanged(position);
    }

    /**
     * Runs the category lookup on a new thread, keeping it off the UI thread; CategorySeriesLoader
     * posts the refreshed list back.
     */
    @Override
    public void onCategoryClick(SeriesCategoriesModel category) {
        new CategorySeriesLoader(this, category).start();
    }

    @Override
    public void onSeriesOpen(SeriesModel series) {
        Intent i = new Intent(this, VodZalPlayer.class);
        i.putExtra("type", "series");
        i.putExtra("seriesId", series.getSeriesId());
        i.putExtra("categoryId", series.getCategoryId());
        i.putExtra("seriesImg", series.getCover());
        startActivity(i);
    }

    /**
     * Same toggle as onSeriesFavoriteToggle, but it refreshes the row in the search adapter
     * instead of the series grid.
     */
    @Override
    public void onFavoriteToggled(SeriesModel series, int position) {
        if (series.getFavorite() == 1) {
            viewModel.removeFavorite(series);
        } else {
            viewModel.addFavorite(series);
        }

        searchAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by returning true, even when currentScreen matches no case;
        // every other key is logged and passed to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the search view first, otherwise leaves the screen
            switch (currentScreen) {
                case "search":
                    hideSearch();
                    break;
                case "series":
                    onBackPressed();
                    break;
                case "categories":
                    onBackPressed();
                    break;
            }
            return true;
        } else {
            Log.d("OnKey", String.valueOf(keyCode));
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * A null delivery is ignored. With two or more categories, index 1 is loaded and highlighted;
     * for example, [A, B, C] loads B. With zero or one category, nothing loads and the series grid
     * stays as it was.
     */
    private void loadCategories(List<SeriesCategoriesModel> categories) {
        if (categories != null) {
            this.categories.clear();
            this.categories.addAll(categories);

            // Select the second category by default
            if (this.categories.size() > 1) {
                onCategoryClick(this.categories.get(1));
                categoriesAdapter.setSelectedPosition(1);
            }

            // Redraws the whole category list, which also shows the selection set above.
            categoriesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores the series view, then clears the query so the next search starts empty.
     */
    private void hideSearch() {
        linearSeriesSearch.setVisibility(View.GONE);

        showSeriesList();

        ed_search_series.setText("");
    }

    /**
     * Shows categories, series grid and search icon and hides search; it is called from onCreate,
     * hideSearch and CategorySeriesLoader.
     */
    final void showSeriesList() {
        currentScreen = "series";

        linearSeriesSearch.setVisibility(View.GONE);
        rv_Series.setVisibility(View.VISIBLE);
        rv_SeriesCategories.setVisibility(View.VISIBLE);
        img_search_series.setVisibility(View.VISIBLE);
    }


    /**
     * Reached from the search icon via ShowSearchClickListener. Each call starts a new
     * SearchSeriesLoader, which reloads every series and rebuilds the search adapter.
     */
    void showSearch() {
        rv_SeriesCategories.setVisibility(View.GONE);
        rv_Series.setVisibility(View.GONE);
        img_search_series.setVisibility(View.GONE);

        currentScreen = "search";

        linearSeriesSearch.setVisibility(View.VISIBLE);

        ed_search_series.requestFocus();

        new SearchSeriesLoader(this).start();
    }

    @Override
    protected void onResume() {
        super.onResume();

        new IdleThread(this).start();
    }

    @Override
    protected void onStart() {
        super.onStart();

        hideSystemUi();
    }

    /**
     * Reapplies hiding of the navigation bar each time the window regains focus. With
     * IMMERSIVE_STICKY, a swipe shows the bars only briefly.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Lays content out as if the bars were hidden and hides both the status and navigation bars;
     * onStart calls it.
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
