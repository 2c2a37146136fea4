/*
 * Serves the movie screens: category lists come as DAO LiveData, while movie lists and single
 * movies come from synchronous DAO calls on the caller's thread. VOD details use a request/result
 * pair, where requestVodInfo posts an id and switchMap runs VodInfoMapper to expose the
 * repository's LiveData. Favourites go through the movie repository, and the API path and
 * credentials are fixed when the instance is built.
 */
package app.speed.com.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.speed.com.ZalApp;
import app.speed.com.repository.MovieRepository;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.data.db.ZalDB;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.speed.com.data.model.vodInfo.VodInfo;

import java.util.List;

public class VodViewModel extends ViewModel {

    private MutableLiveData<String> vodInfoInput = new MutableLiveData<>();
    /**
     * Initialized before the constructor sets vodRepo; that works only because VodInfoMapper reads
     * the repository when apply runs.
     */
    private LiveData<Resource<VodInfo>> vodInfoResult = Transformations.switchMap(vodInfoInput, new VodInfoMapper(this));
    MovieRepository vodRepo;

    private PreferenceStore settings;
    String userName;
    String password;
    /**
     * Gets the stored URL as a prefix only when both credentials exist; otherwise it stays
     * relative and VodInfoMapper sends it as it is.
     */
    String apiPath = "/player_api.php";
    private ZalDB db;


    public VodViewModel() {

        settings = ZalApp.getLocalSource();
        db = ZalApp.getDb();
        vodRepo = MovieRepository.getInstance();

        if ((settings.getUserName() != null) && (settings.getPassword() != null)) {

            userName = settings.getUserName();
            password = settings.getPassword();
            apiPath = settings.getUrl() + apiPath;
        }

    }

    public LiveData<List<MoviesCategoriesModel>> getVodCategories() {
        return db.dao().observeMoviesCategories();
    }

    /**
     * Blocking DAO read returning every movie; call it off the main thread if the DAO forbids
     * main-thread queries.
     */
    public List<MoviesModel> getMovies() {
        return db.dao().getAllMovies();
    }

    public MoviesModel getMovie(int id) {
        return db.dao().getMovieByNum(id);
    }

    /**
     * "-1" selects favourites and any other id is a category id; a null id throws
     * NullPointerException from equals.
     */
    public List<MoviesModel> getMoviesByCategory(String id) {
        if (id.equals("-1")) {
            return db.dao().getFavoriteMovies();
        } else {


            return db.dao().getMoviesByCategory(id);
        }
    }

    public void addFavoriteMovie(MoviesModel m) {
        vodRepo.addFavoriteMovie(m);
    }

    public void removeFavoriteMovie(MoviesModel m) {
        vodRepo.removeFavoriteMovie(m);
    }

    /**
     * The id reaches VodInfoMapper only while getVodInfo has an active observer, and only the last
     * of several quick posts may be used.
     */
    public void requestVodInfo(String vodId) {
        vodInfoInput.postValue(vodId);
    }

    public LiveData<Resource<VodInfo>> getVodInfo() {
        return vodInfoResult;
    }
}
