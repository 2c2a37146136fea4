/*
 * Binds a search row's holder to its layout. It looks up the channel-name view, stores it in the
 * holder and routes its clicks to the holder's clicked method; unbind clears those references and
 * the click listener.
 */
package app.speed.com.ui.live.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterSearch$searchViewHolder_ViewBinding implements Unbinder {
  private AdapterSearch.searchViewHolder target;
  
  private View channelNameView;
  
  public AdapterSearch$searchViewHolder_ViewBinding(AdapterSearch.searchViewHolder holder, View source) {
    this.target = holder;
    // Throws if the layout has no channelName view; the text names the field and method for the
    // error message.
    View view = Utils.findRequiredView(source, R.id.channelName, "field 'channelName' and method 'clicked'");
    holder.channelName = Utils.castView(view, R.id.channelName, "field 'channelName'", TextView.class);
    this.channelNameView = view;
    this.channelNameView.setOnClickListener(new SearchHolderClickListener(this, holder));
  }

  @Override
  public void unbind() {
    AdapterSearch.searchViewHolder holder = this.target;
    this.target = null;
    holder.channelName = null;
    this.channelNameView.setOnClickListener(null);
    this.channelNameView = null;
  }
}
