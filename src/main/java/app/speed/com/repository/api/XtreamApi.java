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

import i.P;

import java.util.List;

import l.b.e_2;
import l.b.i_2;
import l.b.l_2;
import l.b.q;
import l.b.u;
import l.b_2;

public interface XtreamApi {

    /**
     * Posts a raw string body as JSON to the given URL.
     */
    @i_2("Content-Type: application/json")
    @l_2
    b_2<String> postJson(@u String url, @l.b.a_2 String body);

    /**
     * Returns the unparsed response body and bypasses cached responses.
     */
    @e_2
    @i_2("Cache-control: no-cache")
    b_2<P> fetchRaw(@u String url);

    /**
     * Sends the device uid as a query parameter and parses the result as MacResponse.
     */
    @l_2
    @i_2("Cache-control: no-cache")
    b_2<MacResponse> authenticate(
            @u String url,
            @q("uid") String uid
    );

    @l_2
    @i_2("Cache-control: no-cache")
    b_2<ChannelInfoResponse> getChannelInfo(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("stream_id") String streamId
    );

    @l_2
    @i_2("Cache-control: no-cache")
    b_2<VodInfo> getVodInfo(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("vod_id") String vodId
    );

    /**
     * For the list calls, "number" takes a caller-supplied value that varies each request and
     * keeps URLs distinct.
     */
    @l_2
    @i_2("Cache-control: no-cache")
    b_2<List<MoviesCategoriesModel>> getMovieCategories(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("number") int randomNumber
    );

    @l_2
    @i_2("Cache-control: no-cache")
    b_2<List<SeriesCategoriesModel>> getSeriesCategories(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("number") int randomNumber
    );

    @l_2
    @i_2("Cache-control: no-cache")
    b_2<List<MoviesModel>> getMovies(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("number") int randomNumber
    );

    @l_2
    @i_2("Cache-control: no-cache")
    b_2<List<SeriesModel>> getSeriesList(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("number") int randomNumber
    );

    @l_2
    @i_2("Cache-control: no-cache")
    b_2<SeriesInfo> getSeriesInfo(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("series_id") String seriesId
    );

    /**
     * This endpoint uses the query names user, pass, cat and ser rather than username, password
     * and action; callers pass action as cat.
     */
    @l_2
    @i_2("Cache-control: no-cache")
    b_2<List<EpisodeModel>> getEpisodes(
            @u String url,
            @q("user") String userName,
            @q("pass") String password,
            @q("cat") String categoryId,
            @q("ser") String seriesId,
            @q("number") int randomNumber
    );

    /**
     * Fetches records from a complete URL given by the caller.
     */
    @e_2
    @i_2("Cache-control: no-cache")
    b_2<RecordResponse> fetchRecords(@u String url);


    @l_2
    @i_2("Cache-control: no-cache")
    b_2<List<LiveCategoryModel>> getLiveCategories(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("number") int randomNumber
    );

    @l_2
    @i_2("Cache-control: no-cache")
    b_2<List<ChannelModel>> getLiveChannels(
            @u String url,
            @q("username") String userName,
            @q("password") String password,
            @q("action") String action,
            @q("number") int randomNumber
    );
}
