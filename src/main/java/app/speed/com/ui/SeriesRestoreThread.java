/*
 * Replaces the series table with a fresh list on a background thread. Favorites are captured first
 * and, after the insert, handed to persistSeries, so the read must come before clearSeries.
 */
package app.speed.com.ui;

import app.speed.com.data.model.series.SeriesModel;

import java.util.List;

class SeriesRestoreThread extends Thread {

    final List<SeriesModel> list;
    final ContentViewModel viewModel;

    SeriesRestoreThread(ContentViewModel viewModel, List<SeriesModel> list) {
        super();
        this.viewModel = viewModel;
        this.list = list;
    }

    @Override
    public void run() {
        super.run();
        // favorites are read before the table is cleared and handed back afterwards
        List<SeriesModel> favlist = this.viewModel.db.dao().getFavoriteSeries();
        this.viewModel.db.dao().clearSeries();
        this.viewModel.db.dao().insertSeries(this.list.toArray(new SeriesModel[0]));
        this.viewModel.persistSeries(favlist);
    }
}
