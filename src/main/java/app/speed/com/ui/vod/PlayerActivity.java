/*
 * Plays one video stream full-screen. The static start method packs a type, a movie id and a URL
 * into an Intent, and onCreate reads them back, sets the fill surface mode and plays the URL.
 * getComponentPairs builds the controls, loading and retry components. Each one is paired with a
 * view model obtained through ViewModelProviders for this activity, so the view model outlives
 * configuration changes.
 */
package app.speed.com.ui.vod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import app.player.core.BasePlayerActivity;
import app.player.SurfaceMode;
import app.player.component.ComponentPair;
import app.player.component.controls.PlayerControlsComponent;
import app.player.component.controls.PlayerControlsViewModel;
import app.player.component.loading.LoadingComponent;
import app.player.component.loading.LoadingViewModel;
import app.player.core.component.retry.RetryComponent;
import app.player.core.component.retry.RetryViewModel;

import java.util.ArrayList;
import java.util.List;

public class PlayerActivity extends BasePlayerActivity{

    private String type;
    private int movieId;
    private String url;


    /**
     * movieId is an Integer, so it goes through putExtra's Serializable overload, and getIntExtra
     * still reads it back as an int.
     */
    public static void start(Context context, String type, Integer movieId, String url) {
        Intent starter = new Intent(context, PlayerActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("movieId", movieId);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            // A missing or null movie id reads as -1.
            movieId = getIntent().getIntExtra("movieId", -1);
            url = getIntent().getStringExtra("url");
        }
        // The surface mode is set statically on BasePlayerActivity before play(url), so it is in
        // place when playback starts.
        BasePlayerActivity.setSurfaceMode(SurfaceMode.SURFACE_FILL);
        play(url);
    }

    @Override
    public List<ComponentPair> getComponentPairs() {
        // Each call builds a fresh list, in the order controls, loading, retry, while the view
        // models are the ones already held for this activity.
        List<ComponentPair> componentPairList = new ArrayList<>();

        ComponentPair controlsPair = new ComponentPair<>(
                new PlayerControlsComponent(),
                ViewModelProviders.of(this)
                        .get(PlayerControlsViewModel.class));

        ComponentPair loadingPair = new ComponentPair<>(
                new LoadingComponent(),
                ViewModelProviders.of(this)
                        .get(LoadingViewModel.class));

        ComponentPair retryPair = new ComponentPair<>(
                new RetryComponent(),
                ViewModelProviders.of(this)
                        .get(RetryViewModel.class));

        componentPairList.add(controlsPair);
        componentPairList.add(loadingPair);
        componentPairList.add(retryPair);

        return componentPairList;
    }

}
