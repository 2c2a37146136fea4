package app.speed.com.ui.live.search;

import android.widget.Filter;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Case-insensitive substring match on the channel name. An empty query yields no results, not all
 * of them.
 */
class ChannelFilter extends Filter {
  final AdapterSearch adapter;
  
  ChannelFilter(AdapterSearch searchAdapter) {
    this.adapter = searchAdapter;
  }
  
  protected Filter.FilterResults performFiltering(CharSequence constraint) {
    // A null constraint would throw here.
    String str = constraint.toString();
    if (str.isEmpty()) {
      // Assigns the adapter field from the filter's worker thread, before publishResults sets it
      // again.
      this.adapter.filteredChannels = new ArrayList<>();
    } else {
      ArrayList<ChannelModel> arrayList = new ArrayList<>();
      for (ChannelModel channelModel : this.adapter.channels) {
        if (channelModel.getName().toLowerCase().contains(str.toLowerCase()))
          arrayList.add(channelModel); 
      } 
      this.adapter.filteredChannels = arrayList;
    } 
    Filter.FilterResults filterResults = new Filter.FilterResults();
    filterResults.values = this.adapter.filteredChannels;
    return filterResults;
  }
  
  protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
    // Runs on the UI thread; replaces the list and redraws every row.
    this.adapter.filteredChannels = (List<ChannelModel>)results.values;
    this.adapter.notifyDataSetChanged();
  }
}
