/*
 * Connects a LiveZalPlayer to its layout. The constructor looks up each view by id in a root view
 * and stores it in the matching player field. On fourteen clickable views it also attaches a
 * debounced listener that calls one player method. Those fourteen views are kept in private fields
 * here, because unbind needs them to remove the listeners after it has nulled every player field.
 * After unbind the player's view fields are null, and further unbind calls do nothing.
 */
package app.speed.com.ui.live;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.speedtvnew.app.R;

/**
 * The binding class provides references to all the views and methods required to set the UI
 */
public class LiveZalPlayer_ViewBinding implements Unbinder {
    /**
     * The bound player; the first unbind sets it to null, which turns any later unbind into a
     * no-op.
     */
    private LiveZalPlayer target;

    /**
     * Every id must exist in source. ButterKnife's findRequired calls throw IllegalStateException
     * quoting the description string, and castView does the same on a wrong view type. A failure
     * stops the constructor partway: fields assigned before it stay set on the player, while later
     * fields and their listeners are never set. Because values are written straight into the
     * player, those player fields cannot be private.
     */
    public LiveZalPlayer_ViewBinding(LiveZalPlayer target, View source) {
        this.target = target;
        // Plain lookup: one call finds the view and checks it against the given type, with no
        // listener.
        target.zalPlayerLoadingView = Utils.findRequiredViewAsType(source, R.id.zalPlayerLoadingView, "field 'zalPlayerLoadingView'",
                FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.zalPlayerProgressBar, "field 'progressBar'", ProgressBar.class);
        target.subMenu = Utils.findRequiredViewAsType(source, R.id.frame_SubMenu, "field 'subMenu'", FrameLayout.class);
        target.settingView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'settingView'", RelativeLayout.class);
        target.tv_CategoryName = Utils.findRequiredViewAsType(source, R.id.tv_categoryNameSubMenu, "field 'tv_CategoryName'", TextView.class);
        // Only references to the two RecyclerViews are taken; the binding sets no adapter or
        // layout manager.
        target.rv_channels = Utils.findRequiredViewAsType(source, R.id.rv_channelsSubMenu, "field 'rv_channels'", RecyclerView.class);
        target.rv_categoryS = Utils.findRequiredViewAsType(source, R.id.rv_categorySubMenu, "field 'rv_categoryS'", RecyclerView.class);
        // The small dialog's text and image views are plain lookups; its info, favorite and
        // view-mode rows below are the clickable parts.
        target.smallDialog = Utils.findRequiredViewAsType(source, R.id.frame_smallDialog, "field 'smallDialog'", FrameLayout.class);
        target.tv_smallDialog_Channel_Info = Utils.findRequiredViewAsType(source, R.id.tv_smallDialog_Channel_Info, "field 'tv_smallDialog_Channel_Info'", TextView.class);
        target.tv_smallDialog_ChannelName = Utils.findRequiredViewAsType(source, R.id.tv_smallDialog_ChannelName, "field 'tv_smallDialog_ChannelName'", TextView.class);
        target.img_smallDialog_favorite = Utils.findRequiredViewAsType(source, R.id.img_smallDialog_favorite, "field 'img_smallDialog_favorite'", ImageView.class);
        target.tv_smallDialog_Channel_AddToFavorites = Utils.findRequiredViewAsType(source, R.id.tv_smallDialog_Channel_AddToFavorites, "field 'tv_smallDialog_Channel_AddToFavorites'", TextView.class);
        target.img_smallDialog_ViewMode = Utils.findRequiredViewAsType(source, R.id.img_smallDialog_ViewMode, "field 'img_smallDialog_ViewMode'", ImageView.class);
        target.tv_smallDialog_Channel_ViewMode = Utils.findRequiredViewAsType(source, R.id.tv_smallDialog_Channel_ViewMode, "field 'tv_smallDialog_Channel_ViewMode'", TextView.class);
        // Clickable views follow one pattern. Take the raw View, cast it for the player field,
        // keep the raw View here for unbind, then attach a listener holding this binding and the
        // player. The description names both field and method, so an error message mentions both.
        View view = Utils.findRequiredView(source, R.id.linear_smallDialog_Info, "field 'linear_smallDialog_Info' and method 'showChannelInfo'");
        target.linear_smallDialog_Info = Utils.castView(view, R.id.linear_smallDialog_Info, "field 'linear_smallDialog_Info'", LinearLayout.class);
        smallDialogInfoView = view;
        // The diamond infers the type parameter as LiveZalPlayer from target.
        view.setOnClickListener(new ChannelInfoClickListener<>(this, target));
        view = Utils.findRequiredView(source, R.id.linear_smallDialog_Favorite, "field 'linear_smallDialog_Favorite' and method 'updateFavoriteState'");
        target.linear_smallDialog_Favorite = Utils.castView(view, R.id.linear_smallDialog_Favorite, "field 'linear_smallDialog_Favorite'", LinearLayout.class);
        smallDialogFavoriteView = view;
        view.setOnClickListener(new FavoriteClickListener<>(this, target));
        view = Utils.findRequiredView(source, R.id.linear_smallDialog_ViewMode, "field 'linear_smallDialog_ViewMode' and method 'switchViewMode'");
        target.linear_smallDialog_ViewMode = Utils.castView(view, R.id.linear_smallDialog_ViewMode, "field 'linear_smallDialog_ViewMode'", LinearLayout.class);
        smallDialogViewModeView = view;
        view.setOnClickListener(new ViewModeClickListener<>(this, target));
        target.left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'left'", ImageView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'right'", ImageView.class);
        // channel_info_root and tv_VideoSize are the two views HideInfoTimer hides when its
        // countdown ends.
        target.channel_info_root = Utils.findRequiredViewAsType(source, R.id.channel_info_root, "field 'channel_info_root'", CardView.class);
        target.channel_info_logo = Utils.findRequiredViewAsType(source, R.id.channel_info_logo, "field 'channel_info_logo'", ImageView.class);
        target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
        target.tv_channel_num = Utils.findRequiredViewAsType(source, R.id.tv_channel_num, "field 'tv_channel_num'", TextView.class);
        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        target.tv_VideoSize = Utils.findRequiredViewAsType(source, R.id.tv_VideoSize, "field 'tv_VideoSize'", TextView.class);
        target.epglayout = Utils.findRequiredViewAsType(source, R.id.epglayout, "field 'epglayout'", LinearLayout.class);
        target.epgLoading = Utils.findRequiredViewAsType(source, R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
        target.info_now_title = Utils.findRequiredViewAsType(source, R.id.info_now_title, "field 'info_now_title'", TextView.class);
        target.info_next_title = Utils.findRequiredViewAsType(source, R.id.info_next_title, "field 'info_next_title'", TextView.class);
        target.info_next_time = Utils.findRequiredViewAsType(source, R.id.info_next_time, "field 'info_next_time'", TextView.class);
        // Number entry uses these two: ChannelNumberLookupThread parses tv_channel_number's text,
        // and ChannelNumberUiTask hides channelNumView.
        target.channelNumView = Utils.findRequiredViewAsType(source, R.id.channelNumView, "field 'channelNumView'", FrameLayout.class);
        target.tv_channel_number = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'tv_channel_number'", TextView.class);
        // Menu entries: each image gets a listener, and the text label next to it is a plain
        // lookup.
        view = Utils.findRequiredView(source, R.id.img_tv_settings, "field 'tvImage' and method 'showTvGuide'");
        target.tvImage = Utils.castView(view, R.id.img_tv_settings, "field 'tvImage'", ImageView.class);
        tvImageView = view;
        view.setOnClickListener(new TvGuideClickListener<>(this, target));
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_tv_setting, "field 'tvText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_search_settings, "field 'searchImage' and method 'showAppSearch'");
        target.searchImage = Utils.castView(view, R.id.img_search_settings, "field 'searchImage'", ImageView.class);
        searchImageView = view;
        view.setOnClickListener(new AppSearchClickListener<>(this, target));
        target.searchText = Utils.findRequiredViewAsType(source, R.id.tv_search_setting, "field 'searchText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_setting_settings, "field 'settingImage' and method 'showAppSetting'");
        target.settingImage = Utils.castView(view, R.id.img_setting_settings, "field 'settingImage'", ImageView.class);
        settingImageView = view;
        view.setOnClickListener(new AppSettingClickListener<>(this, target));
        target.settingText = Utils.findRequiredViewAsType(source, R.id.tv_setting_setting, "field 'settingText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_exit_settings, "field 'exitImage' and method 'exitApp'");
        target.exitImage = Utils.castView(view, R.id.img_exit_settings, "field 'exitImage'", ImageView.class);
        exitImageView = view;
        view.setOnClickListener(new ExitAppClickListener<>(this, target));
        target.exitText = Utils.findRequiredViewAsType(source, R.id.tv_exit_setting, "field 'exitText'", TextView.class);
        // The message, clock, search box, results list, help panel and its text views are plain
        // lookups; none gets a listener from the binding.
        target.tv_message_setting = Utils.findRequiredViewAsType(source, R.id.tv_message_setting, "field 'tv_message_setting'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
        target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
        target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
        target.help_View = Utils.findRequiredViewAsType(source, R.id.help_View, "field 'help_View'", ConstraintLayout.class);
        target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
        target.tv_OS_Version = Utils.findRequiredViewAsType(source, R.id.tv_OS_Version, "field 'tv_OS_Version'", TextView.class);
        target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tv_Date'", TextView.class);
        target.tv_App_Version = Utils.findRequiredViewAsType(source, R.id.tv_App_Version, "field 'tv_App_Version'", TextView.class);
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
        target.customizeSettingsView = Utils.findRequiredViewAsType(source, R.id.customizeSettingsView, "field 'customizeSettingsView'", ConstraintLayout.class);
        // The reboot, EPG, aspect-ratio, linearRestApp and clear-disk rows each get a listener.
        // The two check boxes among them are plain lookups, so their clicks are not routed through
        // the binding.
        view = Utils.findRequiredView(source, R.id.linearReboot, "field 'linearReboot' and method 'reboot'");
        target.linearReboot = Utils.castView(view, R.id.linearReboot, "field 'linearReboot'", LinearLayout.class);
        rebootView = view;
        view.setOnClickListener(new RebootClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.linearShowEPG, "field 'linearShowEPG' and method 'showEPG'");
        target.linearShowEPG = Utils.castView(view, R.id.linearShowEPG, "field 'linearShowEPG'", LinearLayout.class);
        showEpgView = view;
        view.setOnClickListener(new ShowEpgClickListener(this, target));
        target.checkboxEPG = Utils.findRequiredViewAsType(source, R.id.checkboxEPG, "field 'checkboxEPG'", CheckBox.class);
        target.checkboxReboot = Utils.findRequiredViewAsType(source, R.id.checkboxReboot, "field 'checkboxReboot'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.linearAspectRatio, "field 'linearAspectRatio' and method 'showAspectRatio'");
        target.linearAspectRatio = Utils.castView(view, R.id.linearAspectRatio, "field 'linearAspectRatio'", LinearLayout.class);
        aspectRatioView = view;
        view.setOnClickListener(new AspectRatioClickListener<>(this, target));
        // linearRestApp's listener calls the player's SignOut, as the description string states.
        view = Utils.findRequiredView(source, R.id.linearRestApp, "field 'linearRestApp' and method 'SignOut'");
        target.linearRestApp = Utils.castView(view, R.id.linearRestApp, "field 'linearRestApp'", LinearLayout.class);
        restAppView = view;
        view.setOnClickListener(new SignOutClickListener<>(this, target));
        view = Utils.findRequiredView(source, R.id.linearClearDisk, "field 'linearClearDisk' and method 'clearDisk'");
        target.linearClearDisk = Utils.castView(view, R.id.linearClearDisk, "field 'linearClearDisk'", LinearLayout.class);
        clearDiskView = view;
        view.setOnClickListener(new ClearDiskClickListener<>(this, target));
        // tv_help is both the bound TextView and the click target for showHelp.
        view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'showHelp'");
        target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
        helpView = view;
        view.setOnClickListener(new HelpClickListener<>(this, target));
        target.playerActivity = Utils.findRequiredViewAsType(source, R.id.playerActivity, "field 'playerActivity'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.record_rate_root, "field 'recordRateRootView' and method 'onRecordClicked'");
        target.recordRateRootView = Utils.castView(view, R.id.record_rate_root, "field 'recordRateRootView'", ConstraintLayout.class);
        // Unqualified, this writes the binding's own private recordRateRootView. It is a separate
        // field from target.recordRateRootView, assigned just above, though both refer to the same
        // view.
        recordRateRootView = view;
        view.setOnClickListener(new RecordClickListener<>(this, target));
        // The record icon, text and Chronometer are plain lookups; only their shared root receives
        // clicks.
        target.recordStateIcon = Utils.findRequiredViewAsType(source, R.id.record_state_icon, "field 'recordStateIcon'", ImageView.class);
        target.recordStateText = Utils.findRequiredViewAsType(source, R.id.record_state_text, "field 'recordStateText'", TextView.class);
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    }

    /**
     * A second call finds target null and returns without touching anything.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the rest of the method still
        // reaches the player.
        LiveZalPlayer target = this.target;
        if (target != null) {
        // Clearing target before the work means a repeated call skips the listener removals below,
        // which would otherwise dereference the already nulled private views.
        this.target = null;

        // Every player field set in the constructor is nulled, so player code that reads a view
        // after unbind gets null.
        target.zalPlayerLoadingView = null;
        target.progressBar = null;
        target.subMenu = null;
        target.settingView = null;
        target.tv_CategoryName = null;
        target.rv_channels = null;
        target.rv_categoryS = null;
        target.smallDialog = null;
        target.tv_smallDialog_Channel_Info = null;
        target.tv_smallDialog_ChannelName = null;
        target.img_smallDialog_favorite = null;
        target.tv_smallDialog_Channel_AddToFavorites = null;
        target.img_smallDialog_ViewMode = null;
        target.tv_smallDialog_Channel_ViewMode = null;
        target.linear_smallDialog_Info = null;
        target.linear_smallDialog_Favorite = null;
        target.linear_smallDialog_ViewMode = null;
        target.left = null;
        target.right = null;
        target.channel_info_root = null;
        target.channel_info_logo = null;
        target.tv_channel_name = null;
        target.tv_channel_num = null;
        target.tv_group_name = null;
        target.tv_VideoSize = null;
        target.epglayout = null;
        target.epgLoading = null;
        target.info_now_title = null;
        target.info_next_title = null;
        target.info_next_time = null;
        target.channelNumView = null;
        target.tv_channel_number = null;
        target.tvImage = null;
        target.tvText = null;
        target.searchImage = null;
        target.searchText = null;
        target.settingImage = null;
        target.settingText = null;
        target.exitImage = null;
        target.exitText = null;
        target.tv_message_setting = null;
        target.tv_time = null;
        target.searchView = null;
        target.ed_search = null;
        target.rv_search = null;
        target.help_View = null;
        target.tv_device = null;
        target.tv_OS_Version = null;
        target.tv_Date = null;
        target.tv_App_Version = null;
        target.tv_userName = null;
        target.tv_password = null;
        target.customizeSettingsView = null;
        target.linearReboot = null;
        target.linearShowEPG = null;
        target.checkboxEPG = null;
        target.checkboxReboot = null;
        target.linearAspectRatio = null;
        target.linearRestApp = null;
        target.linearClearDisk = null;
        target.tv_help = null;
        target.playerActivity = null;
        target.recordRateRootView = null;
        target.recordStateIcon = null;
        target.recordStateText = null;
        target.chronometer = null;

        // Removing each listener drops the view's reference to a listener that holds this binding
        // and the player; the raw view is then released from the binding too.
        smallDialogInfoView.setOnClickListener(null);
        smallDialogInfoView = null;
        smallDialogFavoriteView.setOnClickListener(null);
        smallDialogFavoriteView = null;
        smallDialogViewModeView.setOnClickListener(null);
        smallDialogViewModeView = null;
        tvImageView.setOnClickListener(null);
        tvImageView = null;
        searchImageView.setOnClickListener(null);
        searchImageView = null;
        settingImageView.setOnClickListener(null);
        settingImageView = null;
        exitImageView.setOnClickListener(null);
        exitImageView = null;
        rebootView.setOnClickListener(null);
        rebootView = null;
        showEpgView.setOnClickListener(null);
        showEpgView = null;
        aspectRatioView.setOnClickListener(null);
        aspectRatioView = null;
        restAppView.setOnClickListener(null);
        restAppView = null;
        clearDiskView.setOnClickListener(null);
        clearDiskView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        // Here recordRateRootView is the binding's private field, not the player field nulled
        // above.
        recordRateRootView.setOnClickListener(null);
        recordRateRootView = null;
        }
    }
    /**
     * Raw views that received listeners, one per clickable view; assigned once in the constructor
     * and nulled in unbind. They start null and only the constructor sets them, so their position
     * after the methods does not matter.
     */
    private View smallDialogInfoView;
    private View smallDialogFavoriteView;
    private View smallDialogViewModeView;
    private View tvImageView;
    private View searchImageView;
    private View settingImageView;
    private View exitImageView;
    private View rebootView;
    private View showEpgView;
    private View aspectRatioView;
    private View restAppView;
    private View clearDiskView;
    private View helpView;
    private View recordRateRootView;
}
