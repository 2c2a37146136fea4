/*
 * Writes one live category on its own thread by wrapping it in a single-element array for the
 * DAO's array-based insertLiveCategories. Call start() to run the write off the calling thread.
 */
package app.speed.com.ui;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

class LiveCategoryInsertThread extends Thread {

    final LiveCategoryModel category;
    final ContentViewModel viewModel;

    LiveCategoryInsertThread(ContentViewModel viewModel, LiveCategoryModel category) {
        super();
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public void run() {
        super.run();
        this.viewModel.db.dao().insertLiveCategories(new LiveCategoryModel[]{category});
    }
}
