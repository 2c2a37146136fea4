/*
 * Adds the given series on a background thread through insertSeries with a converted array.
 * Existing rows stay in place.
 */
package app.speed.com.ui;

import app.speed.com.data.model.series.SeriesModel;

import java.util.List;

class SeriesInsertThread extends Thread {

    final List<SeriesModel> series;
    final ContentViewModel viewModel;

    SeriesInsertThread(ContentViewModel viewModel, List<SeriesModel> series) {
        super();
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        super.run();
        this.viewModel.db.dao().insertSeries(series.toArray(new SeriesModel[0]));
    }
}
