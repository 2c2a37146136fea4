/*
 * Pulls the whole catalogue from the player API when the view model is created and writes results
 * to the local database through background threads. If both a user name and a password are stored,
 * the constructor enqueues six independent asynchronous requests: live categories, live streams,
 * VOD categories, VOD streams, series categories and series. Each request carries the stored
 * credentials, an action name and a random number, and its response goes to a callback object
 * built with this view model. The package-private persist and sync methods each start a new thread
 * that writes one list. Reads for the UI come from DAO LiveData rather than from the network.
 */
package app.speed.com.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.speed.com.ZalApp;
import app.speed.com.repository.api.XtreamApi;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.List;
import java.util.Random;

/**
 * Shares db with the thread and callback classes it creates, which reach it through the instance
 * passed to them.
 */
public class ContentViewModel extends ViewModel {

    private String userName;
    private String password;
    /**
     * Starts as a relative path; the constructor prefixes the stored server URL, so a stored URL U
     * becomes U/player_api.php, and without credentials it stays relative.
     */
    private String apiPath = "/player_api.php";
    private PreferenceStore settings = ZalApp.getLocalSource();
    ZalDB db = ZalApp.getDb();

    private XtreamApi api = ZalApp.getApiService();
    public ContentViewModel() {


        // Both credentials must be non-null, or no request is sent and the database keeps whatever
        // it already holds.
        if ((settings.getUserName() != null) && (settings.getPassword() != null)) {

            userName = settings.getUserName();
            password = settings.getPassword();

            apiPath = settings.getUrl() + apiPath;

            // These calls only enqueue, so all six run concurrently and their responses can arrive
            // in any order; nothing here waits for one before the next.
            requestLiveCategories(apiPath, userName, password, "get_live_categories");
            requestLiveChannels(apiPath, userName, password, "get_live_streams");

            requestVodCategories(apiPath, userName, password, "get_vod_categories");


            requestVodStreams(apiPath, userName, password, "get_vod_streams");

            requestSeriesCategories(apiPath, userName, password, "get_series_categories");
            requestSeries(apiPath, userName, password, "get_series");

        }
    }

    /**
     * The parameters shadow the fields of the same names, so this method uses only what the
     * constructor passes in.
     */
    private void requestLiveCategories(String apiPath, String username, String password, String action) {


        api.getLiveCategories(apiPath, username, password, action, rand()).enqueue(new LiveCategoriesCallback(this));

    }

    /**
     * The flag is set on the caller's object before the thread starts, so the in-memory model
     * reads as locked even while the write is still pending.
     */
    public void lockCategory(LiveCategoryModel model) {
        model.setIsLocked(1);
        new LiveCategoryInsertThread(this, model).start();
    }

    /**
     * Unlocking writes through a different thread class than locking, again after changing the
     * model in place to 0.
     */
    public void unlockCategory(LiveCategoryModel model) {
        model.setIsLocked(0);
        new LiveCategoryUpdateThread(this, model).start();
    }

    public LiveData<List<LiveCategoryModel>> getLiveCategories() {


        return db.dao().observeLiveCategories();

    }

    /**
     * Runs on its own thread and returns at once; callers get no signal when the clear has
     * finished.
     */
    void clearDatabase() {
        new ClearDatabaseThread(this).start();
    }

    final void persistLiveCategories(List<LiveCategoryModel> data) {
        new CategorySaveThread(this, data).start();
    }

    private void requestLiveChannels(String apiPath, String username, String password, String action) {


        api.getLiveChannels(apiPath, username, password, action, rand()).enqueue(new LiveChannelsCallback(this));

    }

    /**
     * Each persist call starts a fresh thread, so two quick calls write concurrently with no
     * ordering between them.
     */
    void persistChannels(List<ChannelModel> data) {
        new LiveChannelsRestoreThread(this, data).start();
    }

    final void persistLiveChannels(List<ChannelModel> data) {
        new LiveChannelsInsertThread(this, data).start();
    }

    private void requestVodCategories(String apiPath, String username, String password, String action) {


        api.getMovieCategories(apiPath, username, password, action, rand()).enqueue(new MoviesCategoriesCallback(this));

    }


    final void persistVodCategories(List<MoviesCategoriesModel> data) {
        new MoviesCategoriesSaveThread(this, data).start();
    }

    private void requestVodStreams(String apiPath, String username, String password, String action) {


        api.getMovies(apiPath, username, password, action , rand()).enqueue(new MoviesCallback(this));

    }

    void persistVodStreams(List<MoviesModel> data) {
        new MoviesInsertThread(this, data).start();
    }

    final void persistMovies(List<MoviesModel> data) {
        new MoviesRestoreThread(this, data).start();
    }


    private void requestSeriesCategories(String apiPath, String username, String password, String action) {


        api.getSeriesCategories(apiPath, username, password, action, rand()).enqueue(new SeriesCategoriesCallback(this));

    }

    final void persistSeriesCategories(List<SeriesCategoriesModel> data) {
        new SeriesCategoriesSaver(this, data).start();
    }

    private void requestSeries(String apiPath, String username, String password, String action) {

        api.getSeriesList(apiPath, username, password, action, rand()).enqueue(new SeriesCallback(this));
    }

    final void persistSeries(List<SeriesModel> data) {
        new SeriesInsertThread(this, data).start();
    }

    final void persistSeriesItems(List<SeriesModel> data) {
        new SeriesRestoreThread(this, data).start();
    }

    /**
     * Works like the persist methods: a new thread per call, given this view model and the list as
     * passed.
     */
    final void syncLiveCategories(List<LiveCategoryModel> data) {
        new CategorySyncThread(this, data).start();
    }

    // Random value in 5..1000 sent along with every request
    private int rand() {
        Random rand = new Random();
        // nextInt(996) returns 0 to 995, so adding 5 gives 5 at the low end and 1000 at the high
        // end; a new Random is built on every call.
        int randomNum = rand.nextInt((1000 - 5) + 1) + 5;
        return randomNum;
    }

}
