/*
 * Holds UI state for series, episodes and channels. Each request method posts a value to a
 * MutableLiveData trigger. switchMap turns that trigger into the matching LiveData: DAO streams
 * for episodes and channels, and mapper objects for episode bodies, series info and channel info.
 * Login name, password and the full API path are read from preferences once, at construction.
 * Category and series lists are also returned as plain lists straight from the DAO.
 */
package app.speed.com.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.speed.com.ZalApp;
import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.series.Episodes.EpisodeModel;
import app.speed.com.data.model.series.Episodes.EpisodesBody;
import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;
import app.speed.com.data.model.seriesInfo.SeriesInfo;
import app.speed.com.repository.ContentRepository;
import app.speed.com.repository.local.PreferenceStore;

import java.util.List;

public class SeriesViewModel extends ViewModel {

    PreferenceStore prefs;
    private ZalDB db;
    ContentRepository repo;

    String username;
    String password;
    /**
     * The constructor prefixes this with the stored base URL, so a base of X becomes
     * X/player_api.php.
     */
    String apiPath = "/player_api.php";
    private MutableLiveData<EpisodesBody> episodesBodyRequest = new MutableLiveData<>();
    private LiveData<Resource<List<EpisodeModel>>> episodesResult;
    private MutableLiveData<String> seriesInfoRequest = new MutableLiveData<>();
    private MutableLiveData<Integer> episodesIdRequest = new MutableLiveData<>();
    /**
     * Field initializers run before the constructor body, so this switchMap and channelsLiveData
     * exist before prefs and db are assigned. loadEpisodes is only called once a value has been
     * posted and the result is observed.
     */
    private LiveData<List<EpisodeModel>> episodesLiveData = Transformations.switchMap(episodesIdRequest,
            this::loadEpisodes);
    private LiveData<Resource<SeriesInfo>> seriesInfoResult;
    private MutableLiveData<String> channelsRequest = new MutableLiveData<>();
    private LiveData<List<ChannelModel>> channelsLiveData = Transformations.switchMap(channelsRequest,
            this::loadChannels);
    private MutableLiveData<String> channelInfoRequest = new MutableLiveData<>();
    private LiveData<Resource<ChannelInfoResponse>> channelInfoResult;

    public SeriesViewModel() {
        // Each mapper receives this view model; the switchMap runs it only while the result
        // LiveData has an active observer.
        episodesResult = Transformations.switchMap(episodesBodyRequest, new EpisodesMapper(this));
        seriesInfoResult = Transformations.switchMap(seriesInfoRequest, new SeriesInfoMapper(this));

        channelInfoResult = Transformations.switchMap(channelInfoRequest, new SimpleDataMapper(this));

        prefs = ZalApp.getLocalSource();
        db = ZalApp.getDb();
        repo = ContentRepository.getInstance();

        // Read once here, so a later change to stored credentials is not seen by this instance.
        username = prefs.getUserName();
        password = prefs.getPassword();
        apiPath = prefs.getUrl() + apiPath;
    }


    /**
     * seriesId only triggers the switch; the returned stream is the DAO's full episode list.
     */
    private LiveData<List<EpisodeModel>> loadEpisodes(Integer seriesId) {
        return db.dao().observeEpisodes();
    }

    /**
     * cat_id is not read; every trigger maps to the stream of all channels.
     */
    private LiveData<List<ChannelModel>> loadChannels(String cat_id) {
        return db.dao().observeAllChannels();
    }

    public void addFavorite(SeriesModel model) {
        repo.addFavorite(model);
    }

    /**
     * postValue can be called from any thread. The value reaches observers later, on the main
     * thread, and of several quick posts only the last is delivered.
     */
    public void requestEpisodes(Integer seriesId) {
        episodesIdRequest.postValue(seriesId);
    }

    public void requestEpisodesBody(String season, String episode) {
        // The first argument comes from ZalApp.decodeResponseText; the season and episode strings
        // are passed through unchanged.
        EpisodesBody episodesBody = new EpisodesBody(ZalApp.decodeResponseText("1ab03bf8f0cc8d9f79d435b942fdfa79194bd27124a82ca1d1a26bf4fd143fedbe54a9ba25a671956a0575449e23aabfba99f87d678372a020e165720ffedd97"), username, password, season, episode);
        episodesBodyRequest.postValue(episodesBody);
    }

    public void removeFavorite(SeriesModel model) {
        repo.removeFavorite(model);
    }

    public void requestChannelInfo(String streamId) {
        channelInfoRequest.postValue(streamId);
    }

    public LiveData<List<SeriesCategoriesModel>> getSeriesCategories() {
        return db.dao().observeSeriesCategories();
    }

    public List<SeriesModel> getAllSeries() {
        return db.dao().getAllSeries();
    }

    public List<SeriesModel> getSeriesByCategory(String categoryId) {
        // A null categoryId throws NullPointerException, because a switch on a String needs a
        // non-null value.
        switch (categoryId) {
            // "-1" is the Favorite category
            case "-1":
                return db.dao().getFavoriteSeries();
            default:
                return db.dao().getSeriesByCategory(categoryId);
        }
    }

    public LiveData<Resource<ChannelInfoResponse>> getChannelInfo() {
        return channelInfoResult;
    }

    public void requestSeriesInfo(String id) {
        seriesInfoRequest.postValue(id);
    }

    public LiveData<List<EpisodeModel>> getEpisodes() {
        return episodesLiveData;
    }

    public void requestChannelCategories() {
        // The string posted here is never read by loadChannels; posting it only fires the
        // switchMap that fills getChannels().
        channelsRequest.postValue("df");
    }

    public LiveData<List<ChannelModel>> getChannels() {
        return channelsLiveData;
    }

    public LiveData<Resource<SeriesInfo>> getSeriesInfo() {
        return seriesInfoResult;
    }

}
