/*
 * Turns each stream id posted to VodViewModel into a VOD info request, reading its repository, API
 * path and credentials only when apply runs.
 */
package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.vodInfo.VodInfo;

class VodInfoMapper implements Function<String, LiveData<Resource<VodInfo>>> {
  final VodViewModel viewModel;

  VodInfoMapper(VodViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<Resource<VodInfo>> apply(String streamId) {
    return viewModel.vodRepo.getVodInfo(viewModel.apiPath, viewModel.userName, viewModel.password, "get_vod_info", streamId);
  }
}
