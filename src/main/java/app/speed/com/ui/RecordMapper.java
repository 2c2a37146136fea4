/*
 * Feeds each string posted with requestRecord in LiveViewModel to the repository's record call,
 * returning its LiveData so recordResult follows the newest request.
 */
package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.RecordResponse;

class RecordMapper implements Function<String, LiveData<Resource<RecordResponse>>> {
  final LiveViewModel viewModel;

  RecordMapper(LiveViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<Resource<RecordResponse>> apply(String input) {
    return viewModel.channelRepo.requestRecord(input);
  }
}
