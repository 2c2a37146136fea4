/*
 * Turns the asynchronous channel info request from ChannelRepository.getChannelInfo into a
 * Resource posted on the caller's LiveData, replacing the loading value already there. Retrofit
 * calls one of the two methods per request.
 */
package app.speed.com.repository;

import androidx.lifecycle.MutableLiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Any non-null body counts as success; an error status, which has none, posts "No Info".
 */
class ChannelInfoCallback implements Callback<ChannelInfoResponse> {

    final MutableLiveData liveData;
    final ChannelRepository repository;

    ChannelInfoCallback(ChannelRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<ChannelInfoResponse> call, Throwable t) {
        // Failures with no response, such as network or conversion errors, post Connection Error,
        // which differs from the No Info of an empty body.
        liveData.postValue(Resource.error("Connection Error", null));
    }

    @Override
    public void onResponse(Call<ChannelInfoResponse> call, Response<ChannelInfoResponse> response) {
        ChannelInfoResponse channelInfoResponse = response.body();
        if (channelInfoResponse!= null){
            liveData.postValue(Resource.success(channelInfoResponse));
        } else liveData.postValue(Resource.error("No Info", null));
    }

}
