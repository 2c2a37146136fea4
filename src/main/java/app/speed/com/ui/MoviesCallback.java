/*
 * Handles the movie-list response. A non-null body is logged and passed to persistMovies. Each
 * movie without a category id is logged by its number but is still persisted along with the rest.
 */
package app.speed.com.ui;

import android.util.Log;

import app.speed.com.data.model.movies.MoviesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MoviesCallback implements Callback<List<MoviesModel>> {

    final ContentViewModel viewModel;

    MoviesCallback(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<List<MoviesModel>> call, Response<List<MoviesModel>> response) {
        List<MoviesModel> movies = response.body();
        if (movies != null) {
            Log.i("ZalApp", "Movies count " + movies.size());
            for (MoviesModel model : movies) {
                if (model.getCategoryId() == null) {
                    Log.i("ZalApp", "Category Id Null " + model.getNum());
                }
            }

            this.viewModel.persistMovies(movies);
        }

    }

    @Override
    public void onFailure(Call<List<MoviesModel>> call, Throwable t) {
        // String.valueOf turns a null message into the text "null", so Log.e always receives a
        // non-null string.
        Log.e("mee", String.valueOf(t.getMessage()));
    }
}
