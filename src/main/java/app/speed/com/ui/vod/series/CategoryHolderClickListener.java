/*
 * Forwards a click on a series-category row to that row's view holder by calling its clicked().
 * The ButterKnife DebouncingOnClickListener base invokes doClick and drops rapid repeat clicks.
 */
package app.speed.com.ui.vod.series;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryHolderClickListener extends DebouncingOnClickListener {
    final AdapterSeriesCategories$SeriesCategoriesViewHolder_ViewBinding binding;
    final AdapterSeriesCategories.SeriesCategoriesViewHolder holder;

    CategoryHolderClickListener(AdapterSeriesCategories$SeriesCategoriesViewHolder_ViewBinding binding, AdapterSeriesCategories.SeriesCategoriesViewHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.clicked();
    }
}
