/*
 * Plays a series' episodes in a player activity, with season and episode menus beside the video.
 * onCreate observes the series info and the episode list, then asks the view model for this
 * series' episodes. When an emitted list belongs to this seriesId, it hides the progress bar and
 * starts a SeasonsLoadThread. A season click marks it selected and starts an EpisodesLoadThread
 * for it. An episode click builds a stream URL from the stored credentials and plays it, while
 * menuState, shared with both adapters, decides which menu D-pad LEFT and RIGHT move focus to.
 */
package app.speed.com.ui.vod;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.player.component.ComponentPair;
import app.player.component.controls.PlayerControlsComponent;
import app.player.component.controls.PlayerControlsViewModel;
import app.player.component.loading.LoadingComponent;
import app.player.component.loading.LoadingViewModel;
import app.player.core.BasePlayerActivity;
import app.player.core.component.retry.RetryComponent;
import app.player.core.component.retry.RetryViewModel;
import app.speed.com.ZalApp;
import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.series.Episodes.EpisodeModel;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.ui.SeriesViewModel;
import app.speed.com.ui.vod.series.AdapterEpisodesInPlayer;
import app.speed.com.ui.vod.series.AdapterSeasonInPlayer;

import com.speedtvnew.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Series player: downloads the series info (which stores the episodes), shows the seasons and the
 * episodes of the chosen season beside the video, and plays the episode picked.
 */
public class VodZalPlayer extends BasePlayerActivity
        implements AdapterSeasonInPlayer.OnSeasonClickListener,
        AdapterEpisodesInPlayer.OnEpisodeClickListener {

    ZalDB zalDb;
    SeriesViewModel seriesViewModel;
    private PreferenceStore prefs;
    int seriesId;

    RecyclerView rv_Seasons;
    RecyclerView rv_Episodes;
    View layoutInfo;
    View progressBar;

    List<Integer> seasonNumbers;
    List<EpisodeModel> episodes = new ArrayList<>();
    /**
     * Replaced on every emission of the episode observer, even when the rows belong to another
     * series.
     */
    List<EpisodeModel> loadedEpisodes = new ArrayList<>();
    AdapterSeasonInPlayer seasonAdapter;
    AdapterEpisodesInPlayer episodesAdapter;
    /**
     * Null until showMenu runs, and then neither D-pad branch in onKeyDown matches.
     */
    String menuState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vod_zal_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rv_Seasons = findViewById(R.id.rv_Seasons);
        rv_Episodes = findViewById(R.id.rv_Episodes);
        layoutInfo = findViewById(R.id.layoutInfo);
        progressBar = findViewById(R.id.progressBar);

        zalDb = ZalApp.getDb();
        prefs = ZalApp.getLocalSource();
        // Defaults to 0 when the intent carries no seriesId extra.
        seriesId = getIntent().getIntExtra("seriesId", 0);

        seriesViewModel = ViewModelProviders.of(this).get(SeriesViewModel.class);
        // Observed so the download runs.
        seriesViewModel.getSeriesInfo().observe(this, resource -> {
        });
        // The series info stores its episodes in the episode table, which holds one series at a
        // time; the seasons are read once this series' rows are there.
        seriesViewModel.getEpisodes().observe(this, list -> {
            loadedEpisodes = list;
            // Only the first row's series id is checked, and the size test keeps get(0) off an
            // empty list. If the table still holds rows for series 12 while series 34 is open,
            // that emission is skipped.
            if (list.size() > 0 && list.get(0).getSeriesId() == seriesId) {
                progressBar.setVisibility(View.GONE);
                // A fresh thread starts on every matching emission, so a repeated emission starts
                // another one.
                new SeasonsLoadThread(this).start();
            }
        });
        // Requested after both observers are registered.
        seriesViewModel.requestEpisodes(seriesId);

        // Started at once, without waiting for the episodes.
        new PlayerRefreshThread(this).start();
    }

    void prepareSeriesReload() {
        progressBar.setVisibility(View.VISIBLE);
        new ProgressHideTimer(this, 10000, 1000).start();
    }

    void loadEpisodes(Integer season) {
        new EpisodesLoadThread(this, season).start();
    }

    @Override
    public void onSeasonClick(Integer season, int position) {
        // The selection is set before the redraw so the adapter draws the new highlight.
        seasonAdapter.setSelectedPosition(position);
        seasonAdapter.notifyDataSetChanged();
        loadEpisodes(season);
    }

    @Override
    public void onSeasonFocus(Integer season, int position) {
    }

    @Override
    public void onEpisodeClick(EpisodeModel episode, int position) {
        episodesAdapter.setSelectedPosition(position);
        episodesAdapter.notifyDataSetChanged();
        // With a stored URL U, user N, password P, episode id 7 and extension mkv, this plays
        // U/series/N/P/7.mkv.
        play(prefs.getUrl() + "/series/" + prefs.getUserName() + "/" + prefs.getPassword() + "/"
                + episode.getId() + "." + episode.getContainerExtension());
    }

    /**
     * On a TV, LEFT moves from the episodes to the seasons menu and RIGHT back; only the menu named
     * by menuState takes focus. The player's components see the key first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the player components handle never reach the menu switching.
        if (super.onKeyDown(keyCode, event)) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && "menu_epis".equals(menuState)) {
            showMenu("menu_seas", rv_Seasons);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && "menu_seas".equals(menuState)) {
            showMenu("menu_epis", rv_Episodes);
            return true;
        }
        // Other keys, and LEFT or RIGHT from the wrong menu, are reported as unhandled.
        return false;
    }

    /**
     * Both adapters get the same tag and are redrawn before focus moves to the chosen list.
     */
    private void showMenu(String state, RecyclerView menu) {
        menuState = state;
        seasonAdapter.setMenuTag(state);
        episodesAdapter.setMenuTag(state);
        seasonAdapter.notifyDataSetChanged();
        episodesAdapter.notifyDataSetChanged();
        menu.requestFocus();
    }

    @Override
    public List<ComponentPair> getComponentPairs() {
        // The components are added as controls, then loading, then retry. Each view model is
        // scoped to this activity, so a later call returns the same instance.
        List<ComponentPair> componentPairList = new ArrayList<>();
        componentPairList.add(new ComponentPair<>(new PlayerControlsComponent(),
                ViewModelProviders.of(this).get(PlayerControlsViewModel.class)));
        componentPairList.add(new ComponentPair<>(new LoadingComponent(),
                ViewModelProviders.of(this).get(LoadingViewModel.class)));
        componentPairList.add(new ComponentPair<>(new RetryComponent(),
                ViewModelProviders.of(this).get(RetryViewModel.class)));
        return componentPairList;
    }
}
