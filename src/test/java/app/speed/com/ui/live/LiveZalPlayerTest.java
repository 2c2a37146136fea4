/*
 * Drives LiveZalPlayer, opened from Choose's Live tile after AppHost.login. Every stream the media
 * player is given is recorded in played, so the tests can tell which channel is playing. Each test
 * runs on top of openLive, which waits until the first category's channels are listed and a stream
 * has started. Screens are checked through the RecyclerView rows on screen, the adapter's channel
 * list, the database and the PreferenceStore. idle(ms) moves the main looper's clock on for the
 * menu and overlay timers.
 */
package app.speed.com.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.speed.com.AppHost;
import app.speed.com.ZalApp;
import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.ui.Choose;
import app.speed.com.ui.login.Login;
import com.speedtvnew.app.R;

/** The live screen as the app opens it: Choose's Live tile after logging in with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveZalPlayerTest {

    /**
     * Prefix of every channel's stream; stream(id) appends the id and ".ts".
     */
    private static final String STREAM = "http://panel.example:8080/live/demo/demo123/";

    /**
     * Grows by one entry each time the player is given a source, in order, so the last entry is
     * the stream playing now.
     */
    private final List<DataSource> played = new ArrayList<>();
    private Choose choose;
    private LiveZalPlayer live;

    @Before
    public void openLive() {
        // The stand-in's streams play for an hour; each url opened is noted
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3_600_000, 0);
        });
        choose = AppHost.login();
        // Waits for all five channels to be stored before the Live tile is clicked, so the screen
        // opens with data.
        AppHost.idleUntil(() -> AppHost.query(() -> ZalApp.getDb().dao().getAllChannels().size()) == 5);
        choose.findViewById(R.id.linearLive).performClick();
        live = AppHost.next(choose, LiveZalPlayer.class);
        // Two rows in the channel list and at least one stream means the first category is listed
        // and a channel has started.
        AppHost.idleUntil(() -> names(R.id.rv_channelsSubMenu).size() == 2 && !played.isEmpty());
    }

    @Test
    public void showsCategoriesAndChannelsPlaysAChannelWithItsInfoAndPlaysTheChosenOne() {
        // The category list puts Favorite first, so Sports is row 2 and Kids row 3 in the clicks
        // below.
        assertEquals(List.of("Favorite", "News", "Sports", "Kids"), names(R.id.rv_categorySubMenu));
        assertEquals(List.of("News One", "City News"), names(R.id.rv_channelsSubMenu));
        assertShown(R.id.frame_SubMenu);
        // Opening the screen plays exactly one stream: News One, whose source is STREAM +
        // "101.ts".
        assertEquals(List.of(stream(101)), played);
        assertEquals(View.GONE, view(R.id.zalPlayerLoadingView).getVisibility());
        assertShown(R.id.channel_info_root);
        assertEquals("News One", text(R.id.tv_channel_name));
        assertEquals("News", text(R.id.tv_group_name));
        // The now-and-next text arrives later than the channel name, so it is polled; the next
        // start time is shown as two digits, a colon and two digits.
        AppHost.idleUntil(() -> !text(R.id.info_next_title).isEmpty());
        assertFalse(text(R.id.info_now_title).isEmpty());
        assertTrue(text(R.id.info_next_time).matches("\\d\\d:\\d\\d"));

        click(row(R.id.rv_categorySubMenu, 2));
        AppHost.idleUntil(() -> names(R.id.rv_channelsSubMenu).equals(List.of("Sport Live", "Tennis Court")));
        assertEquals("Sports", text(R.id.tv_categoryNameSubMenu));
        // Row 1 of the Sports list is Tennis Court, whose stream is 104; choosing a channel also
        // closes the menu.
        click(row(R.id.rv_channelsSubMenu, 1));
        assertEquals(stream(104), played.get(played.size() - 1));
        assertEquals(View.GONE, view(R.id.frame_SubMenu).getVisibility());
        assertEquals("Tennis Court", text(R.id.tv_channel_name));
        assertEquals("Sports", text(R.id.tv_group_name));
        // The chosen channel is saved to preferences asynchronously.
        AppHost.idleUntil(() -> ZalApp.getLocalSource().getChannelId() == 3);
        // The info card is still up right after the switch; after 5 seconds of looper time it must
        // be hidden.
        idle(5000);
        assertEquals(View.GONE, view(R.id.channel_info_root).getVisibility());

        // A tap on the video opens the menu again on the playing channel's category
        click(view(R.id.playerActivity));
        assertShown(R.id.frame_SubMenu);
        AppHost.idleUntil(() -> names(R.id.rv_channelsSubMenu).equals(List.of("Sport Live", "Tennis Court")));

        // D-pad: LEFT to the categories, down to Kids, RIGHT to Kids' channels
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // Focusing a category row alone, with no click, makes the channel list show that category.
        assertTrue(row(R.id.rv_categorySubMenu, 3).requestFocus());
        AppHost.idleUntil(() -> names(R.id.rv_channelsSubMenu).equals(List.of("Cartoon Time")));
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Kids", text(R.id.tv_categoryNameSubMenu));
        assertTrue(row(R.id.rv_channelsSubMenu, 0).hasFocus());
        // After a further second the list must still show Kids, so nothing puts the playing
        // channel's category back while the menu is open.
        idle(1000);
        assertEquals(List.of("Cartoon Time"), names(R.id.rv_channelsSubMenu));

        // BACK closes the menu, and the list goes back to the playing channel's category
        AppHost.assertUnchangedOffTheMainThread(this::listed,
                () -> live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)), () -> true);
        AppHost.idleUntil(() -> listed().equals(List.of("Sport Live", "Tennis Court")));
    }

    @Test
    public void aLockedCategoryListsItsChannelsOnlyAfterTheLockCode() {
        // Locks Sports and unlocks every other category in the database, then reopens Live so the
        // new screen reads the locks at start. The null return only satisfies the query callback.
        AppHost.query(() -> {
            for (LiveCategoryModel category : ZalApp.getDb().dao().getAllLiveCategories()) {
                category.setIsLocked(category.getCategoryName().equals("Sports") ? 1 : 0);
                ZalApp.getDb().dao().updateLiveCategories(category);
            }
            return null;
        });
        choose.findViewById(R.id.linearLive).performClick();
        live = AppHost.next(choose, LiveZalPlayer.class);
        AppHost.idleUntil(() -> names(R.id.rv_channelsSubMenu).equals(List.of("News One", "City News")));

        click(row(R.id.rv_categorySubMenu, 2));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.et_pass);
        code.setText("1234");
        click(dialog.findViewById(R.id.tv_ok));
        // A wrong code shows a toast and leaves the dialog open. A second later the list still
        // shows News, so nothing of Sports is listed before the code is right.
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        idle(1000);
        assertEquals(List.of("News One", "City News"), names(R.id.rv_channelsSubMenu));

        // The right code is the one stored in preferences, so the test does not depend on its
        // value.
        code.setText(ZalApp.getLocalSource().getPassLock());
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());
        AppHost.idleUntil(() -> names(R.id.rv_channelsSubMenu).equals(List.of("Sport Live", "Tennis Court")));
        assertEquals("Sports", text(R.id.tv_categoryNameSubMenu));
    }

    @Test
    public void theMenuTogglesFavoritesSwitchesListAndGridAndKeepsADraggedCategoryOrder() {
        // A long press on City News opens the small channel menu; its favourite label flips, and
        // the star on the row shows once the database holds the favourite.
        row(R.id.rv_channelsSubMenu, 1).performLongClick();
        idle(0);
        assertShown(R.id.frame_smallDialog);
        assertEquals("City News", text(R.id.tv_smallDialog_ChannelName));
        click(view(R.id.linear_smallDialog_Favorite));
        assertEquals("Remove from Favorites", text(R.id.tv_smallDialog_Channel_AddToFavorites));
        AppHost.idleUntil(() -> favorites().equals(List.of("City News")));
        assertEquals(View.VISIBLE, row(R.id.rv_channelsSubMenu, 1).findViewById(R.id.img_channel_star_item).getVisibility());
        // Row 0 is the Favorite category, which should now list only City News; removing the
        // favourite there empties the stored favourites.
        click(row(R.id.rv_categorySubMenu, 0));
        AppHost.idleUntil(() -> names(R.id.rv_channelsSubMenu).equals(List.of("City News")));
        row(R.id.rv_channelsSubMenu, 0).performLongClick();
        click(view(R.id.linear_smallDialog_Favorite));
        assertEquals("Add to Favorites", text(R.id.tv_smallDialog_Channel_AddToFavorites));
        AppHost.idleUntil(() -> favorites().isEmpty());

        // The label offers the mode that is not in use: "Grid View" while listing. A click saves
        // "grid" and swaps in a GridLayoutManager, and a second click goes back to "list".
        assertEquals("Grid View", text(R.id.tv_smallDialog_Channel_ViewMode));
        click(view(R.id.linear_smallDialog_ViewMode));
        assertEquals("grid", ZalApp.getLocalSource().getViewMode());
        assertTrue(((RecyclerView) view(R.id.rv_channelsSubMenu)).getLayoutManager() instanceof GridLayoutManager);
        click(view(R.id.linear_smallDialog_ViewMode));
        assertEquals("list", ZalApp.getLocalSource().getViewMode());
        assertFalse(((RecyclerView) view(R.id.rv_channelsSubMenu)).getLayoutManager() instanceof GridLayoutManager);
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, view(R.id.frame_smallDialog).getVisibility());

        // Drags News below Sports
        RecyclerView list = (RecyclerView) view(R.id.rv_categorySubMenu);
        // News is row 1; x and y aim at its middle, 10 pixels in from its left edge.
        View news = row(R.id.rv_categorySubMenu, 1);
        long now = SystemClock.uptimeMillis();
        float x = news.getX() + 10;
        float y = news.getY() + news.getHeight() / 2f;
        // ItemTouchHelper starts a drag only while a touch is going on, so the DOWN goes in before
        // startDrag. The helper is expected to be the list's first item decoration.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ((ItemTouchHelper) list.getItemDecorationAt(0)).startDrag(list.getChildViewHolder(news));
        // Three moves of half a row each bring the finger 0.5, 1 and 1.5 rows down, and UP lands
        // 1.5 rows below the start, past the middle of Sports, so News and Sports swap.
        for (int i = 1; i <= 3; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, x, y + news.getHeight() * i / 2f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 4, MotionEvent.ACTION_UP, x, y + news.getHeight() * 1.5f, 0));
        // One second lets the drop animation and the save run before the on-screen order and the
        // stored order are checked.
        idle(1000);
        assertEquals(List.of("Favorite", "Sports", "News", "Kids"), names(R.id.rv_categorySubMenu));
        AppHost.idleUntil(() -> storedOrder().equals(List.of("Favorite", "Sports", "News", "Kids")));
    }

    @Test
    public void searchAndChannelNumbersSwitchChannels() {
        click(view(R.id.img_search_settings));
        assertShown(R.id.searchView);
        AppHost.idleUntil(() -> ((RecyclerView) view(R.id.rv_search)).getAdapter() != null);
        ((EditText) view(R.id.ed_search)).setText("NEWS");
        AppHost.idleUntil(() -> found().equals(List.of("1 - News One", "2 - City News")));
        ((EditText) view(R.id.ed_search)).setText("tennis");
        AppHost.idleUntil(() -> found().equals(List.of("4 - Tennis Court")));
        // The search row is clicked through AppHost.assertUnchangedOffTheMainThread with listed
        // watched; the click plays stream 104 and hides the search view.
        AppHost.assertUnchangedOffTheMainThread(this::listed, () -> row(R.id.rv_search, 0).performClick(), () -> true);
        AppHost.idleUntil(() -> stream(104).equals(played.get(played.size() - 1)));
        assertEquals(View.GONE, view(R.id.searchView).getVisibility());
        assertEquals("Tennis Court", text(R.id.tv_channel_name));
        assertEquals("Sports", text(R.id.tv_group_name));

        // A digit opens the number overlay at once. The third argument waits for the overlay to
        // close, and the typed channel 5, Cartoon Time (stream 105), then plays.
        AppHost.assertUnchangedOffTheMainThread(this::listed, () -> {
            key(KeyEvent.KEYCODE_5);
            assertShown(R.id.channelNumView);
            assertEquals("5", text(R.id.tv_channel_number));
        }, () -> view(R.id.channelNumView).getVisibility() == View.GONE);
        AppHost.idleUntil(() -> stream(105).equals(played.get(played.size() - 1)));
        assertEquals(View.GONE, view(R.id.channelNumView).getVisibility());
        assertEquals("Cartoon Time", text(R.id.tv_channel_name));
        assertEquals("Kids", text(R.id.tv_group_name));

        // Two nines make "99". With no channel of that number, a toast appears after the overlay's
        // wait and the player keeps stream 105.
        key(KeyEvent.KEYCODE_9);
        key(KeyEvent.KEYCODE_9);
        assertEquals("99", text(R.id.tv_channel_number));
        idle(2000);
        AppHost.idleUntil(() -> "Channel Not Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(stream(105), played.get(played.size() - 1));
    }

    @Test
    public void settingsKeepRebootEpgAndAspectRatioShowHelpClearTheDiskAndExitLeaves() throws Exception {
        click(view(R.id.img_setting_settings));
        assertShown(R.id.customizeSettingsView);
        click(view(R.id.tv_help));
        assertShown(R.id.help_View);
        // On this screen the help fields carry a label before each value.
        assertEquals("User: demo", text(R.id.tv_userName));
        assertEquals("Password: demo123", text(R.id.tv_password));
        assertEquals("Expires: 2035-12-31", text(R.id.tv_Date));
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, view(R.id.help_View).getVisibility());
        assertShown(R.id.customizeSettingsView);

        click(view(R.id.linearReboot));
        assertTrue(((CheckBox) view(R.id.checkboxReboot)).isChecked());
        assertEquals(1, ZalApp.getLocalSource().getReboot());
        click(view(R.id.linearAspectRatio));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the aspect dialog saves "stretch", as on Choose.
        dialog.getListView().performItemClick(null, 1, 1);
        idle(0);
        assertEquals("stretch", ZalApp.getLocalSource().getScaleMode());
        // A file inside cacheDir/images shows that Clear Disk removes the folder with its
        // contents.
        File cached = new File(live.getCacheDir(), "images/logo.png");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        click(view(R.id.linearClearDisk));
        assertFalse(cached.exists());
        assertEquals("Disk Cleared", ShadowToast.getTextOfLatestToast());

        // With the EPG off, the info card shows no now and next
        click(view(R.id.linearShowEPG));
        assertFalse(((CheckBox) view(R.id.checkboxEPG)).isChecked());
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, view(R.id.customizeSettingsView).getVisibility());
        click(view(R.id.playerActivity));
        AppHost.idleUntil(() -> names(R.id.rv_channelsSubMenu).size() == 2);
        click(row(R.id.rv_channelsSubMenu, 1));
        assertEquals("City News", text(R.id.tv_channel_name));
        // With the EPG off, the epglayout stays hidden when the next channel's info card opens.
        assertEquals(View.GONE, view(R.id.epglayout).getVisibility());

        click(view(R.id.playerActivity));
        // Exit is reached from the menu that a tap on the video opens, and it finishes the
        // activity.
        click(view(R.id.img_exit_settings));
        assertTrue(live.isFinishing());
    }

    @Test
    public void signOutClearsTheAccountAndReturnsToLogin() {
        click(view(R.id.img_setting_settings));
        // linearRestApp signs out: Login starts, Live finishes, the user name is cleared and the
        // channel table is emptied asynchronously.
        click(view(R.id.linearRestApp));
        assertEquals(Login.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        assertTrue(live.isFinishing());
        assertNull(ZalApp.getLocalSource().getUserName());
        AppHost.idleUntil(() -> AppHost.query(() -> ZalApp.getDb().dao().getAllChannels().size()) == 0);
    }

    @Test
    public void recordingAChannelSavesAFileInLocalMediaStorage() {
        // The recorder writes to shared storage, so both storage permissions are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertShown(R.id.record_rate_root);
        assertEquals("Record", text(R.id.record_state_text));
        // The record button asks first; the positive button of that dialog starts recording and
        // closes the menu.
        click(view(R.id.record_rate_root));
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleUntil(() -> "Recording".equals(text(R.id.record_state_text)));
        assertEquals(View.GONE, view(R.id.frame_SubMenu).getVisibility());
        // After 3 seconds of looper time the chronometer has counted at least 3000 ms from its
        // base.
        idle(3000);
        assertShown(R.id.chronometer);
        assertTrue(SystemClock.elapsedRealtime() - ((Chronometer) view(R.id.chronometer)).getBase() >= 3000);

        // Switching channel while recording keeps the recorded channel's name
        key(KeyEvent.KEYCODE_2);
        idle(2000);
        AppHost.idleUntil(() -> "City News".equals(text(R.id.tv_channel_name)));
        click(view(R.id.record_rate_root));
        AppHost.idleUntil(() -> "Saved".equals(text(R.id.record_state_text)));
        // Exactly one non-empty .mp4 starting with the recorded channel's name must be in the
        // Movies folder.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Speed Tv")
                .listFiles((dir, name) -> name.startsWith("News One_") && name.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void aPasswordThePanelNoLongerTakesShowsNoEpgAndARefusedRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A saved password that differs from the one the server accepts: Live is reopened so it
        // sends that password.
        ZalApp.getLocalSource().savePassword("changed");
        choose.findViewById(R.id.linearLive).performClick();
        live = AppHost.next(choose, LiveZalPlayer.class);
        // The failed EPG request shows "No Info" and hides the loading view.
        AppHost.idleUntil(() -> "No Info".equals(text(R.id.info_now_title)));
        assertEquals(View.GONE, view(R.id.epgLoading).getVisibility());

        click(view(R.id.record_rate_root));
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Recording with the refused password ends in the failed state.
        AppHost.idleUntil(() -> "Record failed".equals(text(R.id.record_state_text)));
    }

    /**
     * The tests compare these with the sources the player was given, which depends on DataSource
     * equality by its source string; for example stream(104) is STREAM + "104.ts".
     */
    private static DataSource stream(int id) {
        return DataSource.toDataSource(STREAM + id + ".ts");
    }

    /**
     * Only rows attached to the RecyclerView are read, so this gives what is on screen, not the
     * whole adapter.
     */
    private List<String> names(int listId) {
        RecyclerView list = live.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_channel_name_item)).getText().toString());
        }
        return names;
    }

    /** The channels the channel list's adapter holds. */
    private List<String> listed() {
        List<String> names = new ArrayList<>();
        // Reads the activity's channels field directly, so it sees the adapter's data even when
        // the rows have not been laid out yet.
        for (ChannelModel channel : live.channels) {
            names.add(channel.getName());
        }
        return names;
    }

    /** The rows the search list shows. */
    private List<String> found() {
        RecyclerView list = live.findViewById(R.id.rv_search);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Search rows are plain TextViews, unlike the menu rows.
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private List<String> favorites() {
        List<String> names = new ArrayList<>();
        for (ChannelModel channel : AppHost.query(() -> ZalApp.getDb().dao().getFavoriteChannelList())) {
            names.add(channel.getName());
        }
        return names;
    }

    /** The category names in the order the database keeps for them. */
    private List<String> storedOrder() {
        List<LiveCategoryModel> categories = AppHost.query(() -> ZalApp.getDb().dao().getAllLiveCategories());
        // Sorting by the stored order field gives the order the database keeps, not the order the
        // DAO returns rows in.
        categories.sort(Comparator.comparingInt(LiveCategoryModel::getOrder));
        List<String> names = new ArrayList<>();
        for (LiveCategoryModel category : categories) {
            names.add(category.getCategoryName());
        }
        return names;
    }

    /**
     * index is a position among the attached rows on screen; null if there are fewer rows.
     */
    private View row(int listId, int index) {
        return ((RecyclerView) live.findViewById(listId)).getChildAt(index);
    }

    /**
     * idle(0) runs the tasks due now, so the key's direct effects are checked while its delayed
     * timers are still waiting.
     */
    private void key(int keyCode) {
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle(0);
    }

    private void click(View view) {
        view.performClick();
        idle(0);
    }

    /**
     * Moves the main looper's clock on by ms and runs every task that falls due, such as hide
     * timers.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private View view(int id) {
        return live.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void assertShown(int id) {
        assertEquals(View.VISIBLE, view(id).getVisibility());
    }

}
