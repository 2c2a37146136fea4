/*
 * Serves channel, login and recording requests through a process-wide instance that
 * ZalApp.onCreate creates via init with the API, preference store and database. Each network
 * method returns a new LiveData that first holds a loading Resource and later gets one result from
 * a callback class. Favorite changes and cache clearing run on short-lived threads that use the
 * package-visible db field. getChannels reads the database directly on the calling thread.
 */
package app.speed.com.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.liveChannels.RecordResponse;
import app.speed.com.data.model.login.MacResponse;
import app.speed.com.data.model.login.NewLoginBody;
import app.speed.com.data.model.login.NewLoginResponse;
import app.speed.com.repository.api.XtreamApi;
import app.speed.com.repository.local.PreferenceStore;

import okhttp3.ResponseBody;

import java.util.List;

public class ChannelRepository {

    private static ChannelRepository instance;
    private XtreamApi apiService;
    private PreferenceStore localSource;
    /**
     * Package-visible so that the callback and thread classes in this package can reach the DAO.
     */
    ZalDB db;

    /**
     * Throws until init has run, which ZalApp.onCreate does at startup.
     */
    public static ChannelRepository getInstance() {
        if (instance == null) {
            throw new RuntimeException("Must call init first.");
        }
        return instance;
    }

    public static void init(XtreamApi apiService, PreferenceStore localSource,
                            ZalDB db) {
        // Calling init again replaces the instance, so later getInstance calls see only the new
        // dependencies.
        instance = new ChannelRepository(apiService, localSource, db);
    }

    private ChannelRepository(XtreamApi apiService, PreferenceStore localSource, ZalDB db) {
        this.apiService = apiService;
        this.localSource = localSource;
        this.db = db;
    }

    public LiveData<Resource<MacResponse>> macLogin(String url, String mac) {
        MutableLiveData<Resource<MacResponse>> liveData = new MutableLiveData<>();
        // postValue hands the value to the main thread later. If the callback posts first,
        // LiveData delivers only the newest value, so observers may skip the loading state.
        liveData.postValue(Resource.loading(null));
        apiService.authenticate(url, mac).enqueue(new MacLoginCallback(this, liveData));
        return liveData;
    }

    public LiveData<Resource<NewLoginResponse>> login(String url, NewLoginBody loginBody){
        MutableLiveData<Resource<NewLoginResponse>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null));
        // The body is sent as the string from toJsonBase46, and the reply is read as a raw String
        // that NewLoginCallback decodes.
        apiService.postJson(url, loginBody.toJsonBase46()).enqueue(new NewLoginCallback(this, liveData));
        return liveData;
    }

    public LiveData<Resource<ChannelInfoResponse>> getChannelInfo(String baseUrl,String username, String password, String action, String streamId){
        MutableLiveData<Resource<ChannelInfoResponse>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null));
        apiService.getChannelInfo(baseUrl, username, password, action, streamId).enqueue(new ChannelInfoCallback(this, liveData));
        return liveData;
    }

    public void clearCache(){
        new ClearCacheThread(this).start();
    }

    public void addFavoriteChannel(ChannelModel channel){
        // The flag is set on the caller's object before the thread starts, so the background
        // update writes 1.
        channel.setFavorite(1);
        new ChannelFavoriteAddThread(this,channel).start();
    }

    public void removeFavoriteChannel(ChannelModel channel){
        // Sets 0 in place, then persists the change through the same update path as adding.
        channel.setFavorite(0);
        new ChannelFavoriteRemoveThread(this,channel).start();
    }

    public LiveData<Resource<RecordResponse>> requestRecord(String url){
        MutableLiveData<Resource<RecordResponse>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading(null));
        apiService.fetchRecords(url).enqueue(new RecordCallback(this, liveData));
        return liveData;
    }

    public LiveData<ResponseBody> fetchStreamBody(String url){
        // Unlike the other methods, this posts no loading value and no Resource: observers get the
        // raw body, or null.
        MutableLiveData<ResponseBody> liveData = new MutableLiveData<>();
        apiService.fetchRaw(url).enqueue(new StreamBodyCallback(this, liveData));
        return liveData;
    }

    public List<ChannelModel> getChannels(){
        // Runs the query on the calling thread, so it must be called off the main thread; Room
        // throws there because the database was built without main-thread queries.
        return db.dao().getAllChannels();
    }
}
