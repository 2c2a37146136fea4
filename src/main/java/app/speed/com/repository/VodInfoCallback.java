package app.speed.com.repository;

import androidx.lifecycle.u;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.vodInfo.VodInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Treats a body without info as an error as well as a missing body.
 */
class VodInfoCallback implements Callback<VodInfo> {

    final u liveData;
    final MovieRepository repository;

    VodInfoCallback(MovieRepository repository, u liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<VodInfo> call, Throwable t) {
        liveData.b(Resource.error("Connection Error", null));
    }

    @Override
    public void onResponse(Call<VodInfo> call, Response<VodInfo> response) {
        VodInfo vodInfo = response.body();
        if (vodInfo != null && vodInfo.getInfo() != null){
            liveData.b(Resource.success(vodInfo));
        } else {
            liveData.b(Resource.error("No Info", null));
        }
    }
}
