/*
 * Shows live TV categories as rows in a RecyclerView and reports row focus, clicks and long clicks
 * to a CategoryActionListener. onBindViewHolder fills each row and uses menuSource to decide
 * whether rows take focus and which row requests it. Each holder's focus listener then records the
 * focused position and calls onSelect, or onReorderFocus in reorder mode. Clicks reach play() and
 * long clicks reach ReOrderFun() through listeners attached by the view binding. The setters do
 * not refresh rows themselves; their values are read on later binds, focus changes and clicks.
 */
package app.speed.com.ui.live.subMenu;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.liveCategories.LiveCategoryModel;

import butterknife.ButterKnife;

import com.speedtvnew.app.R;

import java.util.ArrayList;

public class AdapterCategories extends RecyclerView.Adapter<AdapterCategories.CategoryViewHolder> {
    private CategoryActionListener listener;
    private ArrayList<LiveCategoryModel> categories;
    private Context context;
    /**
     * Row that asks for focus when bound, and only while menuSource is "sub_menu_cat"; the focus
     * listener never updates it.
     */
    private int selectedPosition;
    /**
     * Adapter position of the row that last gained focus, written by the holder's focus listener;
     * it can be RecyclerView.NO_POSITION (-1).
     */
    private int currentPosition;
    /**
     * When true, locked categories show lockImg and every click goes to onPlay instead of onSelect
     * or onReorder.
     */
    private boolean lockEnabled = false;
    private boolean reorderMode = false;
    /**
     * Compared with "sub_menu_cat" in onBindViewHolder; any other value, including this empty
     * default, makes rows unfocusable.
     */
    private String menuSource = "";

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 0 is a phone, everything else uses the TV layout
        switch (ZalApp.getDeviceType(context)) {
            case 0: {
                View rootView = LayoutInflater.from(context).inflate(R.layout.item_category_sub_menu_phone, parent, false);
                return new CategoryViewHolder(rootView);
            }
            case 1:
            case 2:
            default: {
                View rootView = LayoutInflater.from(context).inflate(R.layout.item_category_sub_menu_tv, parent, false);
                return new CategoryViewHolder(rootView);
            }
        }


    }

    public void setMenuSource(String menuSource) {
        this.menuSource = menuSource;
    }

    public AdapterCategories(Context context, ArrayList<LiveCategoryModel> categories, int selectedItem, CategoryActionListener listener) {
        this.context = context;
        this.categories = categories;
        this.selectedPosition = selectedItem;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        LiveCategoryModel category = categories.get(position);
        holder.tv_channel_name_item.setText(category.getCategoryName());

        // Keeps lockImg out of the focus order so D-pad focus lands on the row container.
        holder.lockImg.setFocusable(false);

        // The lock icon needs both conditions; for example, a category with getIsLocked() == 1
        // while lockEnabled is false shows no icon.
        if (category.getIsLocked() == 1 && lockEnabled) {
            holder.lockImg.setVisibility(View.VISIBLE);
        } else {
            holder.lockImg.setVisibility(View.GONE);
        }

        if (menuSource.equals("sub_menu_cat")) {
            holder.linear_channel_item.setFocusable(true);
        } else {
            holder.linear_channel_item.setFocusable(false);
        }


        // Pulling focus to the selected row fires the holder's focus listener when the row gains
        // focus, which reports onSelect for it unless reorder mode is on.
        if (selectedPosition == position && menuSource.equals("sub_menu_cat")) {
            holder.linear_channel_item.requestFocus();
            Log.e("CatcurrentView", menuSource);


        }


    }

    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
    }


    public void setReorderMode(boolean reorderMode) {
        this.reorderMode = reorderMode;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isReorderMode() {
        return reorderMode;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_channel_item;
        TextView tv_channel_name_item;
        ImageView img_channel_image_item;

        ImageView lockImg;

        ImageView reorderImg;

        CategoryViewHolder(final View v) {
            super(v);

            ButterKnife.bind(this, v);


            // Focus drives selection. Gaining focus reports the row and restyles it; losing focus
            // restores the normal background and hides reorderImg.
            linear_channel_item.setOnFocusChangeListener((view, hasFocus) -> {
                Log.i("ZalApp", "begin");


                if (hasFocus) {
                    // getAdapterPosition() is stored before the NO_POSITION check because a holder being removed can gain
                    // focus without a valid position.
                    currentPosition = getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION && !reorderMode) {
                        listener.onSelect(categories.get(getAdapterPosition()), getAdapterPosition());
                    }

                    // In reorder mode the focused row turns red, shows reorderImg and reports
                    // onReorderFocus instead of onSelect.
                    if (reorderMode) {
                        linear_channel_item.setBackgroundColor(Color.RED);
                        reorderImg.setVisibility(View.VISIBLE);

                        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                            listener.onReorderFocus(categories.get(getAdapterPosition()), getAdapterPosition());

                        }


                    } else {
                        linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_focused));
                        reorderImg.setVisibility(View.GONE);

                    }
                } else {
                    linear_channel_item.setBackground(context.getDrawable(R.drawable.item_channel_style_normal));
                    reorderImg.setVisibility(View.GONE);
                }
            });




        }

        /**
         * With lock enabled, every click goes to onPlay whatever reorderMode is. Otherwise a click
         * selects the row, or in reorder mode reorders it.
         */
        void play() {
            if (lockEnabled) {
                listener.onPlay(categories.get(getAdapterPosition()), getAdapterPosition());
            } else {
                if (!reorderMode) {
                    listener.onSelect(categories.get(getAdapterPosition()), getAdapterPosition());
                } else {
                    listener.onReorder(categories.get(getAdapterPosition()), getAdapterPosition());
                }
            }

        }

        /**
         * Returning true consumes the long click, so Android performs no ordinary click after it.
         */
        boolean ReOrderFun() {
            listener.onReorder(categories.get(getAdapterPosition()), getAdapterPosition());
            return true;
        }

    }

    /**
     * Callbacks from category rows; each receives the category and its adapter position at the
     * time of the event.
     */
    public interface CategoryActionListener {
        void onPlay(LiveCategoryModel model, int position);

        void onSelect(LiveCategoryModel model, int position);

        void onReorder(LiveCategoryModel model, int position);

        void onReorderFocus(LiveCategoryModel model, int position);

    }

}
