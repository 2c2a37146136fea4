package app.speed.com.repository;

import android.util.Log;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.seriesInfo.SeriesInfo;

import l.K;

/**
 * Retrofit-style callback for the series info request; it stores episodes and reports the outcome
 * through the LiveData passed in.
 */
class SeriesInfoCallback implements l.d_2<SeriesInfo> {
    final ContentRepository repository;
    final String seriesId;
    final androidx.lifecycle.u liveData;

    SeriesInfoCallback(ContentRepository repository, String seriesId, androidx.lifecycle.u liveData) {
        this.repository = repository;
        this.seriesId = seriesId;
        this.liveData = liveData;
    }

    @Override
    public void a(l.b_2<SeriesInfo> call, Throwable t) {
        // Publishes the error before logging, so observers are told even when logging fails on a
        // null message.
        liveData.b(Resource.error("Connection Error", null));
        Log.e("Aj", t.getMessage());
    }

    @Override
    public void a(l.b_2<SeriesInfo> call, K<SeriesInfo> response) {
        SeriesInfo seriesInfo = response.a();
        // A body without info counts as a failure; episodes are saved only when info is present.
        if (seriesInfo != null && seriesInfo.getInfo() != null) {
            // Integer.valueOf throws NumberFormatException if seriesId is not numeric, and then no
            // result is published.
            repository.saveEpisodes(seriesInfo, Integer.valueOf(seriesId));
            liveData.b(Resource.success(seriesInfo));
        } else liveData.b(Resource.error("No Info", null));
    }
}
