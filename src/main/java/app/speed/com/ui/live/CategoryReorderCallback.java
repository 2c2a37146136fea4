/*
 * Lets the user drag categories to reorder them. Each move swaps two entries in the player's
 * category list, tells the adapter, and saves the new order through the view model.
 */
package app.speed.com.ui.live;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

class CategoryReorderCallback extends ItemTouchHelper.Callback {
  final LiveZalPlayer player;

  CategoryReorderCallback(LiveZalPlayer player) {
    this.player = player;
  }
  
  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}
  
  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    // The backing list changes first, then the adapter hears of the move, then the whole list is
    // saved, so the stored order matches what is shown after every step.
    Collections.swap(this.player.categories, viewHolder.getAdapterPosition(), target.getAdapterPosition());
    this.player.categoriesAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    this.player.viewModel.saveCategoryOrder(this.player.categories);
    Log.e("kaiT", "Ok");
    return true;
  }
  
  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // Drag only, in all four directions; no swipe flags are set, so onSwiped is never reached.
    return ItemTouchHelper.Callback.makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
  }
}
