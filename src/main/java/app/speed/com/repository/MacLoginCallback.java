/*
 * Posts the result of the MAC address authentication started by ChannelRepository.macLogin to its
 * LiveData, in place of the loading value.
 */
package app.speed.com.repository;

import androidx.lifecycle.MutableLiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.login.MacResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MacLoginCallback implements Callback<MacResponse> {

    final MutableLiveData liveData;
    final ChannelRepository repository;

    MacLoginCallback(ChannelRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<MacResponse> call, Throwable t) {
        // Transport or conversion failures, which have no response, post Connection Error.
        liveData.postValue(Resource.error("Connection Error", null));
    }

    @Override
    public void onResponse(Call<MacResponse> call, Response<MacResponse> response) {
        MacResponse macResponse = response.body();
        if (macResponse!= null){
            // Success needs the exact, case-sensitive status string success; any other status
            // posts a generic error.
            if (macResponse.getStatus().equals("success")){
                liveData.postValue(Resource.success(macResponse));
            } else {
                liveData.postValue(Resource.error("Error happened",null));
            }
        }
    }
}
