/*
 * Receives the live-channel list from Retrofit and hands a non-null body to persistChannels after
 * logging its size. A null body and network failures are dropped with no log entry or retry.
 */
package app.speed.com.ui;

import android.util.Log;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LiveChannelsCallback implements Callback<List<ChannelModel>> {

    final ContentViewModel viewModel;

    LiveChannelsCallback(ContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<List<ChannelModel>> call, Response<List<ChannelModel>> response) {
        List<ChannelModel> channels = response.body();
        if (channels != null) {
            Log.i("ZalApp", "Live Channels count " + channels.size());
            this.viewModel.persistChannels(channels);
        }

    }

    @Override
    public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
    }
}
