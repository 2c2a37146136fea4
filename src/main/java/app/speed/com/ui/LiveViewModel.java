/*
 * Backs the live TV screens with request/result pairs: a caller posts an input to a
 * MutableLiveData, and Transformations.switchMap runs a mapper object on the latest value to get
 * the LiveData the screen observes. The mappers call back into channelRepo, settings and the
 * credentials held here, so they read these fields only when they run, not when they are built.
 * Channel lists are chosen by a category id in which "-2" means all channels and "-1" means
 * favourites, in both an observable and a synchronous form. Category order, favourites and
 * single-channel lookups go straight to the DAO or the repository.
 */
package app.speed.com.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.speed.com.ZalApp;
import app.speed.com.repository.ChannelRepository;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.liveChannels.RecordResponse;
import app.speed.com.data.model.login.MacResponse;
import app.speed.com.data.model.login.NewLoginBody;
import app.speed.com.data.model.login.NewLoginResponse;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Credentials are read once at construction; a later change to stored credentials is not seen by
 * an existing instance.
 */
public class LiveViewModel extends ViewModel {

    private LiveData<List<ChannelModel>> channelList;
    private MutableLiveData<String> recordInput;
    private LiveData<Resource<RecordResponse>> recordResult;
    private MutableLiveData<String> macInput = new MutableLiveData<>();
    private MutableLiveData<String> programInput;

    /**
     * Field initializers run before the constructor body, so channelRepo is still unset here; that
     * holds only because the mapper reads it when apply runs, not when it is built.
     */
    private LiveData<Resource<MacResponse>> macLogin = Transformations.switchMap(macInput, new MacLoginMapper(this));

    private MutableLiveData<NewLoginBody> loginInput = new MutableLiveData<>();

    private LiveData<Resource<NewLoginResponse>> loginResult = Transformations.switchMap(loginInput, new LoginMapper(this));

    private LiveData<ResponseBody> programResult;
    private MutableLiveData<String> categoryIdInput = new MutableLiveData<>();

    PreferenceStore settings;
    ChannelRepository channelRepo;

    ZalDB db;

    String userName;
    String password;
    private MutableLiveData<String> shortEpgInput;
    private LiveData<Resource<ChannelInfoResponse>> shortEpgResult;

    public LiveViewModel() {

        // switchMap drops the previous category's DAO source when a new id arrives, so observers
        // see only the latest category's channels.
        channelList = Transformations.switchMap(categoryIdInput, c -> this.selectChannels(c));
        recordInput = new MutableLiveData<>();
        recordResult = Transformations.switchMap(recordInput, new RecordMapper(this));

        programInput = new MutableLiveData<>();
        programResult = Transformations.switchMap(programInput, new ProgramMapper(this));

        shortEpgInput = new MutableLiveData<>();
        shortEpgResult = Transformations.switchMap(shortEpgInput, new ShortEpgMapper(this));


        settings = ZalApp.getLocalSource();
        channelRepo = ChannelRepository.getInstance();
        db = ZalApp.getDb();

        // Without both values, userName and password stay null and ShortEpgMapper passes them to
        // the repository as they are.
        if ((settings.getUserName() != null) && (settings.getPassword() != null)) {

            userName = settings.getUserName();
            password = settings.getPassword();
        }

    }

    /**
     * Uses the DAO's ordered query, unlike ContentViewModel, which observes the unordered one.
     */
    public LiveData<List<LiveCategoryModel>> getLiveCategories() {
        return db.dao().observeLiveCategoriesOrdered();
    }


    public List<ChannelModel> getChannels() {
        return channelRepo.getChannels();
    }

    public void clearCache() {
        channelRepo.clearCache();
    }

    /**
     * Synchronous DAO call on the caller's thread; the id is matched against the channel number,
     * not a list position.
     */
    public ChannelModel getChannel(int id) {
        return db.dao().getChannelByNum(id);
    }

    public void addFavoriteChannel(ChannelModel c) {
        channelRepo.addFavoriteChannel(c);
    }

    public void removeFavoriteChannel(ChannelModel c) {
        channelRepo.removeFavoriteChannel(c);
    }

    /**
     * Each category gets its list position in place, so a list of three ends with orders 0, 1 and
     * 2; the caller's objects are changed before the background write starts.
     */
    public void saveCategoryOrder(ArrayList<LiveCategoryModel> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setOrder(i);
        }
        new CategoryOrderSaveThread(this, data).start();
    }

    public void requestChannels(String categoryId) {
        // postValue hands the value to the main thread later, so if several ids are posted before
        // delivery only the last reaches selectChannels.
        categoryIdInput.postValue(categoryId);
    }

    private LiveData<List<ChannelModel>> selectChannels(String categoryId) {
        // A null id throws NullPointerException from the string switch; any id other than the two
        // sentinels is treated as a real category id.
        switch (categoryId) {
            case "-2":
                return db.dao().observeAllChannels();
            case "-1":
                return db.dao().observeFavoriteChannels();
            default:
                return db.dao().getChannelsByCategory(categoryId);
        }
    }

    public LiveData<List<ChannelModel>> getChannelList() {
        return channelList;
    }

    /**
     * Synchronous counterpart of selectChannels with the same "-2" and "-1" sentinels, run on the
     * caller's thread.
     */
    public List<ChannelModel> getChannelsByCategory(String categoryId) {

        switch (categoryId) {
            case "-2":
                return db.dao().getAllChannels();
            case "-1":
                return db.dao().getFavoriteChannelList();
            default:
                return db.dao().getChannelsForCategory(categoryId);
        }
    }

    public LiveData<Resource<ChannelInfoResponse>> getShortEpg() {
        return shortEpgResult;
    }

    /**
     * The stream id passes through ShortEpgMapper, and results appear on getShortEpg only while it
     * is observed.
     */
    public void requestShortEpg(String streamId) {
        shortEpgInput.postValue(streamId);
    }

    public void requestRecord(String data) {

        recordInput.postValue(data);
    }

    public LiveData<Resource<RecordResponse>> getRecordResult() {
        return recordResult;
    }

    /**
     * Posting a new stream id switches programResult over to a fresh repository response.
     */
    public void requestPrograms(String streamId) {

        programInput.postValue(streamId);
    }

    public LiveData<ResponseBody> getProgramResult() {
        return programResult;
    }

    /**
     * switchMap runs MacLoginMapper only while macLogin has an active observer, so a posted MAC is
     * not sent until something observes getMacLogin.
     */
    public void requestMacLogin(String mac) {
        macInput.postValue(mac);
    }

    public LiveData<Resource<MacResponse>> getMacLogin() {
        return macLogin;
    }

    /**
     * The body is delivered to LoginMapper on the main thread; when several are posted quickly,
     * only the last may be used.
     */
    public void login(NewLoginBody data) {
        loginInput.postValue(data);
    }

    public LiveData<Resource<NewLoginResponse>> getLoginResult() {
        return loginResult;
    }
}
