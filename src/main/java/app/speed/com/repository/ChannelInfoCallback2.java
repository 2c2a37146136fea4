package app.speed.com.repository;

import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;

import l.K;

/**
 * Callback for channel info requests that reports the result through the LiveData passed in.
 */
class ChannelInfoCallback2 implements l.d_2<ChannelInfoResponse> {
    final ContentRepository repository;
    final androidx.lifecycle.u liveData;

    ChannelInfoCallback2(ContentRepository repository, androidx.lifecycle.u liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void a(l.b_2<ChannelInfoResponse> call, Throwable t) {
        liveData.b(Resource.error("Connection Error", null));
    }

    @Override
    public void a(l.b_2<ChannelInfoResponse> call, K<ChannelInfoResponse> response) {
        ChannelInfoResponse infoResponse = response.a();
        // A null body publishes nothing, so observers stay on the loading state.
        if (infoResponse != null)
            liveData.b(Resource.success(infoResponse));
    }
}
