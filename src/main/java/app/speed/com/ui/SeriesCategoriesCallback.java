/*
 * Retrofit callback for a series-category request. On a response with a body, it puts a Favorite
 * entry with id -1 at the front of the list and hands the list to persistSeriesCategories.
 */
package app.speed.com.ui;

import android.util.Log;

import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesCategoriesCallback implements Callback<List<SeriesCategoriesModel>> {
    final ContentViewModel manager;

    SeriesCategoriesCallback(ContentViewModel manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<List<SeriesCategoriesModel>> call, Response<List<SeriesCategoriesModel>> response) {
        List<SeriesCategoriesModel> seriesCatList = response.body();
        // Retrofit leaves the body null for responses without a decoded body, such as non-2xx
        // statuses; nothing is stored then.
        if (seriesCatList != null) {
            Log.i("StreamPlayer", "Series Categories count " + seriesCatList.size());
            seriesCatList.add(0, new SeriesCategoriesModel("-1", "Favorite", 0));
            manager.persistSeriesCategories(seriesCatList);
        }
    }

    @Override
    public void onFailure(Call<List<SeriesCategoriesModel>> call, Throwable t) {
    }
}
