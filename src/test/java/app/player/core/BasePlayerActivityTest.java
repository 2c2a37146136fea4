/*
 * Drives PlayerActivity end to end under Robolectric with a shadow media player. One test plays a
 * movie and works its controls. The other makes the stream fail and recovers through the retry
 * view. Time moves only when the main looper is idled, so preparation, playback position and the
 * controls' auto-hide all follow the test's idle calls. Views are reached by id, or by their index
 * in the view container.
 */
package app.player.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.player.Drawables;
import app.player.Ids;
import app.speed.com.ui.vod.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class BasePlayerActivityTest {
    /**
     * The URL only keys the shadow player's media info; nothing is fetched from it.
     */
    private static final String MOVIE = "http://movies.example/movie/demo/demo123/7.mp4";

    private PlayerActivity player;

    /** Starts PlayerActivity as the movie screens do; the media takes half a second to prepare. */
    private void open(ShadowMediaPlayer.MediaInfo media) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MOVIE), media);
        Application app = RuntimeEnvironment.getApplication();
        // PlayerActivity.start records the intent on the application, and that intent is then
        // replayed into a built activity.
        PlayerActivity.start(app, "movie", 7, MOVIE);
        player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
    }

    private void idle(long ms) {
        // Advancing the looper clock also advances the shadow player's position, as the time
        // assertions rely on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The components in the order PlayerActivity lists them: controls, loading, retry. */
    private View component(int index) {
        return ((ViewGroup) player.findViewById(Ids.view_container)).getChildAt(index);
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    private int icon() {
        // Compares the icon by the drawable resource it was created from, not by drawable objects.
        return shadowOf(((MaterialButton) player.findViewById(Ids.play_pause)).getIcon()).getCreatedFromResId();
    }

    private void touch() {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap.
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(0);
    }

    private void click(int id) {
        player.findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void playsAMovieWithItsControls() {
        // 3_725_000 ms is 1 h 2 min 5 s, shown as 01:02:05. Preparation takes 500 ms.
        open(new ShadowMediaPlayer.MediaInfo(3_725_000, 500));
        View controls = component(0);
        View loading = component(1);
        assertEquals(View.VISIBLE, loading.getVisibility());

        // After the 500 ms preparation the loading view goes and the icon shows pause, because
        // playback starts by itself.
        idle(500);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("01:02:05", text(Ids.media_time));
        assertEquals(Drawables.ic_pause_white, icon());

        // A key shows the controls, and they hide five seconds after the last use.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertTrue(player.findViewById(Ids.play_pause).isFocused());
        idle(5_000);
        assertEquals(View.GONE, controls.getVisibility());
        // The movie played for five seconds while the controls were hidden.
        assertEquals("00:00:05", text(Ids.current_time));

        touch();
        assertEquals(View.VISIBLE, controls.getVisibility());
        click(Ids.play_pause);
        assertEquals(Drawables.ic_play_arrow_white, icon());
        click(Ids.plus_10);
        // Paused at 5 s, so +10 seeks to 15 s.
        assertEquals("00:00:15", text(Ids.current_time));
        click(Ids.minus_10);
        click(Ids.minus_10);
        // Two −10 jumps from 15 s would reach −5 s, but the position stops at 00:00:00.
        assertEquals("00:00:00", text(Ids.current_time));
        SeekBar seekBar = player.findViewById(Ids.seek_bar);
        // Calls the seek bar's listener as a user drag would, with 3_723_000 ms, which is
        // 01:02:03.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 3_723_000, true);
        idle(0);
        assertEquals("01:02:03", text(Ids.current_time));
        click(Ids.play_pause);
        assertEquals(Drawables.ic_pause_white, icon());

        idle(3_000);
        // Three seconds after resuming at 01:02:03 the position would be 01:02:06, past the
        // 01:02:05 end. Playback has finished, so the icon is back to play.
        assertEquals(Drawables.ic_play_arrow_white, icon());
    }

    @Test
    public void aBrokenStreamShowsRetryAndRetryPlaysAgain() {
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60_000, 0);
        // The clip prepares at once and raises an unknown media error 2 s into playback.
        ShadowMediaPlayer.MediaEvent failure = media.scheduleErrorAtOffset(2_000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        open(media);
        View retry = component(2);
        idle(2_000);
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Removing the scheduled error lets the retried playback run undisturbed.
        media.removeEvent(failure);
        retry.performClick();
        idle(0);
        assertEquals(View.GONE, retry.getVisibility());
        idle(3_000);
        // Retry plays from the start, so three seconds later the position reads 00:00:03.
        assertEquals("00:00:03", text(Ids.current_time));
    }
}
