/*
 * Turns each login body posted to LiveViewModel into a repository login call, so a new post
 * replaces the LiveData that loginResult follows.
 */
package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.speed.com.ZalApp;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.login.NewLoginBody;
import app.speed.com.data.model.login.NewLoginResponse;

class LoginMapper implements Function<NewLoginBody, LiveData<Resource<NewLoginResponse>>> {
  final LiveViewModel viewModel;

  LoginMapper(LiveViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<Resource<NewLoginResponse>> apply(NewLoginBody input) {
    // The first argument is produced at call time by ZalApp.decodeResponseText from the fixed
    // string; the body is passed through unchanged.
    return viewModel.channelRepo.login(ZalApp.decodeResponseText("943e39b0ad1983bd2112818d481efbb403890d3df935115bf814a8d7bf4589c3a910e36c7659613d08ba29517b4c6544"), input);

  }
}
