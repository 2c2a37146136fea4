package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.series.Episodes.EpisodeModel;
import app.speed.com.data.model.series.Episodes.EpisodesBody;

import java.util.List;

/**
 * Turns each posted episodes body into a repository request, taking the URL, the credentials and
 * the ids from the body rather than from the view model.
 */
class EpisodesMapper implements Function<EpisodesBody, LiveData<Resource<List<EpisodeModel>>>> {
  final SeriesViewModel viewModel;

  EpisodesMapper(SeriesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<Resource<List<EpisodeModel>>> apply(EpisodesBody input) {
    return viewModel.repo.loadEpisodes(input.getUrl(), input.getUserName(), input.getPassword(),
                                          input.getCatId(), input.getSerId());
  }
}
