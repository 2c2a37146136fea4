/*
 * A Retrofit callback for the live-category request. A non-null body gets a synthetic "Favorite"
 * entry with id "-1" added at index 0, and the list then goes to syncLiveCategories. A null body
 * (such as an error response) and network failures are ignored without notice.
 */
package app.speed.com.ui;

import android.util.Log;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LiveCategoriesCallback implements Callback<List<LiveCategoryModel>> {

    final ContentViewModel viewModel;

    LiveCategoriesCallback(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<List<LiveCategoryModel>> call, Response<List<LiveCategoryModel>> response) {
        List<LiveCategoryModel> categories = response.body();
        if (categories != null) {
            Log.i("ZalApp", "Live Categories count " + categories.size());
            // The same "-1" id stands for favorites elsewhere, as in
            // SeriesViewModel.getSeriesByCategory. Index 0 puts the entry first in the list.
            categories.add(0, new LiveCategoryModel("-1", "Favorite", 0, 0, 0));
            this.viewModel.syncLiveCategories(categories);
        }

    }

    @Override
    public void onFailure(Call<List<LiveCategoryModel>> call, Throwable t) {
    }
}
