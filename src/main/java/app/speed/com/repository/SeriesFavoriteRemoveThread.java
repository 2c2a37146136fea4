/*
 * Writes a series object, with whatever favorite flag it carries, through updateSeries on a new
 * thread, away from the main thread.
 */
package app.speed.com.repository;

import app.speed.com.data.model.series.SeriesModel;

class SeriesFavoriteRemoveThread extends Thread {

    final ContentRepository repository;

    final SeriesModel series;

    SeriesFavoriteRemoveThread(ContentRepository repository,SeriesModel series) {
        this.repository = repository;
        this.series = series;
    }

    @Override
    public void run() {
        super.run();
        repository.db.dao().updateSeries(series);
    }
}
