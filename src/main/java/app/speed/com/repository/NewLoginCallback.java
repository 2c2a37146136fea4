/*
 * Decodes the login reply, which arrives as a plain String, into a NewLoginResponse and posts the
 * outcome to the LiveData from ChannelRepository.login.
 */
package app.speed.com.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.login.NewLoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewLoginCallback implements Callback<String> {

    final MutableLiveData liveData;
    final ChannelRepository repository;

    NewLoginCallback(ChannelRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Connection errors post a fixed message and log the throwable's message.
        liveData.postValue(Resource.error("Connection Error", null));
        Log.e("onFailure",t.getMessage());
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        String response1 = response.body();

        // fromJsonBase46 undoes the same encoding that the request body used.
        NewLoginResponse loginResponse = NewLoginResponse.fromJsonBase46(response1);

        if (loginResponse!= null){
            // Only an exact, case-sensitive OK status counts as success; any other status posts
            // the server's own msg as the error text.
            if (loginResponse.getStatus().equals("OK")){
                liveData.postValue(Resource.success(loginResponse));
            }
            else {
                liveData.postValue(Resource.error(loginResponse.getMsg(),null));
            }
        }
    }
}
