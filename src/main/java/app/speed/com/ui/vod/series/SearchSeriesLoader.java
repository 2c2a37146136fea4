/*
 * Loads every series on this worker thread into the activity's allSeries. Then, on the UI thread,
 * it builds the search grid around that list: a GridLayoutManager sized by device type, a new
 * AdapterSeriesSearch with the activity as context and listener, and a text watcher on the search
 * field. SeriesActivity.showSearch starts one loader each time search opens.
 */
package app.speed.com.ui.vod.series;

import androidx.recyclerview.widget.GridLayoutManager;

import app.speed.com.ZalApp;
import app.speed.com.ui.vod.series.search.AdapterSeriesSearch;

class SearchSeriesLoader extends Thread {
    final SeriesActivity activity;

    SearchSeriesLoader(SeriesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.allSeries = activity.viewModel.getAllSeries();

        activity.runOnUiThread(() -> {
            activity.rv_search_series.setHasFixedSize(true);

            int deviceType = ZalApp.getDeviceType(activity);

            GridLayoutManager searchLayoutManager = null;

            // Device type 0 gets three columns and 1 or 2 get four, the same split as the main
            // series grid.
            switch (deviceType) {
                case 0:
                    searchLayoutManager = new GridLayoutManager(activity, 3);
                    activity.rv_search_series.setLayoutManager(searchLayoutManager);
                    break;
                case 1:
                case 2:
                    searchLayoutManager = new GridLayoutManager(activity, 4);
                    activity.rv_search_series.setLayoutManager(searchLayoutManager);
                    break;
            }

            activity.searchAdapter = new AdapterSeriesSearch(activity.allSeries, activity, activity);

            activity.rv_search_series.setAdapter(activity.searchAdapter);

            // Inside the lambda, this is the loader itself, so the watcher receives the loader
            // rather than the activity.
            activity.ed_search_series.addTextChangedListener(new SearchTextWatcher(this));
        });
    }
}
