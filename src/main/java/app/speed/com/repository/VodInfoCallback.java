/*
 * Finishes MovieRepository.getVodInfo by posting the VOD details, or an error, to its LiveData.
 */
package app.speed.com.repository;

import androidx.lifecycle.MutableLiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.vodInfo.VodInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodInfoCallback implements Callback<VodInfo> {

    final MutableLiveData liveData;
    final MovieRepository repository;

    VodInfoCallback(MovieRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<VodInfo> call, Throwable t) {
        // Transport failures use a message distinct from the No Info posted for an empty reply.
        liveData.postValue(Resource.error("Connection Error", null));
    }

    @Override
    public void onResponse(Call<VodInfo> call, Response<VodInfo> response) {
        VodInfo vodInfo = response.body();
        // A body without its info section counts as missing, so on success getInfo is never null
        // for observers.
        if (vodInfo != null && vodInfo.getInfo() != null){
            liveData.postValue(Resource.success(vodInfo));
        } else {
            liveData.postValue(Resource.error("No Info", null));
        }
    }
}
