/*
 * Wires a channel row's views into its AdapterChannels.ChannelViewHolder and detaches them again.
 * The constructor finds each required child of the row and stores it in the holder. It attaches a
 * click listener that calls play() and a long-click listener that calls openSmallDialog().
 * unbind() clears the holder's fields and both listeners, and may run only once per instance.
 */
package app.speed.com.ui.live.subMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterChannels$ChannelViewHolder_ViewBinding implements Unbinder {
  private AdapterChannels.ChannelViewHolder target;

  /**
   * Held so unbind() can clear both listeners on the row view even after the holder's own
   * reference is nulled.
   */
  private View linearChannelItemView;

  public AdapterChannels$ChannelViewHolder_ViewBinding(final AdapterChannels.ChannelViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row layout lacks this id; the description lists the field and
    // both methods that depend on the view.
    view = Utils.findRequiredView(
        source,R.id.linear_channel_item, "field 'linear_channel_item', method 'play', and method 'openSmallDialog'");
    target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
    linearChannelItemView = view;
    linearChannelItemView.setOnClickListener(new ChannelPlayClickListener(this, target));
    linearChannelItemView.setOnLongClickListener(new ChannelDialogLongClickListener(this, target));
    target.tv_channel_num_item = Utils.findRequiredViewAsType(source,R.id.tv_channel_num_item, "field 'tv_channel_num_item'", TextView.class);
    target.img_channel_image_item = Utils.findRequiredViewAsType(source,R.id.img_channel_image_item, "field 'img_channel_image_item'", ImageView.class);
    target.img_channel_star_item = Utils.findRequiredViewAsType(source,R.id.img_channel_star_item, "field 'img_channel_star_item'", ImageView.class);
    target.tv_channel_name_item = Utils.findRequiredViewAsType(source,R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterChannels.ChannelViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_channel_item = null;
    target.tv_channel_num_item = null;
    target.img_channel_image_item = null;
    target.img_channel_star_item = null;
    target.tv_channel_name_item = null;


    linearChannelItemView.setOnClickListener(null);
    linearChannelItemView.setOnLongClickListener(null);
    linearChannelItemView = null;
  }
}
