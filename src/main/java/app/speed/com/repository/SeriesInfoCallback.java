/*
 * Retrofit callback for series-info requests: a response whose body and info are both present has
 * its episodes saved under seriesId and is then posted as success. Anything else posts "No Info",
 * and a transport failure posts "Connection Error".
 */
package app.speed.com.repository;

import android.util.Log;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.seriesInfo.SeriesInfo;

import retrofit2.Response;

class SeriesInfoCallback implements retrofit2.Callback<SeriesInfo> {
    final ContentRepository repository;
    final String seriesId;
    final androidx.lifecycle.MutableLiveData liveData;

    SeriesInfoCallback(ContentRepository repository, String seriesId, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = repository;
        this.seriesId = seriesId;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(retrofit2.Call<SeriesInfo> call, Throwable t) {
        liveData.postValue(Resource.error("Connection Error", null));
        Log.e("Aj", t.getMessage());
    }

    @Override
    public void onResponse(retrofit2.Call<SeriesInfo> call, Response<SeriesInfo> response) {
        SeriesInfo seriesInfo = response.body();
        if (seriesInfo != null && seriesInfo.getInfo() != null) {
            // seriesId must parse as an int here; saveEpisodes returns before its database write
            // finishes, because that write runs on a separate thread.
            repository.saveEpisodes(seriesInfo, Integer.valueOf(seriesId));
            liveData.postValue(Resource.success(seriesInfo));
        } else liveData.postValue(Resource.error("No Info", null));
    }
}
