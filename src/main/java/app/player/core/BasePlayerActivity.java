/*
 * Plays a url through one MediaPlayer and wires it to the screen's components in both directions.
 * onCreate inflates each ComponentPair's component into view_container, gives its presenter the
 * component and the shared playerEvents LiveData, and routes the component's ControlEvents to
 * onControlEvent; it also creates the MediaPlayer, whose listeners report everything through post.
 * A subclass supplies the pairs and calls play after onCreate, since the player exists only from
 * then on. Preparing ends in start, which runs a one-second ticker posting TIME_CHANGED until
 * pause, completion, error, a new play or destroy. Keys go to the presenters in list order, each
 * told the current keyLock.
 */
package app.player.core;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.List;

import app.player.Ids;
import app.player.Layouts;
import app.player.SurfaceMode;
import app.player.component.ComponentPair;
import app.player.event.ControlEvent;
import app.player.event.PlayerEvent;

/**
 * A player screen: plays a url through MediaPlayer on the surface in video_surface_frame, reports
 * what the player does as PlayerEvents to the components' view models and turns the components'
 * ControlEvents into player actions.
 */
public abstract class BasePlayerActivity extends AppCompatActivity {
    /**
     * Static, so a mode set through setSurfaceMode holds for every instance and is read at the
     * next applySurfaceMode.
     */
    private static SurfaceMode surfaceMode = SurfaceMode.SURFACE_BEST_FIT;

    /**
     * The one stream every presenter observes; post writes it with setValue, which LiveData allows
     * only on the main thread.
     */
    private final MutableLiveData<PlayerEvent> playerEvents = new MutableLiveData<>();
    private final Handler handler = new Handler();
    /**
     * Reposts itself after 1000 ms, so each run reports the position once a second until something
     * removes it.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            post(PlayerEvent.Type.TIME_CHANGED, mediaPlayer.getCurrentPosition(), 0, 0);
            handler.postDelayed(this, 1_000);
        }
    };
    private List<ComponentPair> componentPairs;
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    /**
     * The last url given to play, reused by RETRY; null until the first play, which is why play
     * posts STOPPED only from the second url on.
     */
    private String url;
    /**
     * The key of the component that takes all keys, or null when every view model is offered them.
     */
    private String keyLock;
    /**
     * Zero until the video size listener first reports; applySurfaceMode does nothing while either
     * is zero.
     */
    protected int videoWidth;
    protected int videoHeight;

    public static void setSurfaceMode(SurfaceMode mode) {
        surfaceMode = mode;
    }

    /**
     * A replacing layout still needs view_container, surface_stub and video_surface_frame, which
     * onCreate and applySurfaceMode look up.
     */
    protected int getLayoutId() {
        return Layouts.activity_player;
    }

    /**
     * Read once in onCreate; the list order is the order in which presenters are offered keys.
     */
    public abstract List<ComponentPair> getComponentPairs();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ViewGroup container = findViewById(Ids.view_container);
        componentPairs = getComponentPairs();
        // Each presenter gets its component before it starts observing player events, so a
        // component is in place before any event reaches the presenter.
        for (ComponentPair pair : componentPairs) {
            pair.getComponent().inflate(container);
            pair.getPresenter().setComponent(pair.getComponent());
            pair.getPresenter().observeState(playerEvents);
            // Observing with this activity as owner delivers control events only while the
            // activity is at least started.
            pair.getComponent().getEvents().observe(this, event -> onControlEvent((ControlEvent) event));
        }

