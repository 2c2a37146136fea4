/*
 * Wires a category row's views into its AdapterCategories.CategoryViewHolder and later detaches
 * them. The constructor finds each required child view of the row and stores it in the holder's
 * fields. It also attaches a click listener that calls the holder's play() and a long-click
 * listener that calls ReOrderFun(). unbind() reverses this exactly once, nulling the holder's
 * fields and removing both listeners from the row.
 */
package app.speed.com.ui.live.subMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterCategories$CategoryViewHolder_ViewBinding implements Unbinder {
  private AdapterCategories.CategoryViewHolder target;

  /**
   * Kept so unbind() can remove the click and long-click listeners from the same row view after
   * the holder's own field is nulled.
   */
  private View linearChannelItemView;

  public AdapterCategories$CategoryViewHolder_ViewBinding(final AdapterCategories.CategoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row layout has no view with this id; the description names
    // all three uses of the view, so the error says what could not be bound.
    view = Utils.findRequiredView(
        source,R.id.linear_channel_item, "field 'linear_channel_item', method 'play', and method 'ReOrderFun'");
    target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
    linearChannelItemView = view;
    linearChannelItemView.setOnClickListener(new CategoryPlayClickListener(this, target));
    linearChannelItemView.setOnLongClickListener(new CategoryReorderLongClickListener(this, target));
    target.tv_channel_name_item = Utils.findRequiredViewAsType(source,R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
    target.img_channel_image_item = Utils.findRequiredViewAsType(source,R.id.img_channel_image_item, "field 'img_channel_image_item'", ImageView.class);
    target.lockImg = Utils.findRequiredViewAsType(source,R.id.lockImg, "field 'lockImg'", ImageView.class);
    target.reorderImg = Utils.findRequiredViewAsType(source,R.id.reorderImg, "field 'reorderImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterCategories.CategoryViewHolder target = this.target;
    // target doubles as the bound flag: the first unbind() sets it to null, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_channel_item = null;
    target.tv_channel_name_item = null;
    target.img_channel_image_item = null;
    target.lockImg = null;
    target.reorderImg = null;



    linearChannelItemView.setOnClickListener(null);
    linearChannelItemView.setOnLongClickListener(null);
    linearChannelItemView = null;
  }
}
