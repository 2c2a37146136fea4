/*
 * Reaches the series search adapter through the loader's activity, so that activity and its
 * adapter must be set before the first keystroke.
 */
package app.speed.com.ui.vod.series;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the search grid by the typed text on every change.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchSeriesLoader loader;

    SearchTextWatcher(SearchSeriesLoader loader) {
        this.loader = loader;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filter.filter works asynchronously and posts its results to the UI thread.
        loader.activity.searchAdapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
