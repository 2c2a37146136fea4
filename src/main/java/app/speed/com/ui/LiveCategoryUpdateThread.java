/*
 * Makes the same single-element insertLiveCategories call as LiveCategoryInsertThread. What
 * happens when the category already exists therefore depends only on how the DAO treats a
 * conflicting insert.
 */
package app.speed.com.ui;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

class LiveCategoryUpdateThread extends Thread {

    final LiveCategoryModel category;
    final ContentViewModel viewModel;

    LiveCategoryUpdateThread(ContentViewModel viewModel, LiveCategoryModel category) {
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
