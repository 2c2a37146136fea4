/*
 * Maps each stream id posted to LiveViewModel onto the repository's raw response body, which then
 * becomes the source of programResult.
 */
package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import okhttp3.ResponseBody;

class ProgramMapper implements Function<String, LiveData<ResponseBody>> {
  final LiveViewModel viewModel;

  ProgramMapper(LiveViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<ResponseBody> apply(String input) {
    return viewModel.channelRepo.fetchStreamBody(input);
  }
}
