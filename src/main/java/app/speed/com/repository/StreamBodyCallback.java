package app.speed.com.repository;

import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the raw body through without wrapping it in Resource. The value is null on failure or on
 * an error response.
 */
class StreamBodyCallback implements Callback<ResponseBody> {

    final MutableLiveData liveData;
    final ChannelRepository repository;

    StreamBodyCallback(ChannelRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Failures post null, as an error response does.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        liveData.postValue(null);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        liveData.postValue(response.body());
    }
}
