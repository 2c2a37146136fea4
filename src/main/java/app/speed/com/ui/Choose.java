/*
 * Serves as the home menu that opens the live, movie and series screens, and hosts a settings
 * panel, a help overlay, a change-lock dialog and a lock-protected category list in the same
 * activity. Screens are switched by toggling view visibility. currentScreen records which one is
 * showing so onKeyDown can send the Back key to the right parent screen. The view model feeds live
 * categories through LiveData into the list shown by categoryAdapter, and onPlay callbacks send
 * lock toggles back to the view model. The local preference store supplies credentials, the lock
 * code, the reboot flag and the scale mode.
 */
package app.speed.com.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.speed.com.ZalApp;
import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.ui.live.LiveZalPlayer;
import app.speed.com.ui.live.subMenu.AdapterCategories;
import app.speed.com.ui.login.Login;
import app.speed.com.ui.vod.movies.MoviesActivity;
import app.speed.com.ui.vod.series.SeriesActivity;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.speedtvnew.app.R;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives category row callbacks from AdapterCategories; of the four, only onPlay does any work
 * and the other three are empty.
 */
public class Choose extends AppCompatActivity implements AdapterCategories.CategoryActionListener {

    /**
     * Set once in onCreate and read again by both dialogs to choose between the phone and tv
     * dialog layouts.
     */
    public String deviceType; // mobile , tv
    ////////////////////////////////VIEWS///////////////////////////////////
    FrameLayout chooseFr;
    LinearLayout linearShowEPG;
    CheckBox checkboxReboot;
    LinearLayout linearReboot;
    LinearLayout linearAspectRatio;
    LinearLayout linearClearDisk;
    CheckBox checkboxEPG;
    LinearLayout live;
    LinearLayout movies;
    LinearLayout series;
    ImageView img_setting_choose;
    TextView tv_help;
    TextView tv_lock_category;
    ConstraintLayout help_View;
    LinearLayout first_layout_help;
    TextView tv_device;
    TextView tv_OS_Version;
    TextView tv_Date;
    TextView tv_App_Version;
    TextView tv_userName;
    TextView tv_password;
    TextView tv_macAddress;
    TextView tv_active;
    ConstraintLayout customizeSettingsView;

    TextView tv_expireDate;
    ConstraintLayout categoryLayoutMenu;
    RecyclerView rv_categoryS;


    private AdapterCategories categoryAdapter;private RecyclerView.LayoutManager layoutManager;
    /**
     * Backing list handed to categoryAdapter at construction and filled by setCategories.
     */
    private ArrayList<LiveCategoryModel> categories = new ArrayList<>();

    ContentViewModel viewModel;
        /**
         * Cached in onCreate together with password and macAddress, and displayed only by
         * showHelpInfo.
         */
        private String userName;
    private String password;
    private String macAddress;
    private PreferenceStore settings;

    /**
     * Holds the aspect ratio dialog so the choice listener, which reads this field at click time,
     * can dismiss it.
     */
    AlertDialog dialog;
    // Track current screen for DPAD navigation
    private String currentScreen = "choose"; // "choose", "customize_settings", "help", "sub_menu_cat"

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Detect device type: 0 is a phone, 1 and 2 use the tv layout
        int deviceTypeCode = ZalApp.getDeviceType(this);

        switch (deviceTypeCode) {
            case 0:
                this.deviceType="mobile";
                setContentView(R.layout.activity_choose_phone);
                break;

            case 1:
            case 2:
                this.deviceType="tv";

                setContentView(R.layout.activity_choose_tv);
                break;
        }
        // Must follow setContentView: the generated binding looks up every view by id in the
        // inflated layout and fails on any required view that is missing.
        ButterKnife.bind(this);

        viewModel = ViewModelProviders.of(this).get(ContentViewModel.class);
        // LiveData delivers only once the activity is at least started, so the adapter built on
        // the next line already exists when onCategoriesLoaded first runs.
        viewModel.getLiveCategories().observe(this, this::onCategoriesLoaded);
         categoryAdapter = new AdapterCategories(this, categories, 0, this);

