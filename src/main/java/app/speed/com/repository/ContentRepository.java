/*
 * Singleton repository that starts Xtream API requests and stores some results through ZalDB. Each
 * load method returns a MutableLiveData that first holds a loading Resource and later receives the
 * callback's result once Retrofit finishes the enqueued call. Series-info results come back into
 * saveEpisodes, which flattens the per-season lists into EpisodeModels and hands them to a
 * background thread for the database write; favorite changes are also handed to their own threads.
 * init must run before getInstance.
 */
package app.speed.com.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;

import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;
import app.speed.com.data.model.series.Episodes.EpisodeModel;
import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesInfo.Episodes;
import app.speed.com.data.model.seriesInfo.SeasonEpisodes;
import app.speed.com.data.model.seriesInfo.SeriesInfo;
import app.speed.com.repository.api.XtreamApi;
import app.speed.com.repository.local.PreferenceStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ContentRepository {
    /**
     * Package-visible so the worker threads can reach the DAO through the repository.
     */
    ZalDB db;
    private static ContentRepository instance;

    @SuppressWarnings("unused")
    private PreferenceStore prefs;
    private XtreamApi api;

    /**
     * Throws until init has run; it never creates the instance itself.
     */
    public static ContentRepository getInstance() {
        if (instance == null)
            throw new RuntimeException("Must call init first.");
        return instance;
    }

    /**
     * Each call builds a new instance and replaces the previous one for later getInstance calls.
     */
    public static void init(XtreamApi api, PreferenceStore preferenceStore, ZalDB zalDB) {
        instance = new ContentRepository(api, preferenceStore, zalDB);
    }

    private ContentRepository(XtreamApi api, PreferenceStore prefs, ZalDB db) {
        this.api = api;
        this.prefs = prefs;
        this.db = db;
    }

    /**
     * Looks up a getter by name with reflection and returns its result only when it is a List; any
     * other type gives null. Reflection errors, including a missing getter, propagate to the
     * caller.
     */
    private List<SeasonEpisodes> invokeEpisodeGetter(Episodes episodes, String name)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = Episodes.class.getDeclaredMethod(name);
        Object result = method.invoke(episodes);
        Log.e(name, result.toString());
        if (result instanceof List)
            return (List<SeasonEpisodes>) result;
        return null;
    }

    void saveEpisodes(SeriesInfo seriesInfo, int seriesId) {
        if (seriesInfo.getEpisodes() != null) {
            List<EpisodeModel> episodes = new ArrayList<>();

            // Seasons are exposed as getters named get_1 .. get_30
            for (int i = 1; i <= 30; i++) {
                String name = "get_" + i;
                // Each season is handled in its own try, so a failure on one (a missing get_N or a
                // bad entry) is printed and the loop goes on to the next; episodes already added
                // from that season stay in the list.
                try {
                    List<SeasonEpisodes> seasonEpisodes = invokeEpisodeGetter(seriesInfo.getEpisodes(), name);
                    if (seasonEpisodes != null) {
                        for (SeasonEpisodes e : seasonEpisodes) {
                            // Cover and link are left null, and the name is built from the episode
                            // number, so an entry numbered 4 returned by get_2 becomes "episode 4"
                            // with season 2.
                            episodes.add(new EpisodeModel(
                                    Integer.valueOf(e.getId()),
                                    seriesId,
                                    "episode " + e.getEpisodeNum(),
                                    null,
                                    e.getTitle(),
                                    e.getContainerExtension(),
                                    null,
                                    e.getEpisodeNum(),
                                    i // season

                            ));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Starts the thread even when episodes is empty, and that run still clears tables.
            new SeriesInfoEpisodeSaveThread(
                    this,
                    episodes
            ).start();
        }
    }

    /**
     * Returns 5 to 1000 inclusive: nextInt(996) yields 0 to 995, plus 5.
     */
    private int randomRequestNumber() {
        return new Random().nextInt(996) + 5;
    }

    public LiveData<Resource<List<EpisodeModel>>> loadEpisodes(
            String url,
            String userName,
            String password,
            String action,
            String seriesId
    ) {
        var liveData = new androidx.lifecycle.MutableLiveData<Resource<List<EpisodeModel>>>();
        // postValue dispatches on the main thread later, so if the callback posts its result
        // before that happens, observers may see only the result and never the loading state.
        liveData.postValue(Resource.loading(null));
        // The action argument fills the cat query parameter of getEpisodes.
        api.getEpisodes(
                url,
                userName,
                password,
                action,
                seriesId,
                randomRequestNumber()
        ).enqueue(new EpisodesCallback(this, liveData));
        return liveData;
    }

    public LiveData<Resource<SeriesInfo>> loadSeriesInfo(
            String url,
            String userName,
            String password,
            String action,
            String seriesId
    ) {
        var liveData = new androidx.lifecycle.MutableLiveData<Resource<SeriesInfo>>();
        liveData.postValue(Resource.loading(null));
        api.getSeriesInfo(
                url,
                userName,
                password,
                action,
                seriesId
        ).enqueue(new SeriesInfoCallback(this, seriesId, liveData));
        return liveData;
    }

    public LiveData<Resource<ChannelInfoResponse>> loadChannelInfo(
            String url,
            String userName,
            String password,
            String action,
            String streamId
    ) {
        var liveData = new androidx.lifecycle.MutableLiveData<Resource<ChannelInfoResponse>>();
        liveData.postValue(Resource.loading(null));
        api.getChannelInfo(
                url,
                userName,
                password,
                action,
                streamId

        ).enqueue(new ContentChannelInfoCallback(this, liveData));

        return liveData;
    }

    public void addFavorite(SeriesModel model) {
        // The flag is set on the caller's object before the thread is started, so that object
        // shows the new value right away.
        model.setFavorite(1);
        new SeriesFavoriteAddThread(this, model).start();
    }

    public void removeFavorite(SeriesModel model) {
        model.setFavorite(0);
        new SeriesFavoriteRemoveThread(this, model).start();
    }
}
