/*
 * Lists series categories as focusable rows and reports the tapped category to an
 * OnCategoryClickListener. Binding sets the name and swaps the row background between focused and
 * normal drawables as focus changes. The selected row requests focus when it is bound. The row
 * layout follows the device type, as in the other series adapters.
 */
package app.speed.com.ui.vod.series;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.seriesCategory.SeriesCategoriesModel;

import butterknife.ButterKnife;

import com.speedtvnew.app.R;

import java.util.List;

public class AdapterSeriesCategories extends RecyclerView.Adapter<AdapterSeriesCategories.SeriesCategoriesViewHolder> {

    private List<SeriesCategoriesModel> categories;
    private Context context;
    private OnCategoryClickListener listener;
    /**
     * Defaults to 0, so the first row asks for focus on bind until another position is set.
     */
    private int selectedPosition;

    AdapterSeriesCategories(Context context , List<SeriesCategoriesModel> categories , OnCategoryClickListener listener){
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(SeriesCategoriesViewHolder holder, int position) {
        SeriesCategoriesModel category = categories.get(position);

        holder.tv_series_category_name_item.setText(category.getCategoryName());

        // Only focus events set the background; binding does not, so a recycled row keeps the
        // background from its last focus change.
        holder.linear_series_category_item.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                holder.linear_series_category_item.setBackground(ContextCompat.getDrawable(context, R.drawable.item_channel_style_focused));
            else
                holder.linear_series_category_item.setBackground(ContextCompat.getDrawable(context, R.drawable.item_channel_style_normal));
        });
        // Requested on every bind of the selected row, with no menu-tag check, so rebinding that
        // row can pull focus back to it.
        if(selectedPosition == position){
            holder.linear_series_category_item.requestFocus();
        }

    }

    @Override
    public SeriesCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the phone row; every other value inflates the TV row.
        int design = ZalApp.getDeviceType(context);
        switch (design) {
            case 0:
                return new SeriesCategoriesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_categories_phone, parent, false));
            case 1:
            case 2:
                return new SeriesCategoriesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_categories_tv, parent, false));
            default:
                return new SeriesCategoriesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_categories_tv, parent, false));
        }
    }
    /**
     * Takes effect only when rows are next bound.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    class SeriesCategoriesViewHolder extends RecyclerView.ViewHolder{
        TextView tv_series_category_name_item;
        LinearLayout linear_series_category_item;

        SeriesCategoriesViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this , itemView);

        }
        /**
         * Passes only the category, looked up at the tap-time adapter position, without the
         * position itself.
         */
        void clicked(){
            listener.onCategoryClick(categories.get(getAdapterPosition()));
        }
    }
    public interface OnCategoryClickListener{
        void onCategoryClick(SeriesCategoriesModel category);
    }
}