        // Setup layout manager
        layoutManager = new LinearLayoutManager(this);
        rv_categoryS.setLayoutManager(layoutManager);
        rv_categoryS.setHasFixedSize(true);
        rv_categoryS.setAdapter(categoryAdapter);
        // Keeps the screen awake and draws fullscreen; onWindowFocusChanged reapplies the
        // fullscreen and navigation flags later.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        settings = ZalApp.getLocalSource();
        // Seeds a default lock code when none is stored, so both the category lock and change-lock
        // dialogs have a stored code to compare with.
        if (settings.getPassLock()==null)
        {
            settings.savePassLock("0000");
        }
        // Starts crash reporting for this process.
        Fabric.with(this,new Crashlytics());
        userName=settings.getUserName();
        password=settings.getPassword();
        macAddress=settings.getMac();
        // Gives the three menu tiles and the settings icon the focus zoom; live then takes initial
        // focus so DPAD navigation starts there.
        animateFocusScale(live);
        animateFocusScale(movies);
        animateFocusScale(series);
        animateFocusScale(img_setting_choose);
        live.requestFocus();

        // Shown on the main menu at start and written again each time showHelpInfo runs.
        tv_expireDate.setText(settings.getExpirationDate());

    }
    /**
     * Observer for the live categories; a null emission leaves the current list untouched.
     */
    private void onCategoriesLoaded(List<LiveCategoryModel> categories) {
        if (categories != null) {
            setCategories(categories);
        }
    }

    /**
     * The three animators raise elevation to 20 and scale X and Y to 1.2
     * over 200 ms on focus, then return to 0 and 1.0 on focus loss. Setting this listener replaces
     * any other focus listener on the view.
     */
    private void animateFocusScale(View view) {
        // Scale up
        ObjectAnimator elevationUp = ObjectAnimator.ofFloat(view, "elevation", 20f);
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f);
        elevationUp.setDuration(200); scaleUpX.setDuration(200); scaleUpY.setDuration(200);

        // Scale down
        ObjectAnimator elevationDown = ObjectAnimator.ofFloat(view, "elevation", 0f);
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f);
        elevationDown.setDuration(200); scaleDownX.setDuration(200); scaleDownY.setDuration(200);

        AnimatorSet scaleUpSet = new AnimatorSet(); scaleUpSet.play(elevationUp).with(scaleUpX).with(scaleUpY);
        AnimatorSet scaleDownSet = new AnimatorSet(); scaleDownSet.play(elevationDown).with(scaleDownX).with(scaleDownY);

        // Both sets are built once per call and captured by this listener, so every focus change
        // reuses them instead of creating new animators.
        view.setOnFocusChangeListener((v, hasFocus) -> { if (hasFocus) scaleUpSet.start(); else scaleDownSet.start(); });
    }
    /**
     * GoLive, GoMovies and GoSeries each start the matching activity without finishing this one,
     * so Back returns to this menu.
     */
    void GoLive() {
        startActivity(new Intent(Choose.this,LiveZalPlayer.class));}


    void GoMovies() {
        startActivity(new Intent(Choose.this, MoviesActivity.class));
    }  void GoSeries() {
        startActivity(new Intent(Choose.this, SeriesActivity.class));
    }
    /**
     * Hides the three menu tiles and shows the settings panel with focus on the help entry;
     * showMainMenu reverses this.
     */
    void showCustomizeSettings() {
        // Hide main menu items
        live.setVisibility(View.GONE);
        movies.setVisibility(View.GONE);
        series.setVisibility(View.GONE);
        
        // Update current screen
        currentScreen = "customize_settings";
        
        // Show customize settings
        customizeSettingsView.setVisibility(View.VISIBLE);
        tv_help.requestFocus();
        
        // The checkbox is synced from the stored reboot flag every time the panel opens; reboot()
        // changes both together afterwards.
        if (settings.getReboot()==1)
        {
            checkboxReboot.setChecked(true);
        }
        else
        {
            checkboxReboot.setChecked(false);
        }

    }

    public void showAspectRatioDialog() {
        CharSequence[] items = {" Original - Keep original aspect ratio ", " Stretch - stretch video to fit display"};
        String aspect_ratio = settings.getScaleMode();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change Aspect Ratio.");
        // Preselects row 0 when the stored mode is "original" and row 1 for any other stored
        // value. Picking a row saves the matching mode and closes the dialog at once, so there is
        // no confirm button.
        builder.setSingleChoiceItems(items, aspect_ratio.equals("original") ? 0 : 1, (dialogInterface, item) -> {
            switch (item) {
                case 0:
                    settings.saveScaleMode("original");
                    break;

                case 1:
                    settings.saveScaleMode("stretch");
                    break;

                default:
                    break;
            }
            dialog.dismiss();
        });
        // Assigned before show, so the field is already set when the choice listener reads it.
        dialog = builder.create();
        dialog.show();
    }

    void showAspectRatio() {
        showAspectRatioDialog();
    }

    /**
     * Removes the app cache directory, itself included, through deleteRecursive. The toast appears
     * whenever no exception is thrown, even if deleteRecursive returned false; exceptions are
     * swallowed without a message.
     */
    void clearDisk() {
        try {
            deleteRecursive(this.getCacheDir());
            Toast.makeText(Choose.this, "Disk Cleared", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }


    /**
     * Deletes depth first, because a directory only deletes once it is empty. It stops at the
     * first child that fails: for a folder holding a and b, a failure on a leaves both b and the
     * folder in place and returns false. A null reference, or a path that is neither a directory
     * nor a file, returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean deleted = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!deleted) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory == null || !fileOrDirectory.isFile()) {
            return false;
        } else {
            return fileOrDirectory.delete();
        }
    }

    /**
     * Flips the stored reboot flag between 1 and 0 and keeps the checkbox matching it.
     */
    void reboot() {
        if (checkboxReboot.isChecked()) {
            settings.saveReboot(0);
            checkboxReboot.setChecked(false);
        } else {
            settings.saveReboot(1);
            checkboxReboot.setChecked(true);
        }

    }
    /**
     * Flips only the EPG checkbox's checked state.
     */
    void showEPG() {
        if (checkboxEPG.isChecked()) {
            checkboxEPG.setChecked(false);
        } else {
            checkboxEPG.setChecked(true);
        }

    }


    void showHelp()
    {
        showHelpInfo();
    }


    /**
     * An ActivityNotFoundException from the first startActivity means no installed app handles the
     * market: scheme, so the same package id is opened as a web page instead.
     */
    void updateApp() {
        String pkgId = getPackageName(); // app package ID
        try {
            // Open Google Play app
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ pkgId)));
        } catch (ActivityNotFoundException ex) {
            // Open Google Play in browser
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+ pkgId)));
        }
    }

    void ChangePassword()
    {
        showChangePasswordDialog();
    }

    /**
     * Wipes the stored preferences and the view model's database, then opens login. finish()
     * closes this screen so Back from login does not return to the signed-out menu.
     */
    void SignOut()
    {
        settings.clearAll();
        viewModel.clearDatabase();
        Intent goToLogin = new Intent(Choose.this, Login.class);
        startActivity(goToLogin);
        finish();
    }

    void categoryLock()
    {
        showCategoryLockDialog();
    }

    // CategoryActionListener implementation
    @Override
    public void onSelect(LiveCategoryModel item, int position) {
    }

    /**
     * A locked item (flag 1) is unlocked and any other value is locked through the view model;
     * then the row and the whole list are redrawn.
     */
    @Override
    public void onPlay(LiveCategoryModel item, int position) {
        // Toggle the category's lock state
        if (item.getIsLocked() == 1) {
            viewModel.unlockCategory(item);
        } else {
            viewModel.lockCategory(item);
        }
        categoryAdapter.notifyItemChanged(position);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReorder(LiveCategoryModel item, int position) {
    }

    @Override
    public void onReorderFocus(LiveCategoryModel item, int position) {
    }

    private void setCategories(List<LiveCategoryModel> categories) {
        // When more than one category is loaded, the first entry (the synthetic "Favorite") is
        // dropped. This changes the caller's list. With exactly one entry, that entry is kept.
        if (categories.size() > 1) {
            categories.remove(0);
        }
        // Clears and refills the field list instead of replacing it, so the list the adapter was
        // built with stays the one it shows.
        this.categories.clear();
        this.categories.addAll(categories);
        categoryAdapter.notifyDataSetChanged();
    }


    /**
     * Routes keys by currentScreen. Up and Down go to the default handler for each of the four
     * screen names and are consumed for any other value. Back moves one level up: the main menu
     * calls onBackPressed, settings returns to the main menu, help returns to settings, and the
     * category list returns to settings. Other keys are logged and passed on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                switch (currentScreen) {
                    case "choose":
                        return super.onKeyDown(keyCode, event);
                    case "customize_settings":
                        return super.onKeyDown(keyCode, event);
                    case "help":
                        return super.onKeyDown(keyCode, event);
                    case "sub_menu_cat":
                        return super.onKeyDown(keyCode, event);
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                switch (currentScreen) {
                    case "choose":
                        return super.onKeyDown(keyCode, event);
                    case "customize_settings":
                        return super.onKeyDown(keyCode, event);
                    case "help":
                        return super.onKeyDown(keyCode, event);
                    case "sub_menu_cat":
                        return super.onKeyDown(keyCode, event);
                }
                return true;

            case KeyEvent.KEYCODE_BACK:
                switch (currentScreen) {
                    case "choose":
                        onBackPressed();
                        return true;
                    case "customize_settings":
                        showMainMenu();
                        return true;
                    case "help":
                        focusCustomizeSettings();
                        return true;
                    // Reverses showSubMenuCategories and puts focus on the lock entry that opened
                    // the list.
                    case "sub_menu_cat":
                        categoryLayoutMenu.setVisibility(View.GONE);
                        customizeSettingsView.setVisibility(View.VISIBLE);
                        currentScreen = "customize_settings";
                        customizeSettingsView.requestFocus();
                        tv_lock_category.requestFocus();
                        return true;
                }
                onBackPressed();
                return true;

            default:
                Log.d("OnKey", String.valueOf(keyCode));
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reapplies fullscreen, translucent navigation and sticky immersive mode whenever the window
     * regains focus, for example after a dialog closes, so the navigation bar stays hidden.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 450 dp at density 1.33 gives
     * 598.5 + 0.5 = 599.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reverses showCustomizeSettings by showing the tiles again and hiding the settings panel;
     * focus is not moved here.
     */
    private void showMainMenu() {
        // Show main menu items
        live.setVisibility(View.VISIBLE);
        movies.setVisibility(View.VISIBLE);
        series.setVisibility(View.VISIBLE);
        
        // Update current screen
        currentScreen = "choose";
        
        // Hide customize settings
        customizeSettingsView.setVisibility(View.GONE);
    }
    
    /**
     * Closes the help overlay and returns focus to the help entry in the settings panel, which
     * stayed visible underneath.
     */
    private void focusCustomizeSettings() {
        help_View.setVisibility(View.GONE);
        // Update current screen
        currentScreen = "customize_settings";
        
        // Focus on customize settings

        customizeSettingsView.requestFocus();
        tv_help.requestFocus();

    }

    private void showChangePasswordDialog() {
        LayoutInflater layoutInflater;
        if (deviceType.equals("mobile")) {
            layoutInflater = LayoutInflater.from(this);
        } else {
            layoutInflater = LayoutInflater.from(this);
        }
        // Only the layout id differs between phone and tv; both branches above produce the same
        // inflater.
        final View view = layoutInflater.inflate(
                (deviceType.equals("mobile")) ? R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Views are looked up and listeners attached once the dialog is showing. The shared layout
        // is set up here with a change header and all three fields visible.
        alertDialog.setOnShowListener(dialog -> {
            TextView tv_header = view.findViewById(R.id.text_header);
            EditText et_pass = view.findViewById(R.id.et_pass);
            EditText et_new_pass = view.findViewById(R.id.et_new_pass);
            EditText et_confirm_pass = view.findViewById(R.id.et_confirm_pass);
            TextView btn_cancel = view.findViewById(R.id.tv_close);
            TextView btn_ok = view.findViewById(R.id.tv_ok);

            tv_header.setText("Change password");
            et_pass.setHint("Old Password");
            et_new_pass.setVisibility(View.VISIBLE);
            et_confirm_pass.setVisibility(View.VISIBLE);
            et_pass.requestFocus();

            // Only tv dialogs get a fixed 450 dp width; phones keep the default width.
            if (!deviceType.equals("mobile")) //for tv only
                alertDialog.getWindow().setLayout(dpToPx(450), WindowManager.LayoutParams.WRAP_CONTENT);
            // Checks run in order and stop at the first failure: old code shorter than three
            // characters, old code not equal to the stored lock, new code shorter than three, then
            // new and confirmation differing. The new code is stored and the dialog closed only
            // when every check passes; on a failure the dialog stays open for another try.
            btn_ok.setOnClickListener(view11 -> {

                boolean pass = true;

                if (et_pass.getText().toString().length() == 0 || et_pass.getText().toString().length() < 3) {
                    pass = false;
                    et_pass.setError("please write password");
                    Toast.makeText(Choose.this, "please write password", Toast.LENGTH_SHORT).show();
                } else if (!settings.getPassLock().equals(et_pass.getText().toString())) {
                    pass = false;
                    et_pass.setError("wrong password");
                    Toast.makeText(Choose.this, "wrong password", Toast.LENGTH_SHORT).show();
                }
                else if ((et_new_pass.getText().length()) < 3) {
                    pass = false;
                    et_new_pass.setError("The new password must be at least four letters");
                    Toast.makeText(Choose.this, "The new password must be at least four letters", Toast.LENGTH_LONG).show();
                }
                else if (!et_new_pass.getText().toString().equals(et_confirm_pass.getText().toString())) {
                    pass = false;
                    et_confirm_pass.setError("The password is not match");
                    Toast.makeText(Choose.this, "The password is not match", Toast.LENGTH_LONG).show();
                }
                if (pass) {
                    settings.savePassLock(et_new_pass.getText().toString());
                    Toast.makeText(Choose.this, "Password successfully changed", Toast.LENGTH_LONG).show();
                    alertDialog.dismiss();
                }
            });
            btn_cancel.setOnClickListener(view12 -> dialog.cancel());

        });
        alertDialog.show();
    }

    /**
     * Reuses the change-lock layout but uses only its first field; entering the stored lock code
     * opens the category list.
     */
    private void showCategoryLockDialog() {
        LayoutInflater layoutInflater;
        if (deviceType.equals("mobile")) {
            layoutInflater = LayoutInflater.from(this);}
        else { layoutInflater = LayoutInflater.from(this);}

        final View view = layoutInflater.inflate((deviceType.equals("mobile")) ? R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> {
            EditText et_pass = view.findViewById(R.id.et_pass);

            TextView btn_cancel = view.findViewById(R.id.tv_close);
            TextView btn_ok = view.findViewById(R.id.tv_ok);

            et_pass.requestFocus();


            if (!deviceType.equals("mobile")) //for tv only
                alertDialog.getWindow().setLayout(dpToPx(450), WindowManager.LayoutParams.WRAP_CONTENT);
            // pass becomes true only when the entry has at least three characters and equals the
            // stored lock code; the category list then opens before this dialog closes.
            btn_ok.setOnClickListener(view1 -> {

                boolean pass = false;

                if (et_pass.getText().toString().length() == 0 || et_pass.getText().toString().length() < 3) {
                    pass = false;
                    et_pass.setError("please write password");
                    Toast.makeText(Choose.this, "please write password", Toast.LENGTH_SHORT).show();
                } else if (settings.getPassLock().equals(et_pass.getText().toString())) {
                    pass = true;
                } else {
                    pass = false;
                    et_pass.setError("wrong password");
                    Toast.makeText(Choose.this, "wrong password", Toast.LENGTH_SHORT).show();
                }
                if (pass) {

                    showSubMenuCategories();
                    alertDialog.dismiss();
                }
            });
            btn_cancel.setOnClickListener(view13 -> dialog.cancel());

        });
        alertDialog.show();
    }

    /**
     * Replaces the settings panel with the category list. It passes the screen name to the adapter
     * and enables locking before the redraw, then focuses the list so DPAD input reaches it.
     */
    private void showSubMenuCategories() {

        customizeSettingsView.setVisibility(View.GONE);
        currentScreen = "sub_menu_cat";
        categoryAdapter.setMenuSource(currentScreen);
        categoryAdapter.setLockEnabled(true);
        categoryAdapter.notifyDataSetChanged();
        categoryLayoutMenu.setVisibility(View.VISIBLE);
        rv_categoryS.requestFocus();

    }

    /**
     * Shows the help overlay on top of the settings panel and fills it on every call from the
     * cached credentials, the stored account status and the build properties. The version text is
     * a fixed literal, and the OS line joins model and release as "model - release".
     */
    private void showHelpInfo()
    {
        help_View.setVisibility(View.VISIBLE);
        currentScreen = "help";

        tv_App_Version.setText("1.0");
        tv_userName.setText(userName);
        tv_password.setText(password);
        tv_macAddress.setText(macAddress);
        tv_active.setText(settings.getActive());
        tv_expireDate.setText(settings.getExpirationDate());
        String os = Build.MODEL + " - " + Build.VERSION.RELEASE;
        tv_OS_Version.setText(os);
        String device = Build.MANUFACTURER;
        tv_device.setText(device);
    }

}
