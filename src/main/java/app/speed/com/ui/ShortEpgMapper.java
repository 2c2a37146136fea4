/*
 * Turns each stream id posted to LiveViewModel into a short EPG request to the repository,
 * building the endpoint from current settings.
 */
package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;

class ShortEpgMapper implements Function<String, LiveData<Resource<ChannelInfoResponse>>> {
  final LiveViewModel viewModel;

  ShortEpgMapper(LiveViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<Resource<ChannelInfoResponse>> apply(String input) {
    // The URL is read from settings on every call, so a stored URL U gives U/player_api.php? with
    // a trailing question mark, while the credentials come from construction time.
    return viewModel.channelRepo.getChannelInfo(viewModel.settings.getUrl() + "/player_api.php?", viewModel.userName, viewModel.password, "get_short_epg", input);
  }
}
