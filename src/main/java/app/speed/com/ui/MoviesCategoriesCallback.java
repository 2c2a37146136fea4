/*
 * Handles the movie-category response. A non-null body gets a "Favorite" category with id "-1" at
 * index 0 and is passed to persistVodCategories. An empty or null body and any failure get no
 * other handling.
 */
package app.speed.com.ui;

import android.util.Log;

import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MoviesCategoriesCallback implements Callback<List<MoviesCategoriesModel>> {

    final ContentViewModel viewModel;

    MoviesCategoriesCallback(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<List<MoviesCategoriesModel>> call, Response<List<MoviesCategoriesModel>> response) {
        List<MoviesCategoriesModel> categories = response.body();
        if (categories != null) {
            Log.i("ZalApp", "Movies Categories count " + categories.size());
            // Index 0 puts Favorite first in the saved list; its count is 0.
            categories.add(0, new MoviesCategoriesModel("-1", "Favorite", 0));
            this.viewModel.persistVodCategories(categories);
        }

    }

    @Override
    public void onFailure(Call<List<MoviesCategoriesModel>> call, Throwable t) {
    }
}
