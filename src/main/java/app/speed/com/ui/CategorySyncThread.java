/*
 * Merges a freshly fetched list of live categories into the database on a background thread. When
 * the table is empty, it inserts the list as given and passes what was read beforehand to
 * persistLiveCategories. Otherwise, each incoming category copies order and lock state from the
 * stored row with the same id before the table is replaced.
 */
package app.speed.com.ui;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

import java.util.List;

class CategorySyncThread extends Thread {
    final ContentViewModel manager;
    final List<LiveCategoryModel> categories;

    CategorySyncThread(ContentViewModel manager, List<LiveCategoryModel> categories) {
        super();
        this.manager = manager;
        this.categories = categories;
    }

    @Override
    public void run() {
        super.run();
        if (manager.db.dao().getLiveCategoryCount() == 0) {
            //no categories exist yet
            List<LiveCategoryModel> storedCategories = manager.db.dao().getLiveCategories();
            manager.db.dao().clearLiveCategories();
            manager.db.dao().insertLiveCategories(categories.toArray(new LiveCategoryModel[0]));
            // persistLiveCategories receives the rows read before the clear, not the incoming
            // categories.
            manager.persistLiveCategories(storedCategories);
        } else {
            //categories exist. Keep order and lock attributes of existing categories.
            List<LiveCategoryModel> persistedCategories = manager.db.dao().getAllLiveCategories();
            for (LiveCategoryModel categoryModel : categories) {
                String newCategoryId = categoryModel.getCategoryId();
                // The inner scan has no break, so if stored rows share an id, the last match wins.
                // An incoming category with no stored match keeps its own order and lock values.
                for (LiveCategoryModel cat : persistedCategories) {
                    if (cat.getCategoryId().equals(newCategoryId)) {
                        categoryModel.setOrder(cat.getOrder());
                        categoryModel.setIsLocked(cat.getIsLocked());
                    }
                }
            }

            // An empty incoming list skips the clear, so the stored categories survive an empty
            // fetch instead of being wiped.
            if (categories.size() > 0) {
                manager.db.dao().clearLiveCategories();
                manager.db.dao().insertLiveCategories(categories.toArray(new LiveCategoryModel[0]));
            }
        }
    }
}
