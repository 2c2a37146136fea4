/*
 * Connects an episode row holder to the views of its inflated item layout. The constructor fills
 * the holder's card and title fields and puts a click listener on the card; unbind undoes all of
 * this. Construction has to come first, and each binding can be unbound only once.
 */
package app.speed.com.ui.vod.series;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

public class AdapterEpisodesInPlayer$seasonsViewHolder_ViewBinding implements Unbinder {
    private AdapterEpisodesInPlayer.seasonsViewHolder target;

    private View itemSeasonView;

    public AdapterEpisodesInPlayer$seasonsViewHolder_ViewBinding(final AdapterEpisodesInPlayer.seasonsViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the itemSeason id, and the same holds for the name lookup
        // below.
        view = Utils.findRequiredView(source, R.id.itemSeason, "field 'itemSeason' and method 'click'");
        target.itemSeason = Utils.castView(view, R.id.itemSeason, "field 'itemSeason'", CardView.class);
        itemSeasonView = view;
        // The listener gets both this binding and the holder; the lookup text above names the
        // holder's click method.
        view.setOnClickListener(new EpisodesInPlayerClickListener(this, target));
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterEpisodesInPlayer.seasonsViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSeason = null;
        target.name = null;

        // Removing the listener stops the card from keeping a reference to the holder.
        itemSeasonView.setOnClickListener(null);
        itemSeasonView = null;
    }
}
