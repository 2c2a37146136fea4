/*
 * Retrofit callback that hands a fetched series list to ContentViewModel.persistSeriesItems;
 * failures are ignored.
 */
package app.speed.com.ui;

import android.util.Log;

import app.speed.com.data.model.series.SeriesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCallback implements Callback<List<SeriesModel>> {
    final ContentViewModel viewModel;

    SeriesCallback(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<List<SeriesModel>> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<List<SeriesModel>> call, Response<List<SeriesModel>> response) {
        // body() is null for unsuccessful responses, which are dropped without logging.
        List<SeriesModel> series = response.body();
        if (series != null) {
            Log.i("ZalApp", "Series count " + series.size());
            this.viewModel.persistSeriesItems(series);
        }
    }
}
