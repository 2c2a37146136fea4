/*
 * Offers VOD info lookups and movie favorites through a process-wide instance that ZalApp.onCreate
 * creates via init. getVodInfo returns a LiveData that starts with a loading Resource and is then
 * filled by VodInfoCallback. Favorite changes set the flag on the model and persist it on a new
 * thread.
 */
package app.speed.com.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.vodInfo.VodInfo;
import app.speed.com.repository.api.XtreamApi;
import app.speed.com.repository.local.PreferenceStore;

public class MovieRepository {

    private static MovieRepository instance;
    private XtreamApi apiService;
    private PreferenceStore localSource;
    ZalDB db;

    /**
     * Throws until init has run; calling init again replaces the instance.
     */
    public static MovieRepository getInstance() {
        if (instance == null) {
            throw new RuntimeException("Must call init first.");
        }
        return instance;
    }

    public static void init(XtreamApi apiService, PreferenceStore localSource,
                            ZalDB db) {
        instance = new MovieRepository(apiService, localSource, db);
    }

    private MovieRepository(XtreamApi apiService, PreferenceStore localSource, ZalDB db) {
        this.apiService = apiService;
        this.localSource = localSource;
        this.db = db;
    }

    public LiveData<Resource<VodInfo>> getVodInfo(String baseUrl, String username, String password, String action, String vodId){
        MutableLiveData<Resource<VodInfo>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null));
        apiService.getVodInfo(baseUrl, username, password, action, vodId).enqueue(new VodInfoCallback(this, liveData));
        return liveData;
    }

    public void addFavoriteMovie(MoviesModel movie){
        // The flag is set in place before the thread starts, so the background update writes the
        // new value.
        movie.setFavorite(1);
        new MovieFavoriteAddThread(this,movie).start();
    }

    public void removeFavoriteMovie(MoviesModel movie){
        movie.setFavorite(0);
        new MovieFavoriteRemoveThread(this,movie).start();
    }
}
