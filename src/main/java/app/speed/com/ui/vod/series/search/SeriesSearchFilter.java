/*
 * Finds the series in the adapter's seriesList whose names contain the query, ignoring case.
 * performFiltering runs on the Filter's worker thread and only builds a new list. publishResults
 * then swaps that list into filteredList on the UI thread and refreshes every row. An empty query
 * produces an empty list, which clears the shown results.
 */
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
        List<SeriesModel> results;

        if (charString.isEmpty()) {
            results = new ArrayList<>();
        } else {

            List<SeriesModel> filteredList = new ArrayList<>();

            for (SeriesModel series : adapter.seriesList) {


                // Both sides are lowercased in the default locale. For example, "man" matches both
                // "Batman" and "MANIFEST".
                if (series.getName().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(series);
                }
            }

            // Only publishResults writes the adapter's list, on the UI thread.
            results = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        adapter.filteredList = (List<SeriesModel>) filterResults.values;
        // The whole list is replaced, and old and new positions are unrelated, so every row is
        // refreshed.
        adapter.notifyDataSetChanged();
    }
}
