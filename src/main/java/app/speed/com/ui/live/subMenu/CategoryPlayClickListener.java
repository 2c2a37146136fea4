/*
 * Routes a click on a category row to its holder's play(). Extending ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
 */
package app.speed.com.ui.live.subMenu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryPlayClickListener extends DebouncingOnClickListener {
  final AdapterCategories$CategoryViewHolder_ViewBinding binding;

  final AdapterCategories.CategoryViewHolder holder;

  CategoryPlayClickListener(AdapterCategories$CategoryViewHolder_ViewBinding binding,
      AdapterCategories.CategoryViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.play();
  }
}
