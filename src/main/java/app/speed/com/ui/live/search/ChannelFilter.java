/*
 * Filters the search adapter's channels by name. performFiltering builds a match list on the
 * filter's worker thread, and publishResults swaps it into the adapter on the UI thread and
 * refreshes the list.
 */
package app.speed.com.ui.live.search;

import android.widget.Filter;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.ArrayList;
import java.util.List;

class ChannelFilter extends Filter {
  final AdapterSearch adapter;
  
  ChannelFilter(AdapterSearch searchAdapter) {
    this.adapter = searchAdapter;
  }
  
  protected Filter.FilterResults performFiltering(CharSequence constraint) {
    String query = constraint.toString();
    // The results stay local to the filter's worker thread; only publishResults hands them to the
    // adapter.
    List<ChannelModel> filteredChannels;
    if (query.isEmpty()) {
      // An empty query yields no results rather than every channel, so clearing the search empties
      // the list.
      filteredChannels = new ArrayList<>();
    } else {
      ArrayList<ChannelModel> matches = new ArrayList<>();
      for (ChannelModel channelModel : this.adapter.channels) {
        // Case-insensitive substring match on the name, so "bc" matches "ABC News". Lowercasing
        // uses the default locale.
        if (channelModel.getName().toLowerCase().contains(query.toLowerCase()))
          matches.add(channelModel); 
      } 
      filteredChannels = matches;
    } 
    Filter.FilterResults filterResults = new Filter.FilterResults();
    filterResults.values = filteredChannels;
    return filterResults;
  }
  
  protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
    this.adapter.filteredChannels = (List<ChannelModel>)results.values;
    this.adapter.notifyDataSetChanged();
  }
}
