/*
 * Replaces all movie categories on a background thread by clearing the table, then inserting the
 * list. Unlike the restore threads, it keeps no favorites, so the list passed in is the whole
 * result.
 */
package app.speed.com.ui;

import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;

import java.util.List;

class MoviesCategoriesSaveThread extends Thread {

    final List<MoviesCategoriesModel> categories;
    final ContentViewModel viewModel;

    MoviesCategoriesSaveThread(ContentViewModel viewModel, List<MoviesCategoriesModel> categories) {
        super();
        this.viewModel = viewModel;
        this.categories = categories;
    }

    @Override
    public void run() {
        super.run();
        this.viewModel.db.dao().clearMoviesCategories();
        this.viewModel.db.dao().insertMoviesCategories(categories.toArray(new MoviesCategoriesModel[0]));
    }
}
