/*
 * Tests two player components on their own. The controls' key rules are driven through
 * PlayerControlsViewModel.onKeyEvent on a real PlayerActivity under Robolectric. The loading
 * indicator's visibility is driven by PlayerEvent values pushed into a LiveData it observes. The
 * shadow player gets a one-minute clip that takes one second to prepare. The main looper only
 * advances when the test idles it, so the test decides when playback begins.
 */
package app.player.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.player.component.controls.PlayerControlsViewModel;
import app.player.component.loading.LoadingComponent;
import app.player.component.loading.LoadingViewModel;
import app.player.event.PlayerEvent;
import app.speed.com.ui.vod.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class ComponentRulesTest {

    /**
     * Sends a key-down with the given receiver key and returns whether the controls consumed it.
     */
    private static boolean key(PlayerControlsViewModel controls, int keyCode, String receiverKey) {
        return controls.onKeyEvent(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode), receiverKey);
    }

    @Test
    public void theControlsTakeArrowsOnlyOncePlayingAndBackOnlyWhenShown() {
        String url = "http://movies.example/movie/demo/demo123/8.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 1_000));
        Application app = RuntimeEnvironment.getApplication();
        PlayerActivity.start(app, "movie", 8, url);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        PlayerControlsViewModel controls = ViewModelProviders.of(player).get(PlayerControlsViewModel.class);

        assertFalse("not before playing", key(controls, KeyEvent.KEYCODE_DPAD_UP, null));
        // Advancing the looper one second lets the shadow player finish preparing, so the keys
        // below arrive during playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));
        assertFalse("back passes while hidden", key(controls, KeyEvent.KEYCODE_BACK, null));
        // A receiver key naming another component keeps even an arrow from the controls.
        assertFalse("keys locked to another component", key(controls, KeyEvent.KEYCODE_DPAD_UP, "other"));
        // With no receiver, the first arrow is consumed and shows the controls. From then on the
        // receiver key is the controls' own, controllersComponent, and arrows fall through to move
        // the focus.
        assertTrue("the first arrow shows", key(controls, KeyEvent.KEYCODE_DPAD_UP, null));
        assertFalse("later arrows move the focus", key(controls, KeyEvent.KEYCODE_DPAD_LEFT, "controllersComponent"));
        assertFalse("other keys pass", key(controls, KeyEvent.KEYCODE_MENU, "controllersComponent"));
        // Once the controls are shown, back is consumed to hide them instead of passing on.
        assertTrue("back hides", key(controls, KeyEvent.KEYCODE_BACK, "controllersComponent"));
    }

    @Test
    public void loadingShowsOnOpeningAndHidesOnlyAboveNinetyNinePercent() {
        // Inflating into a bare FrameLayout means no activity or player is needed.
        LoadingComponent loading = new LoadingComponent();
        loading.inflate(new FrameLayout(RuntimeEnvironment.getApplication()));
        LoadingViewModel viewModel = new LoadingViewModel();
        viewModel.setComponent(loading);
        MutableLiveData<PlayerEvent> events = new MutableLiveData<>();
        viewModel.observeState(events);

        // In these events the fourth argument carries the buffering percentage. OPENING shows the
        // indicator whatever it holds.
        events.setValue(new PlayerEvent(PlayerEvent.Type.OPENING, 0, 0, 0));
        assertTrue(loading.isVisible());
        events.setValue(new PlayerEvent(PlayerEvent.Type.BUFFERING, 0, 0, 99));
        assertTrue(loading.isVisible());
        // Only 100, above 99, hides the indicator; 99 keeps it up.
        events.setValue(new PlayerEvent(PlayerEvent.Type.BUFFERING, 0, 0, 100));
        assertFalse(loading.isVisible());
        // Buffering again at 40 brings it back.
        events.setValue(new PlayerEvent(PlayerEvent.Type.BUFFERING, 0, 0, 40));
        assertTrue(loading.isVisible());
        // PLAYING alone leaves the indicator shown.
        events.setValue(new PlayerEvent(PlayerEvent.Type.PLAYING, 0, 0, 0));
        assertTrue(loading.isVisible());
    }
}
