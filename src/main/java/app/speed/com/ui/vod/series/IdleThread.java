/*
 * Thread started by SeriesActivity on every onResume; its run only calls Thread.run.
 */
package app.speed.com.ui.vod.series;

class IdleThread extends Thread {
    final SeriesActivity activity;

    IdleThread(SeriesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
    }
}
