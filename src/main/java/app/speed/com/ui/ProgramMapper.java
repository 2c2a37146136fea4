package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import i.P;

/**
 * Turns each posted stream id into a stream body fetch, and only the latest one is observed.
 */
class ProgramMapper implements Function<String, LiveData<P>> {
  final LiveViewModel viewModel;

  ProgramMapper(LiveViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<P> apply(String input) {
    return viewModel.channelRepo.fetchStreamBody(input);
  }
}
