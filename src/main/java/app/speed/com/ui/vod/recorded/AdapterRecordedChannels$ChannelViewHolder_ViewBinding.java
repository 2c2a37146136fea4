/*
 * Binds the views of one recorded-channel row to the fields of
 * AdapterRecordedChannels.ChannelViewHolder. It also hooks the row container's click to the
 * holder's play method through ChannelClickListener. The constructor resolves each required id in
 * the row. unbind nulls those fields and detaches the click listener, and it can run only once per
 * binding.
 */
package app.speed.com.ui.vod.recorded;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterRecordedChannels$ChannelViewHolder_ViewBinding implements Unbinder {
    private AdapterRecordedChannels.ChannelViewHolder target;

    /**
     * The container is held apart from the holder so unbind can remove its click listener after
     * the holder's field has been cleared.
     */
    private View linear_channel_itemView;

    public AdapterRecordedChannels$ChannelViewHolder_ViewBinding(AdapterRecordedChannels.ChannelViewHolder target, View source) {
        this.target = target;

        View view;
        // One view backs both the linear_channel_item field and the play click. The description
        // names both, so a missing id reports them together.
        view = Utils.findRequiredView(source, R.id.linear_channel_item, "field 'linear_channel_item' and method 'play'");
        target.linear_channel_item = Utils.castView(view, R.id.linear_channel_item, "field 'linear_channel_item'", LinearLayout.class);
        linear_channel_itemView = view;
        view.setOnClickListener(new ChannelClickListener(this, target));
        target.tv_channel_num_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_num_item, "field 'tv_channel_num_item'", TextView.class);
        target.img_channel_image_item = Utils.findRequiredViewAsType(source, R.id.img_channel_image_item, "field 'img_channel_image_item'", ImageView.class);
        target.img_channel_star_item = Utils.findRequiredViewAsType(source, R.id.img_channel_star_item, "field 'img_channel_star_item'", ImageView.class);
        target.tv_channel_name_item = Utils.findRequiredViewAsType(source, R.id.tv_channel_name_item, "field 'tv_channel_name_item'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterRecordedChannels.ChannelViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linear_channel_item = null;
        target.tv_channel_num_item = null;
        target.img_channel_image_item = null;
        target.img_channel_star_item = null;
        target.tv_channel_name_item = null;

        linear_channel_itemView.setOnClickListener(null);
        linear_channel_itemView = null;
    }
}
