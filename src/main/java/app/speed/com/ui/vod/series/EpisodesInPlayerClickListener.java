/*
 * Forwards a click on an AdapterEpisodesInPlayer row to that row's view holder by calling its
 * click(). The ButterKnife DebouncingOnClickListener base calls doClick and drops rapid repeat
 * clicks.
 */
package app.speed.com.ui.vod.series;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodesInPlayerClickListener extends DebouncingOnClickListener {
    final AdapterEpisodesInPlayer$seasonsViewHolder_ViewBinding binding;
    final AdapterEpisodesInPlayer.seasonsViewHolder holder;

    EpisodesInPlayerClickListener(AdapterEpisodesInPlayer$seasonsViewHolder_ViewBinding binding, AdapterEpisodesInPlayer.seasonsViewHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.click();
    }
}
