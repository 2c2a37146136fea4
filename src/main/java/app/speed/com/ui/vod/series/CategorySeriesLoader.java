package app.speed.com.ui.vod.series;

import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.List;

/**
 * Looks up the category's series off the UI thread, then refills the shared series list and
 * notifies the adapter on the UI thread.
 */
class CategorySeriesLoader extends Thread {
    final SeriesActivity activity;
    final SeriesCategoriesModel category;

    CategorySeriesLoader(SeriesActivity activity, SeriesCategoriesModel category) {
        super();
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void run() {
        List<SeriesModel> list = activity.viewModel.getSeriesByCategory(category.getCategoryId());

        activity.runOnUiThread(() -> {
            activity.seriesList.clear();
            activity.seriesList.addAll(list);
            activity.seriesAdapter.notifyDataSetChanged();
            // Scrolls back to the first item so the new category starts at its top.
            activity.seriesLayoutManager.scrollToPosition(0);

            activity.showSeriesList();
        });
    }
}
