/*
 * Builds a series info request from the posted value, using the API path and credentials that
 * SeriesViewModel holds when apply runs.
 */
package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.seriesInfo.SeriesInfo;

class SeriesInfoMapper implements Function<String, LiveData<Resource<SeriesInfo>>> {
  final SeriesViewModel viewModel;

  SeriesInfoMapper(SeriesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<Resource<SeriesInfo>> apply(String input) {
    // The action name is fixed here; the posted string goes through untouched as the last
    // argument.
    return viewModel.repo.loadSeriesInfo(viewModel.apiPath, viewModel.username, viewModel.password, "get_series_info", input);
  }
}
