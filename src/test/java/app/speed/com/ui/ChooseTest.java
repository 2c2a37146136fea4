/*
 * Drives the Choose main menu after AppHost.login. Each test clicks views, then runs the main
 * looper so posted work finishes before it checks views, toasts, dialogs, started intents, the
 * PreferenceStore or the database. The settings panel is opened from the gear icon and left one
 * level at a time with BACK. Helpers at the end wrap the click, idle and lookup steps the tests
 * share.
 */
package app.speed.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.speed.com.AppHost;
import app.speed.com.ZalApp;
import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.ui.live.LiveZalPlayer;
import app.speed.com.ui.login.Login;
import app.speed.com.ui.vod.movies.MoviesActivity;
import app.speed.com.ui.vod.series.SeriesActivity;
import com.speedtvnew.app.R;

/** The main menu as the app opens it after logging in with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTest {


    /**
     * A fresh Choose from the login in logIn, so each test starts on the main menu.
     */
    private Choose choose;
    /**
     * The app's PreferenceStore, read to check what the settings screens saved.
     */
    private PreferenceStore settings;

    @Before
    public void logIn() {
        choose = AppHost.login();
        settings = ZalApp.getLocalSource();
    }

    @Test
    public void tilesStartTheirScreens() {
        // ShadowMediaPlayer needs media info for each source it is given. This provider answers
        // any source with a 60-second clip, so the live screen's player can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        click(R.id.linearLive);
        AppHost.next(choose, LiveZalPlayer.class);
        click(R.id.linearMovies);
        AppHost.next(choose, MoviesActivity.class);
        click(R.id.linearSeries);
        AppHost.next(choose, SeriesActivity.class);
    }

    @Test
    public void settingsOpensAndBackStepsOutOneLevelAtATime() {
        click(R.id.img_setting_choose);
        assertShown(R.id.customizeSettingsView);
        assertEquals(View.GONE, view(R.id.linearLive).getVisibility());
        click(R.id.tv_help);
        assertShown(R.id.help_View);

        back();
        assertEquals(View.GONE, view(R.id.help_View).getVisibility());
        assertShown(R.id.customizeSettingsView);
        back();
        assertEquals(View.GONE, view(R.id.customizeSettingsView).getVisibility());
        assertShown(R.id.linearLive);
        assertFalse(choose.isFinishing());
    }

    @Test
    public void helpShowsDeviceAndAccount() {
        click(R.id.img_setting_choose);
        click(R.id.tv_help);
        assertEquals(Build.MANUFACTURER, text(R.id.tv_device));
        assertEquals(Build.MODEL + " - " + Build.VERSION.RELEASE, text(R.id.tv_OS_Version));
        assertEquals("1.0", text(R.id.tv_App_Version));
        assertEquals("demo", text(R.id.tv_userName));
        assertEquals("demo123", text(R.id.tv_password));
        // The MAC shown comes from settings and must not be empty.
        assertEquals(settings.getMac(), text(R.id.tv_macAddress));
        assertFalse(text(R.id.tv_macAddress).isEmpty());
        assertEquals(settings.getActive(), text(R.id.tv_active));
        assertEquals("2035-12-31", text(R.id.tv_expireDate));
    }

    @Test
    public void changePasswordSavesAGoodCode() {
        Dialog dialog = changePassword("0000", "1234", "1234");
        assertEquals("Password successfully changed", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("1234", settings.getPassLock());
    }

    @Test
    public void changePasswordRefusesBadInput() {
        // Each row holds the old code, the new code, the confirmation and the expected toast. In
        // order: an old code that is too short, a wrong old code, a new code under four
        // characters, and a confirmation that does not match.
        String[][] refused = {
                {"00", "1234", "1234", "please write password"},
                {"1111", "1234", "1234", "wrong password"},
                {"0000", "12", "12", "The new password must be at least four letters"},
                {"0000", "1234", "4321", "The password is not match"}};
        for (String[] input : refused) {
            Dialog dialog = changePassword(input[0], input[1], input[2]);
            assertEquals(input[3], ShadowToast.getTextOfLatestToast());
            // A refused input leaves the dialog open. It is dismissed by hand so that the next
            // getLatestDialog returns the dialog opened on the next pass.
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        assertEquals("0000", settings.getPassLock());
    }

    @Test
    public void lockCategoriesListsEveryLiveCategoryAndTogglesTheLock() {
        RecyclerView list = (RecyclerView) view(R.id.rv_categorySubMenu);
        // Waits for the three live categories to load into the list before the lock screen is
        // opened; otherwise the name check could see an empty list.
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        click(R.id.img_setting_choose);
        click(R.id.tv_lock_category);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pass)).setText("0000");
        dialog.findViewById(R.id.tv_ok).performClick();
        // The lock list opens only after the dialog accepts the lock code.
        idle();
        assertShown(R.id.categoryLayoutMenu);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_channel_name_item)).getText().toString());
        }
        // Only the three downloaded categories are offered; the Favorite row from the database is
        // not listed.
        assertEquals(List.of("News", "Sports", "Kids"), names);

        row(list, "Sports").performClick();
        // A click toggles the lock in the database, which is polled because the write is
        // asynchronous.
        AppHost.idleUntil(() -> locked("Sports") == 1);
        // 100 ms of main-looper time lets the posted list update redraw the row before its lock
        // icon is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, row(list, "Sports").findViewById(R.id.lockImg).getVisibility());
        row(list, "Sports").performClick();
        AppHost.idleUntil(() -> locked("Sports") == 0);

        back();
        assertEquals(View.GONE, view(R.id.categoryLayoutMenu).getVisibility());
        assertShown(R.id.customizeSettingsView);
    }

    @Test
    public void aspectRatioDialogSavesOriginalOrStretch() {
        // List position 1 saves "stretch" and position 0 saves "original".
        pickAspectRatio(1);
        assertEquals("stretch", settings.getScaleMode());
        pickAspectRatio(0);
        assertEquals("original", settings.getScaleMode());
    }

    @Test
    public void rebootAndEpgCheckboxesFlip() {
        click(R.id.img_setting_choose);
        click(R.id.linearReboot);
        assertTrue(((CheckBox) view(R.id.checkboxReboot)).isChecked());
        assertEquals(1, settings.getReboot());
        click(R.id.linearReboot);
        assertFalse(((CheckBox) view(R.id.checkboxReboot)).isChecked());
        assertEquals(0, settings.getReboot());

        // The EPG box's starting state is read instead of assumed, so the test only checks that a
        // click flips it.
        boolean epg = ((CheckBox) view(R.id.checkboxEPG)).isChecked();
        click(R.id.linearShowEPG);
        assertEquals(!epg, ((CheckBox) view(R.id.checkboxEPG)).isChecked());
    }

    @Test
    public void clearDiskEmptiesTheCache() throws Exception {
        // Puts a file inside cacheDir/images so the check can see that Clear Disk removes the
        // folder, not just the files in it.
        File dir = new File(choose.getCacheDir(), "images");
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "poster.png").createNewFile());
        click(R.id.img_setting_choose);
        click(R.id.linearClearDisk);
        assertFalse(dir.exists());
        assertEquals("Disk Cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateSendsTheStoreIntent() {
        click(R.id.img_setting_choose);
        Intent intent = started(R.id.tv_update);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + choose.getPackageName(), intent.getDataString());
    }

    @Test
    public void signOutClearsSettingsAndDatabaseAndReturnsToLogin() {
        // Waits until all four tables have rows, so the empty tables after sign-out show that
        // sign-out cleared them and not that they were never filled.
        AppHost.idleUntil(() -> AppHost.query(() -> ZalApp.getDb().dao().getLiveCategoryCount()) > 0
                && AppHost.query(() -> ZalApp.getDb().dao().getChannelCount()) > 0
                && AppHost.query(() -> ZalApp.getDb().dao().getAllMovies().size()) > 0
                && AppHost.query(() -> ZalApp.getDb().dao().getAllSeries().size()) > 0);
        click(R.id.img_setting_choose);
        // Sign-out starts Login, finishes Choose, clears the stored user name, and empties the
        // tables asynchronously.
        assertEquals(Login.class.getName(), started(R.id.tv_logOut).getComponent().getClassName());
        assertTrue(choose.isFinishing());
        assertNull(settings.getUserName());
        AppHost.idleUntil(() -> AppHost.query(() -> ZalApp.getDb().dao().getLiveCategoryCount()
                + ZalApp.getDb().dao().getChannelCount() + ZalApp.getDb().dao().getAllMovies().size()
                + ZalApp.getDb().dao().getAllSeries().size()) == 0);
    }

    /**
     * Opens the change-code dialog straight from the main screen, fills the three fields and
     * presses OK. The dialog is returned so callers can check whether it is still showing.
     */
    private Dialog changePassword(String old, String fresh, String confirm) {
        click(R.id.tv_change_pass);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pass)).setText(old);
        ((EditText) dialog.findViewById(R.id.et_new_pass)).setText(fresh);
        ((EditText) dialog.findViewById(R.id.et_confirm_pass)).setText(confirm);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        return dialog;
    }

    private void pickAspectRatio(int item) {
        click(R.id.linearAspectRatio);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks list position item with no row view, passing item as the row id as well; the
        // choice should close the dialog.
        dialog.getListView().performItemClick(null, item, item);
        idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Only rows attached to the RecyclerView are searched, so a name scrolled off screen also
     * fails. The match returns the inner linear_channel_item, the view the row's clicks are sent
     * to.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_channel_name_item)).getText().toString().equals(name)) {
                return row.findViewById(R.id.linear_channel_item);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Reads the database instead of the screen. Returns -1 for an unknown name, so a missing
     * category can't pass as unlocked (0).
     */
    private int locked(String name) {
        for (LiveCategoryModel category : AppHost.query(() -> ZalApp.getDb().dao().getAllLiveCategories())) {
            if (category.getCategoryName().equals(name)) {
                return category.getIsLocked();
            }
        }
        return -1;
    }


    /**
     * Clicks, then takes the next intent Choose started; Robolectric gives null if none was
     * started, and each intent is handed out once.
     */
    private Intent started(int id) {
        click(id);
        return shadowOf(choose).getNextStartedActivity();
    }

    /**
     * Only a key-down is sent.
     */
    private void back() {
        choose.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Runs the tasks the main looper has due now, without moving the clock on; delayed tasks stay
     * queued.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return choose.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void assertShown(int id) {
        assertEquals(View.VISIBLE, view(id).getVisibility());
    }
}
