/*
 * Maps a posted string to a repository channel info request with the simple data table action,
 * using SeriesViewModel's stored URL and credentials.
 */
package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;

class SimpleDataMapper implements Function<String, LiveData<Resource<ChannelInfoResponse>>> {
  final SeriesViewModel viewModel;

  SimpleDataMapper(SeriesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<Resource<ChannelInfoResponse>> apply(String input) {
    // The endpoint is rebuilt from prefs on each apply, ending in /player_api.php? as in
    // ShortEpgMapper, and the input is passed last unchanged.
    return viewModel.repo.loadChannelInfo(viewModel.prefs.getUrl() + "/player_api.php?", viewModel.username,
                                      viewModel.password, "get_simple_data_table", input);
  }
}
