/*
 * Lists movie categories in a RecyclerView, with a phone or TV row layout chosen by device type.
 * Each row shows the category name and swaps its background between focused and normal drawables
 * as focus moves. Clicks go to the listener with the category at the row's current position. One
 * position can be marked as selected so that its row requests focus when bound.
 */
package app.speed.com.ui.vod.movies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.moviesCategories.MoviesCategoriesModel;

import butterknife.ButterKnife;

import com.speedtvnew.app.R;

import java.util.List;

public class AdapterMoviesCategories extends RecyclerView.Adapter<AdapterMoviesCategories.MoviesCategoriesViewHolder> {
    private Context context;
    private List<MoviesCategoriesModel> categories;
    private OnCategoryClickListener listener;
    /**
     * Defaults to 0, so the first row takes focus when bound unless another position is set.
     */
    private int selectedPosition;

    public interface OnCategoryClickListener {
        void onCategoryClick(MoviesCategoriesModel category);
    }

    class MoviesCategoriesViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_movie_category_item;
        TextView tv_movie_category_name_item;

        MoviesCategoriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void clicked() {
            listener.onCategoryClick(categories.get(getAdapterPosition()));
        }
    }

    @Override
    public void onBindViewHolder(MoviesCategoriesViewHolder holder, int position) {
        MoviesCategoriesModel category = categories.get(position);
        holder.tv_movie_category_name_item.setText(category.getCategoryName());
        holder.linear_movie_category_item.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Context.getDrawable needs API 21 or higher.
                holder.linear_movie_category_item.setBackground(context.getDrawable(R.drawable.item_channel_style_focused));
            } else {
                holder.linear_movie_category_item.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));
            }
        });

        // Focus is requested only at bind time, so a new selected position moves focus only when
        // that row is bound again.
        if (selectedPosition == position) {
            holder.linear_movie_category_item.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public MoviesCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 uses the phone layout; every other type uses the TV layout.
        switch (ZalApp.getDeviceType(context)){
            case 0:
                return new MoviesCategoriesViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_movies_categories_phone, parent, false));
            case 1:
            case 2:
                return new MoviesCategoriesViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_movies_categories_tv, parent, false));
            default:
                return new MoviesCategoriesViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_movies_categories_tv, parent, false));
        }
    }

    /**
     * Does not notify the adapter; the change shows only after the affected rows are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    AdapterMoviesCategories(Context context, List<MoviesCategoriesModel> categories, OnCategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }
}
