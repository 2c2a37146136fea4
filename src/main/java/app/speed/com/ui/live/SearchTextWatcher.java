package app.speed.com.ui.live;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the search list by the typed text on every change.
 */
class SearchTextWatcher implements TextWatcher {
  final SearchLoadThread loader;

  SearchTextWatcher(SearchLoadThread loader) {
    this.loader = loader;
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The adapter's filter runs asynchronously, and each change starts a new pass with the whole
    // current text.
    this.loader.player.searchAdapter.getFilter().filter(s);
  }

  public void afterTextChanged(Editable s) {}
}
