package app.speed.com.ui.vod.movies;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the search grid by the movie name on every change of the search text.
 */
class SearchTextWatcher implements TextWatcher {
    final MoviesActivity activity;

    SearchTextWatcher(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged does work because s already holds the whole new text; each keystroke
        // refilters the grid from it.
        activity.searchAdapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
