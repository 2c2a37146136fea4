package app.speed.com.ui;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

import java.util.List;

/**
 * Writes edited categories back off the calling thread. updateLiveCategories only touches rows that already
 * exist, and elements must be LiveCategoryModel.
 */
class CategorySaveThread extends Thread {
    final ContentViewModel manager;
    final List<LiveCategoryModel> categories;

    CategorySaveThread(ContentViewModel manager, List<LiveCategoryModel> categories) {
        super();
        this.manager = manager;
        this.categories = categories;
    }

    @Override
    public void run() {
        super.run();
        manager.db.dao().updateLiveCategories(categories.toArray(new LiveCategoryModel[0]));
    }
}
