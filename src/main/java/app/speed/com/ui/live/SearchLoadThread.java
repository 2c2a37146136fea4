/*
 * Loads every channel on a background thread. Then, on the UI thread, it builds the search adapter
 * over those channels, wires up the search list and its text watcher, and moves focus to the
 * search field.
 */
package app.speed.com.ui.live;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.speed.com.ui.live.search.AdapterSearch;

class SearchLoadThread extends Thread {
  final LiveZalPlayer player;

  SearchLoadThread(LiveZalPlayer player) {
    this.player = player;
  }

  public void run() {
    this.player.allChannels = this.player.viewModel.getChannels();
    this.player.runOnUiThread(() -> {
      this.player.searchAdapter = new AdapterSearch(this.player.allChannels, this.player, this.player);
      this.player.rv_search.requestFocus();
      this.player.rv_channels.setHasFixedSize(true);
      this.player.rv_search.setLayoutManager(new LinearLayoutManager(this.player));
      this.player.rv_search.setAdapter(this.player.searchAdapter);
      this.player.ed_search.addTextChangedListener(new SearchTextWatcher(this));
      // Focus ends on the text field, since its request comes after the list's request.
      this.player.ed_search.requestFocus();
    });
  }
}
