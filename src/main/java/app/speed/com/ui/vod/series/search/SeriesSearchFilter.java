package app.speed.com.ui.vod.series.search;

import android.widget.Filter;

import app.speed.com.data.model.series.SeriesModel;

import java.util.ArrayList;
import java.util.List;

class SeriesSearchFilter extends Filter {

    final AdapterSeriesSearch adapter;

    SeriesSearchFilter(AdapterSeriesSearch adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence filterPattern) {

        String charString = filterPattern.toString();

        // An empty query clears the results instead of showing every series.
        if (charString.isEmpty()) {
            adapter.filteredList = new ArrayList<>();
        } else {

            List<SeriesModel> filteredList = new ArrayList<>();

            for (SeriesModel series : adapter.seriesList) {


                // Matching ignores case and looks for the query anywhere in the name, so "man"
                // matches "Batman".
                if (series.getName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(series);
                }
            }

            // Written to the adapter during filtering as well as in publishResults, so the last
            // assignment wins.
            adapter.filteredList = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.filteredList;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        // Runs on the UI thread and redraws the whole list, with no per-item change events.
        adapter.filteredList = (List<SeriesModel>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
