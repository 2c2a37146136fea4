/*
 * Persists a series object, including its favorite flag, with updateSeries on a new thread,
 * because Room rejects queries on the main thread here.
 */
package app.speed.com.repository;

import app.speed.com.data.model.series.SeriesModel;

class SeriesFavoriteAddThread extends Thread {

    final ContentRepository repository;

    final SeriesModel series;

    SeriesFavoriteAddThread(ContentRepository repository,SeriesModel series) {
        this.repository = repository;
        this.series = series;
    }

    @Override
    public void run() {
        super.run();
        repository.db.dao().updateSeries(series);
    }
}
