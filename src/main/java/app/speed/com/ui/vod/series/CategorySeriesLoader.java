package app.speed.com.ui.vod.series;

import app.speed.com.data.model.series.SeriesModel;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.List;

/**
 * Fills the shared series list off the UI thread. The adapter is notified afterwards on the UI
 * thread.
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
        // The shared list is mutated from this thread while the adapter may be reading it, until
        // the UI-thread notify runs.
        activity.seriesList.clear();

        List<SeriesModel> list = activity.viewModel.getSeriesByCategory(category.getCategoryId());

        activity.seriesList.addAll(list);

        activity.runOnUiThread(() -> {
            activity.seriesAdapter.notifyDataSetChanged();
            // Scrolls back to the first item so the new category starts at its top.
            activity.seriesLayoutManager.scrollToPosition(0);

            activity.showSeriesList();
        });
    }
}
