/*
 * Declares the read, write and observe operations over the stored media catalogue: live channels,
 * live categories, movies, movie categories, series, series categories and episodes. Methods with
 * plain return types (List, int or a single model) hand back a result directly. Methods returning
 * LiveData give an observable list that callers subscribe to. Write methods take varargs of
 * models, so one call can cover any number of rows, including none.
 */
package app.speed.com.data.db;

import androidx.lifecycle.LiveData;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.movies.MoviesModel;
import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.speed.com.data.model.series.Episodes.EpisodeModel;
import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.List;

public interface IptvDao {
    void clearChannels();

    void clearEpisodes();

    void clearLiveCategories();

    void clearMovies();

    void clearMoviesCategories();

    void clearSeries();

    void clearSeriesCategories();

    /**
     * Delete methods exist only for channels, live categories, movies and series; episodes and the
     * two non-live category kinds can be removed only through their clear methods.
     */
    void deleteChannels(ChannelModel... channelModels);

    void deleteLiveCategories(LiveCategoryModel... liveCategoryModels);

    void deleteMovies(MoviesModel... moviesModels);

    void deleteSeries(SeriesModel... seriesModels);

    List<ChannelModel> getAllChannels();

    List<LiveCategoryModel> getAllLiveCategories();

    List<MoviesModel> getAllMovies();

    List<SeriesModel> getAllSeries();

    /**
     * Returns a one-off list, whereas getChannelsByCategory below takes the same category id but
     * returns LiveData.
     */
    List<ChannelModel> getChannelsForCategory(String cateId);

    LiveData<List<ChannelModel>> getChannelsByCategory(String cateId);

    List<EpisodeModel> getEpisodesBySeries(Integer seriesId);

    /**
     * Takes only a season number and no series id.
     */
    List<EpisodeModel> getEpisodesBySeason(Integer season);

    /**
     * The distinct seasons of the stored episodes, in ascending order.
     */
    List<Integer> getSeasons();

    List<ChannelModel> getFavoriteChannelList();

    List<MoviesModel> getFavoriteMovies();

    List<SeriesModel> getFavoriteSeries();

    int getChannelCount();

    int getLiveCategoryCount();

    ChannelModel getChannelByNum(int num);

    List<ChannelModel> getLiveChannels();

    List<LiveCategoryModel> getLiveCategories();

    MoviesModel getMovieByNum(int num);

    List<MoviesModel> getMoviesList();

    List<MoviesModel> getMoviesByCategory(String cateId);

    List<SeriesModel> getSeriesList();

    /**
     * Returns series ids alone rather than full SeriesModel rows.
     */
    List<Integer> getSeriesIds();

    List<SeriesModel> getSeriesByCategory(String cateId);

    /**
     * The insert methods cover all seven record kinds, each taking any number of models in one
     * call.
     */
    void insertChannels(ChannelModel... channelModels);

    void insertEpisodes(EpisodeModel... episodeModels);

    void insertLiveCategories(LiveCategoryModel... liveCategoryModels);

    void insertMovies(MoviesModel... moviesModels);

    void insertMoviesCategories(MoviesCategoriesModel... moviesCategoriesModels);

    void insertSeries(SeriesModel... seriesModels);

    void insertSeriesCategories(SeriesCategoriesModel... seriesCategoriesModels);

    /**
     * The update methods change only rows that already exist, matched by their key.
     */
    void updateChannels(ChannelModel... channelModels);

    void updateLiveCategories(LiveCategoryModel... liveCategoryModels);

    void updateMovies(MoviesModel... moviesModels);

    void updateSeries(SeriesModel... seriesModels);

    /**
     * Each observe method returns LiveData instead of a list, so a caller observes the result
     * rather than receiving it once.
     */
    LiveData<List<LiveCategoryModel>> observeLiveCategories();

    LiveData<List<LiveCategoryModel>> observeLiveCategoriesOrdered();

    LiveData<List<EpisodeModel>> observeEpisodes();

    LiveData<List<ChannelModel>> observeFavoriteChannels();

    LiveData<List<ChannelModel>> observeChannels();

    LiveData<List<SeriesCategoriesModel>> observeSeriesCategories();

    LiveData<List<MoviesCategoriesModel>> observeMoviesCategories();

    LiveData<List<ChannelModel>> observeAllChannels();
}
