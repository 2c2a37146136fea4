/*
 * Maps each MAC string posted to LiveViewModel onto a repository MAC login call, whose LiveData
 * then feeds macLogin.
 */
package app.speed.com.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.speed.com.ZalApp;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.login.MacResponse;

class MacLoginMapper implements Function<String, LiveData<Resource<MacResponse>>> {
  final LiveViewModel viewModel;

  MacLoginMapper(LiveViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public LiveData<Resource<MacResponse>> apply(String input) {
    // The fixed string is decoded by ZalApp.decodeResponseText on every apply, and the posted MAC
    // goes through untouched as the second argument.
    return viewModel.channelRepo.macLogin(ZalApp.decodeResponseText("1ab03beea72546ff8d8ac3d652795185d36bc2a97fd9e49b79be2c4371218a3d047b7bb9be854e8677854f5d726369fdd6b3d84a167d29ca87e33635b00d15b2"), input);
  }
}
