/*
 * Connects Choose to its inflated layout with ButterKnife. The constructor finds each view by id
 * in source, stores it in the matching package-private field of the activity and attaches click
 * listeners; unbind reverses all of it. Views that carry a listener are also kept in fields of
 * this binding, so unbind can detach the listener after the activity fields are nulled. The string
 * passed with each lookup names the field or method and appears in the error when a required id is
 * missing from the layout.
 */
package app.speed.com.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

/**
 * Holds the bound activity until unbind; a null target marks the binding as released.
 */
public class Choose_ViewBinding implements Unbinder {
  private Choose target;

  /**
   * Views like this one are kept only for those given click listeners, so unbind can detach them.
   */
  private View liveView;

  private View moviesView;

  private View seriesView;

  private View rebootView;

  private View showEpgView;

  private View aspectRatioView;

  private View clearDiskView;

  private View helpView;

  private View lockCategoryView;

  private View settingsView;

  private View updateView;

  private View changePassView;

  private View logOutView;

  /**
   * Must run after the activity's content view is set, because every lookup is required. Each
   * clickable view follows the same three steps: find it, cast and store it on the activity, then
   * keep it here and attach a listener that receives this binding and the activity.
   */
  public Choose_ViewBinding(final Choose target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linearLive, "field 'live' and method 'GoLive'");
    target.live = Utils.castView(view, R.id.linearLive, "field 'live'", LinearLayout.class);
    liveView = view;
    view.setOnClickListener(new GoLiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearMovies, "field 'movies' and method 'GoMovies'");
    target.movies = Utils.castView(view, R.id.linearMovies, "field 'movies'", LinearLayout.class);
    moviesView = view;
    view.setOnClickListener(new GoMoviesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearSeries, "field 'series' and method 'GoSeries'");
    target.series = Utils.castView(view, R.id.linearSeries, "field 'series'", LinearLayout.class);
    seriesView = view;
    view.setOnClickListener(new GoSeriesClickListener(this, target));
    target.help_View = Utils.findRequiredViewAsType(source, R.id.help_View, "field 'help_View'", ConstraintLayout.class);
    target.first_layout_help = Utils.findRequiredViewAsType(source, R.id.first_layout_help, "field 'first_layout_help'", LinearLayout.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tv_OS_Version = Utils.findRequiredViewAsType(source, R.id.tv_OS_Version, "field 'tv_OS_Version'", TextView.class);
    target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tv_Date'", TextView.class);
    target.tv_App_Version = Utils.findRequiredViewAsType(source, R.id.tv_App_Version, "field 'tv_App_Version'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
    target.tv_macAddress = Utils.findRequiredViewAsType(source, R.id.tv_macAddress, "field 'tv_macAddress'", TextView.class);
    target.tv_active = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tv_active'", TextView.class);
    target.customizeSettingsView = Utils.findRequiredViewAsType(source, R.id.customizeSettingsView, "field 'customizeSettingsView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.linearReboot, "field 'linearReboot' and method 'reboot'");
    target.linearReboot = Utils.castView(view, R.id.linearReboot, "field 'linearReboot'", LinearLayout.class);
    rebootView = view;
    view.setOnClickListener(new RebootClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearShowEPG, "field 'linearShowEPG' and method 'showEPG'");
    target.linearShowEPG = Utils.castView(view, R.id.linearShowEPG, "field 'linearShowEPG'", LinearLayout.class);
    showEpgView = view;
    view.setOnClickListener(new EpgClickListener(this, target));
    target.checkboxEPG = Utils.findRequiredViewAsType(source, R.id.checkboxEPG, "field 'checkboxEPG'", CheckBox.class);
    target.checkboxReboot = Utils.findRequiredViewAsType(source, R.id.checkboxReboot, "field 'checkboxReboot'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.linearAspectRatio, "field 'linearAspectRatio' and method 'showAspectRatio'");
    target.linearAspectRatio = Utils.castView(view, R.id.linearAspectRatio, "field 'linearAspectRatio'", LinearLayout.class);
    aspectRatioView = view;
    view.setOnClickListener(new AspectRatioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearClearDisk, "field 'linearClearDisk' and method 'clearDisk'");
    target.linearClearDisk = Utils.castView(view, R.id.linearClearDisk, "field 'linearClearDisk'", LinearLayout.class);
    clearDiskView = view;
    view.setOnClickListener(new ClearDiskClickListener(this, target));
    target.chooseFr = Utils.findRequiredViewAsType(source, R.id.chooseFr, "field 'chooseFr'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'showHelp'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    helpView = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_lock_category, "field 'tv_lock_category' and method 'categoryLock'");
    target.tv_lock_category = Utils.castView(view, R.id.tv_lock_category, "field 'tv_lock_category'", TextView.class);
    lockCategoryView = view;
    view.setOnClickListener(new CategoryLockClickListener(this, target));
    target.categoryLayoutMenu = Utils.findRequiredViewAsType(source, R.id.categoryLayoutMenu, "field 'categoryLayoutMenu'", ConstraintLayout.class);
    // The field name and the id differ: rv_categoryS is bound to rv_categorySubMenu.
    target.rv_categoryS = Utils.findRequiredViewAsType(source, R.id.rv_categorySubMenu, "field 'rv_categoryS'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_setting_choose, "field 'img_setting_choose' and method 'showCustomizeSettings'");
    target.img_setting_choose = Utils.castView(view, R.id.img_setting_choose, "field 'img_setting_choose'", ImageView.class);
    settingsView = view;
    view.setOnClickListener(new CustomizeClickListener(this, target));
    target.tv_expireDate = Utils.findRequiredViewAsType(source, R.id.tv_expireDate, "field 'tv_expireDate'", TextView.class);
    // These three views get a click listener but no activity field, so Choose never refers to them
    // directly.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'updateApp'");
    updateView = view;
    view.setOnClickListener(new UpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_change_pass, "method 'ChangePassword'");
    changePassView = view;
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_logOut, "method 'SignOut'");
    logOutView = view;
    view.setOnClickListener(new SignOutClickListener(this, target));
  }

  /**
   * Clears every bound activity field and detaches every listener; a second call finds target null
   * and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    Choose target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes the guard above fire on any repeated call.
    this.target = null;

    target.live = null;
    target.movies = null;
    target.series = null;
    target.help_View = null;
    target.first_layout_help = null;
    target.tv_device = null;
    target.tv_OS_Version = null;
    target.tv_Date = null;
    target.tv_App_Version = null;
    target.tv_userName = null;
    target.tv_password = null;
    target.tv_macAddress = null;
    target.tv_active = null;
    target.customizeSettingsView = null;
    target.linearReboot = null;
    target.linearShowEPG = null;
    target.checkboxEPG = null;
    target.checkboxReboot = null;
    target.linearAspectRatio = null;
    target.linearClearDisk = null;
    target.chooseFr = null;
    target.tv_help = null;
    target.tv_lock_category = null;
    target.categoryLayoutMenu = null;
    target.rv_categoryS = null;
    target.img_setting_choose = null;
    target.tv_expireDate = null;

    // Listeners are removed through the binding's own view references because the activity fields
    // were already cleared above.
    liveView.setOnClickListener(null);
    liveView = null;
    moviesView.setOnClickListener(null);
    moviesView = null;
    seriesView.setOnClickListener(null);
    seriesView = null;
    rebootView.setOnClickListener(null);
    rebootView = null;
    showEpgView.setOnClickListener(null);
    showEpgView = null;
    aspectRatioView.setOnClickListener(null);
    aspectRatioView = null;
    clearDiskView.setOnClickListener(null);
    clearDiskView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    lockCategoryView.setOnClickListener(null);
    lockCategoryView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    changePassView.setOnClickListener(null);
    changePassView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
