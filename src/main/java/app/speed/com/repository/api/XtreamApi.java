/*
 * Retrofit service describing the HTTP calls made to the content server. Every method takes its
 * full target through @Url, so the base URL of the Retrofit instance is replaced on each call, and
 * the named @Query values are appended to it. Most calls are POSTs whose parameters travel only in
 * the query string, sent with Cache-control: no-cache. Each method returns an unexecuted Call that
 * the caller runs with enqueue or execute.
 */
package app.speed.com.repository.api;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.liveChannels.RecordResponse;
import app.speed.com.data.model.login.MacResponse;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.speed.com.data.model.series.Episodes.EpisodeModel;
import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;
import app.speed.com.data.model.seriesInfo.SeriesInfo;
import app.speed.com.data.model.vodInfo.VodInfo;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface XtreamApi {

    /**
     * Sends the string as the request body; Retrofit needs a converter that handles String for
     * both the body and the Call<String> result.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<String> postJson(@Url String url, @retrofit2.http.Body String body);

    /**
     * Returns the raw body with no conversion; the caller must read and close the ResponseBody to
     * release the connection.
     */
    @GET
    @Headers("Cache-control: no-cache")
    Call<ResponseBody> fetchRaw(@Url String url);

    /**
     * The uid travels as a query parameter on the POST, not in a body.
     */
    @POST
    @Headers("Cache-control: no-cache")
    Call<MacResponse> authenticate(
            @Url String url,
            @Query("uid") String uid
    );

    @POST
    @Headers("Cache-control: no-cache")
    Call<ChannelInfoResponse> getChannelInfo(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("stream_id") String streamId
    );

    @POST
    @Headers("Cache-control: no-cache")
    Call<VodInfo> getVodInfo(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("vod_id") String vodId
    );

    /**
     * The list endpoints all take an int number query value; in ContentRepository that value comes
     * from randomRequestNumber, between 5 and 1000.
     */
    @POST
    @Headers("Cache-control: no-cache")
    Call<List<MoviesCategoriesModel>> getMovieCategories(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("number") int randomNumber
    );

    @POST
    @Headers("Cache-control: no-cache")
    Call<List<SeriesCategoriesModel>> getSeriesCategories(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("number") int randomNumber
    );

    @POST
    @Headers("Cache-control: no-cache")
    Call<List<MoviesModel>> getMovies(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("number") int randomNumber
    );

    @POST
    @Headers("Cache-control: no-cache")
    Call<List<SeriesModel>> getSeriesList(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("number") int randomNumber
    );

    @POST
    @Headers("Cache-control: no-cache")
    Call<SeriesInfo> getSeriesInfo(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("series_id") String seriesId
    );

    /**
     * Unlike the other content calls, this one uses the query names user, pass, cat and ser, so
     * the credentials go out under different keys.
     */
    @POST
    @Headers("Cache-control: no-cache")
    Call<List<EpisodeModel>> getEpisodes(
            @Url String url,
            @Query("user") String userName,
            @Query("pass") String password,
            @Query("cat") String categoryId,
            @Query("ser") String seriesId,
            @Query("number") int randomNumber
    );

    /**
     * A GET to the given URL with no query parameters added.
     */
    @GET
    @Headers("Cache-control: no-cache")
    Call<RecordResponse> fetchRecords(@Url String url);


    @POST
    @Headers("Cache-control: no-cache")
    Call<List<LiveCategoryModel>> getLiveCategories(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("number") int randomNumber
    );

    /**
     * Takes the same query parameters as getLiveCategories and returns the list as ChannelModel
     * objects.
     */
    @POST
    @Headers("Cache-control: no-cache")
    Call<List<ChannelModel>> getLiveChannels(
            @Url String url,
            @Query("username") String userName,
            @Query("password") String password,
            @Query("action") String action,
            @Query("number") int randomNumber
    );
}
