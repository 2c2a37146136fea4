/*
 * Filters the adapter's movies by a case-insensitive substring match on the name and hands the
 * matches back to the adapter. performFiltering builds the new list from adapter.movies.
 * publishResults then stores that list as adapter.filteredMovies and rebinds every row.
 */
package app.speed.com.ui.vod.movies.search;

import android.widget.Filter;

import app.speed.com.data.model.movies.MoviesModel;

import java.util.ArrayList;
import java.util.List;

class MoviesSearchFilter extends Filter {

    final AdapterMoviesSearch adapter;

    MoviesSearchFilter(AdapterMoviesSearch adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        String filterPattern = query.toString();
        List<MoviesModel> filteredMovies;
        // An empty query gives an empty list rather than every movie, so clearing the search
        // clears the results.
        if (filterPattern.isEmpty())
            filteredMovies = new ArrayList<>();
        else {
            List<MoviesModel> filteredList = new ArrayList<>();
            for (MoviesModel movie : adapter.movies) {
                // Both sides are lowercased, so the query "BAT" matches the name "The Batman".
                // Matches keep their order from movies.
                if (movie.getName().toLowerCase().contains(filterPattern.toLowerCase())) {
                    filteredList.add(movie);
                }
            }
            // The adapter's list is left alone on the filter's worker thread; publishResults
            // replaces it on the UI thread.
            filteredMovies = filteredList;

        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredMovies;
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The whole list is replaced rather than merged, and notifyDataSetChanged makes the
        // RecyclerView rebind every visible row.
        adapter.filteredMovies = (List<MoviesModel>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
