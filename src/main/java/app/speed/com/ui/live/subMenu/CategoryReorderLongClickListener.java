/*
 * Routes a long click on a category row to its holder's ReOrderFun() and returns that result. The
 * result is always true, so Android treats the long click as consumed.
 */
package app.speed.com.ui.live.subMenu;

import android.view.View;

class CategoryReorderLongClickListener implements View.OnLongClickListener {
  final AdapterCategories$CategoryViewHolder_ViewBinding binding;

  final AdapterCategories.CategoryViewHolder holder;

  CategoryReorderLongClickListener(AdapterCategories$CategoryViewHolder_ViewBinding binding,
      AdapterCategories.CategoryViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View view) {
    return holder.ReOrderFun();
  }
}
