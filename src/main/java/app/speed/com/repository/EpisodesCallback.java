/*
 * Receives an episode list for ContentRepository, caches it through EpisodeSaveThread, and posts
 * it to the waiting LiveData as a Resource.
 */
package app.speed.com.repository;

import androidx.lifecycle.MutableLiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.series.Episodes.EpisodeModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpisodesCallback implements Callback<List<EpisodeModel>> {

    final MutableLiveData liveData;
    final ContentRepository repository;

    EpisodesCallback(ContentRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<List<EpisodeModel>> call, Throwable t) {
        // A failure and an empty body post the same error text, so observers cannot tell them
        // apart.
        liveData.postValue(Resource.error("Can't get Episodes", null));
    }

    @Override
    public void onResponse(Call<List<EpisodeModel>> call, Response<List<EpisodeModel>> response) {
        List<EpisodeModel> episodeModelList = response.body();
        if (episodeModelList != null){
            // The save runs on its own thread and success is posted at once, so observers get the
            // network list before the database write may have finished.
            new EpisodeSaveThread(this,episodeModelList).start();
            liveData.postValue(Resource.success(episodeModelList));
        } else liveData.postValue(Resource.error("Can't get Episodes", null));
    }
}
