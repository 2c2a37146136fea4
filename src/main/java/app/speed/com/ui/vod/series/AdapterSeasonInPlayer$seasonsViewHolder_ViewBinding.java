/*
 * Connects a season row holder to its item layout. The constructor fills the card and name fields
 * and sets a click listener on the card, and unbind clears them. A binding can be unbound only
 * once, after construction.
 */
package app.speed.com.ui.vod.series;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterSeasonInPlayer$seasonsViewHolder_ViewBinding implements Unbinder {
    private AdapterSeasonInPlayer.seasonsViewHolder target;

    private View itemSeasonView;

    public AdapterSeasonInPlayer$seasonsViewHolder_ViewBinding(final AdapterSeasonInPlayer.seasonsViewHolder target, View source) {
        this.target = target;

        View view;
        // Both this lookup and the name lookup throw if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.itemSeason, "field 'itemSeason' and method 'click'");
        target.itemSeason = Utils.castView(view, R.id.itemSeason, "field 'itemSeason'", CardView.class);
        itemSeasonView = view;
        // The listener gets this binding and the holder; the lookup text names the holder's click
        // method.
        view.setOnClickListener(new SeasonInPlayerClickListener(this, target));
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterSeasonInPlayer.seasonsViewHolder target = this.target;
        // Clearing target on the first call makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSeason = null;
        target.name = null;

        // Dropping the listener releases the card's link to the holder.
        itemSeasonView.setOnClickListener(null);
        itemSeasonView = null;
    }
}