        mediaPlayer = new MediaPlayer();
        // Reports buffering complete and the duration, then starts at once, so opening a url plays
        // it without any control event.
        mediaPlayer.setOnPreparedListener(mp -> {
            post(PlayerEvent.Type.BUFFERING, 0, 0, 100);
            post(PlayerEvent.Type.LENGTH_CHANGED, 0, mp.getDuration(), 0);
            start();
        });
        // Only buffering start and end become events, as 0 and 100 percent; returning false leaves
        // the info unhandled.
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                post(PlayerEvent.Type.BUFFERING, 0, 0, 0);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                post(PlayerEvent.Type.BUFFERING, 0, 0, 100);
            }
            return false;
        });
        mediaPlayer.setOnSeekCompleteListener(mp ->
                post(PlayerEvent.Type.TIME_CHANGED, mp.getCurrentPosition(), 0, 0));
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(ticker);
            post(PlayerEvent.Type.END_REACHED, 0, 0, 0);
        });
        // Handled, so no completion follows the error.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(ticker);
            post(PlayerEvent.Type.ERROR, 0, 0, 0);
            return true;
        });
        // The surface is resized before VIDEO_SIZE_CHANGED is posted, so anything reacting to the
        // event sees the new size already applied.
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            applySurfaceMode();
            post(PlayerEvent.Type.VIDEO_SIZE_CHANGED, 0, 0, 0);
        });

        surfaceView = findViewById(Ids.surface_stub);
        // The player draws only on a live surface: it is attached when the surface is created and
        // detached when the surface is about to be destroyed.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mediaPlayer.setDisplay(null);
            }
        });
    }

    /**
     * reset returns the player to its idle state so setDataSource is accepted again. An
     * IOException from setDataSource posts ERROR, while failures during asynchronous preparing
     * arrive through the error listener instead.
     */
    protected void play(String url) {
        handler.removeCallbacks(ticker);
        mediaPlayer.reset();
        if (this.url != null) {
            post(PlayerEvent.Type.STOPPED, 0, 0, 0);
        }
        this.url = url;
        post(PlayerEvent.Type.OPENING, 0, 0, 0);
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            post(PlayerEvent.Type.ERROR, 0, 0, 0);
        }
    }

    /**
     * Removing the ticker before posting it keeps a single one-second chain even when start runs
     * while already playing.
     */
    private void start() {
        mediaPlayer.start();
        post(PlayerEvent.Type.PLAYING, 0, 0, 0);
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private void pause() {
        handler.removeCallbacks(ticker);
        mediaPlayer.pause();
        post(PlayerEvent.Type.PAUSES, 0, 0, 0);
    }

    /**
     * Every player state change passes through here, so the LiveData and the onPlayerEvent hook
     * see the same sequence of events.
     */
    private void post(PlayerEvent.Type type, long time, long length, float bufferPercent) {
        PlayerEvent event = new PlayerEvent(type, time, length, bufferPercent);
        playerEvents.setValue(event);
        onPlayerEvent(event);
    }

    /**
     * Called for every player event, after the view models had it.
     */
    protected void onPlayerEvent(PlayerEvent event) {
    }

    /**
     * Event values are milliseconds cast to int for seekTo: at 30000 ms, TIME_PLUS with 10000
     * seeks to 40000 and TIME_MINUS to 20000, while TIME_CHANGED seeks to the value itself. RETRY
     * opens the stored url through play again.
     */
    private void onControlEvent(ControlEvent event) {
        switch (event.getAction()) {
            case PLAY:
                start();
                break;
            case PAUSE:
                pause();
                break;
            case TIME_PLUS:
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + (int) event.getValue());
                break;
            case TIME_MINUS:
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - (int) event.getValue());
                break;
            case TIME_CHANGED:
                mediaPlayer.seekTo((int) event.getValue());
                break;
            case ON_KEY_LOCK:
                keyLock = event.getReceiverKey();
                break;
            case CLEAR_ON_KEY_LOCK:
                keyLock = null;
                break;
            case RETRY:
                play(url);
                break;
        }
    }

    /**
     * Sizes the surface inside video_surface_frame for the surface mode and the video size.
     */
    protected void applySurfaceMode() {
        // An unknown size would give an infinite or zero ratio, so sizing waits for the size
        // listener.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        View frame = findViewById(Ids.video_surface_frame);
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        double ratio = (double) videoWidth / videoHeight;
        if (surfaceMode == SurfaceMode.SURFACE_FILL) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (frame.getWidth() > frame.getHeight() * ratio) {
            // Best fit, the only other mode the screens set, shows the whole picture inside the frame.
            params.height = frame.getHeight();
            // Frame wider than the picture: a 1920x1080 frame with a 1440x1080 video gives ratio
            // 1.33, and 1080 × 1.33 = 1440 is below 1920, so the surface becomes 1440x1080 with
            // bars at the sides.
            params.width = (int) (frame.getHeight() * ratio);
        } else {
            // Otherwise the width is kept: a 1920x1200 frame with a 1920x1080 video gives ratio
            // 1.78, and 1200 × 1.78 = 2133 is not below 1920, so the surface becomes 1920x1080.
            params.width = frame.getWidth();
            params.height = (int) (frame.getWidth() / ratio);
        }
        surfaceView.setLayoutParams(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first presenter to return true consumes the key and stops the loop; each is passed
        // the current keyLock.
        for (ComponentPair pair : componentPairs) {
            if (pair.getPresenter().onKeyEvent(keyCode, event, keyLock)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release posts, so one tap gives one ON_SCREEN_TOUCH.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            post(PlayerEvent.Type.ON_SCREEN_TOUCH, 0, 0, 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing only a playing player keeps PAUSES from being posted when nothing plays.
        if (mediaPlayer.isPlaying()) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The ticker goes first so it cannot ask a released player for its position.
        handler.removeCallbacks(ticker);
        mediaPlayer.release();
        super.onDestroy();
    }
}
