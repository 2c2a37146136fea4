/*
 * Debounced click listener for a search row's name that calls the holder's clicked method. The
 * base class drops repeat clicks until the main thread's next pass.
 */
package app.speed.com.ui.live.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchHolderClickListener extends DebouncingOnClickListener {
  final AdapterSearch$searchViewHolder_ViewBinding binding;
  
  final AdapterSearch.searchViewHolder target;
  
  SearchHolderClickListener(AdapterSearch$searchViewHolder_ViewBinding binding, AdapterSearch.searchViewHolder target) {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.clicked();
  }
}
