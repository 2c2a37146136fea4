/*
 * Forwards a click on an AdapterSeasonInPlayer row to that row's view holder by calling its
 * click(). The ButterKnife DebouncingOnClickListener base calls doClick and drops rapid repeat
 * clicks.
 */
package app.speed.com.ui.vod.series;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeasonInPlayerClickListener extends DebouncingOnClickListener {
    final AdapterSeasonInPlayer$seasonsViewHolder_ViewBinding binding;
    final AdapterSeasonInPlayer.seasonsViewHolder holder;

    SeasonInPlayerClickListener(AdapterSeasonInPlayer$seasonsViewHolder_ViewBinding binding, AdapterSeasonInPlayer.seasonsViewHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.click();
    }
}
