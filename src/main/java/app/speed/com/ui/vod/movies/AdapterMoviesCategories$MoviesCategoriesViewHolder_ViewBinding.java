/*
 * Binds a movie category view holder to its layout. The name text and the row layout are looked up
 * and stored, and a click listener is attached to the row. unbind clears both fields and the
 * listener, and it throws if called twice.
 */
package app.speed.com.ui.vod.movies;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterMoviesCategories$MoviesCategoriesViewHolder_ViewBinding implements Unbinder {
    private AdapterMoviesCategories.MoviesCategoriesViewHolder target;
    private View viewLinearMovieCategoryItem;

    public AdapterMoviesCategories$MoviesCategoriesViewHolder_ViewBinding(AdapterMoviesCategories.MoviesCategoriesViewHolder target, View source) {
        this.target = target;
        target.tv_movie_category_name_item = Utils.findRequiredViewAsType(source, R.id.tv_movie_category_name_item, "field 'tv_movie_category_name_item'", TextView.class);
        // The message names both the field and the 'clicked' method, so a layout missing this id
        // reports both.
        View view = Utils.findRequiredView(source, R.id.linear_movie_category_item, "field 'linear_movie_category_item' and method 'clicked'");
        target.linear_movie_category_item = Utils.castView(view, R.id.linear_movie_category_item, "field 'linear_movie_category_item'", LinearLayout.class);
        this.viewLinearMovieCategoryItem = view;
        view.setOnClickListener(new MovieCategoryClickListener(this, target));
    }

    public void unbind() {
        AdapterMoviesCategories.MoviesCategoriesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_movie_category_name_item = null;
        target.linear_movie_category_item = null;
        // Detaching the listener stops the row view from calling back into a released holder.
        this.viewLinearMovieCategoryItem.setOnClickListener(null);
        this.viewLinearMovieCategoryItem = null;
    }
}
