/*
 * Thread that replaces the stored series categories: run clears the table through the view model's
 * database DAO, then inserts the given list.
 */
package app.speed.com.ui;

import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.List;

class SeriesCategoriesSaver extends Thread {
    final ContentViewModel viewModel;
    final List<SeriesCategoriesModel> categories;

    SeriesCategoriesSaver(ContentViewModel viewModel, List<SeriesCategoriesModel> list) {
        this.viewModel = viewModel;
        this.categories = list;
    }

    @Override
    public void run() {
        super.run();
        // Clearing first leaves only the new categories stored; start() runs this off the calling
        // thread.
        this.viewModel.db.dao().clearSeriesCategories();
        this.viewModel.db.dao().insertSeriesCategories(this.categories.toArray(new SeriesCategoriesModel[0]));
    }
}
