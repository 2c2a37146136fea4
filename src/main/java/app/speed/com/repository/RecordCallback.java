/*
 * Completes ChannelRepository.requestRecord by replacing its loading value with the outcome of the
 * record request.
 */
package app.speed.com.repository;

import androidx.lifecycle.MutableLiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.RecordResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A "success" status posts the recording; any other status, or none, posts an error.
 */
class RecordCallback implements Callback<RecordResponse> {

    final MutableLiveData liveData;
    final ChannelRepository repository;

    RecordCallback(ChannelRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<RecordResponse> call, Throwable t) {
        // Transport failures post Connection Error, while a missing body or another status posts
        // Record failed, so observers can tell the two apart.
        liveData.postValue(Resource.error("Connection Error", null));
    }

    @Override
    public void onResponse(Call<RecordResponse> call, Response<RecordResponse> response) {
        RecordResponse recordResponse = response.body();
        // The null check comes first so that getStatus is never called on a missing body, such as
        // the one an HTTP error status gives.
        if (recordResponse != null && recordResponse.getStatus().equals("success")) {
            liveData.postValue(Resource.success(recordResponse));
        } else liveData.postValue(Resource.error("Record failed", null));
    }
}
