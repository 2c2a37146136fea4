/*
 * Connects a category row holder to its item layout. The constructor fills the name text and the
 * clickable container, attaching a click listener to the container, and unbind clears them. Unbind
 * can run only once per binding.
 */
package app.speed.com.ui.vod.series;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterSeriesCategories$SeriesCategoriesViewHolder_ViewBinding implements Unbinder {
    private AdapterSeriesCategories.SeriesCategoriesViewHolder target;

    private View categoryItemView;

    public AdapterSeriesCategories$SeriesCategoriesViewHolder_ViewBinding(final AdapterSeriesCategories.SeriesCategoriesViewHolder target, View source) {
        this.target = target;

        // Looked up before the container; either lookup throws if the layout lacks its id.
        target.tv_series_category_name_item = Utils.findRequiredViewAsType(source, R.id.tv_series_category_name_item, "field 'tv_series_category_name_item'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.linear_series_category_item, "field 'linear_series_category_item' and method 'clicked'");
        target.linear_series_category_item = Utils.castView(view, R.id.linear_series_category_item, "field 'linear_series_category_item'", LinearLayout.class);
        categoryItemView = view;
        // The listener receives this binding and the holder; the lookup text names the holder's
        // clicked method.
        view.setOnClickListener(new CategoryHolderClickListener(this, target));
    }

    @Override
    public void unbind() {
        AdapterSeriesCategories.SeriesCategoriesViewHolder target = this.target;
        // Nulling target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_series_category_name_item = null;
        target.linear_series_category_item = null;

        // Removing the listener lets the container drop its link to the holder.
        categoryItemView.setOnClickListener(null);
        categoryItemView = null;
    }
}
