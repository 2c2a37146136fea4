/*
 * Retrofit callback that turns a channel-info call into a Resource on the LiveData supplied by the
 * repository: a transport failure posts "Connection Error", and a response posts success or "No
 * Info". postValue hands the value to the main thread, so it does not matter which thread Retrofit
 * uses for the callback.
 */
package app.speed.com.repository;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;

import retrofit2.Response;

class ContentChannelInfoCallback implements retrofit2.Callback<ChannelInfoResponse> {
    final ContentRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;

    ContentChannelInfoCallback(ContentRepository repository, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(retrofit2.Call<ChannelInfoResponse> call, Throwable t) {
        liveData.postValue(Resource.error("Connection Error", null));
    }

    @Override
    public void onResponse(retrofit2.Call<ChannelInfoResponse> call, Response<ChannelInfoResponse> response) {
        ChannelInfoResponse infoResponse = response.body();
        // A null body (an error status) publishes "No Info".
        if (infoResponse != null)
            liveData.postValue(Resource.success(infoResponse));
        else liveData.postValue(Resource.error("No Info", null));
    }
}
