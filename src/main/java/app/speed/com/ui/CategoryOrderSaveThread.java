/*
 * Writes a reordered list of live categories to the database on a separate thread, so the DAO
 * update in run() stays off the caller's thread. LiveViewModel.saveCategoryOrder fills in each
 * item's order before starting it.
 */
package app.speed.com.ui;

import app.speed.com.data.model.liveCategories.LiveCategoryModel;

import java.util.ArrayList;

class CategoryOrderSaveThread extends Thread {
  final LiveViewModel viewModel;

  final ArrayList<LiveCategoryModel> categories;

  CategoryOrderSaveThread(LiveViewModel viewModel, ArrayList<LiveCategoryModel> categories) {
    this.viewModel = viewModel;
    this.categories = categories;
  }

  @Override
  public void run() {
    super.run();
    // The DAO takes an array, so the list is copied into one; an empty list passes an empty array.
    viewModel.db.dao().updateLiveCategories(categories.toArray(new LiveCategoryModel[0]));
  }
}
