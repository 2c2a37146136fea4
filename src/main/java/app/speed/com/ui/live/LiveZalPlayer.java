/*
 * Runs a live TV player activity on top of BasePlayerActivity. onCreate reads the portal and login
 * from PreferenceStore, wires the category and channel adapters and subscribes to four
 * LiveViewModel streams. The first non-empty category list opens the menu and replays the last
 * channel. The adapters report back through the three listener interfaces, and the channel onPlay
 * is the central path: it fixes the current category and channel, closes the menus, starts
 * playback, stores the channel and shows the info card. Work done on plain threads posts its view
 * changes back with runOnUiThread. Recording goes through storage permissions, the USB permission
 * and a confirm dialog before the view model is called.
 */
package app.speed.com.ui.live;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.SurfaceMode;
import app.player.component.ComponentPair;
import app.player.core.BasePlayerActivity;
import app.player.event.PlayerEvent;
import app.speed.com.ZalApp;
import app.speed.com.data.model.Resource;
import app.speed.com.data.model.liveCategories.LiveCategoryModel;
import app.speed.com.data.model.liveChannels.ChannelInfoResponse;
import app.speed.com.data.model.liveChannels.ChannelModel;
import app.speed.com.data.model.liveChannels.EpgListing;
import app.speed.com.data.model.liveChannels.RecordResponse;
import app.speed.com.repository.local.PreferenceStore;
import app.speed.com.ui.Choose;
import app.speed.com.ui.LiveViewModel;
import app.speed.com.ui.live.search.AdapterSearch;
import app.speed.com.ui.live.subMenu.AdapterCategories;
import app.speed.com.ui.live.subMenu.AdapterChannels;
import app.speed.com.ui.login.Login;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.karumi.dexter.Dexter;
import com.speedtvnew.app.R;

import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Live TV screen: plays the chosen channel through the player library, with the category and
 * channel menu, the channel info card, search, channel number entry, the settings panels and
 * recording. screenState names what is showing ("player", "sub_menu_cha", "sub_menu_cat",
 * "small_dialog", "search", "customize_settings", "help") so that BACK can step out one level.
 */
public class LiveZalPlayer extends BasePlayerActivity implements AdapterChannels.ChannelActionListener,
        AdapterCategories.CategoryActionListener, AdapterSearch.ChannelSelectionListener {

    /**
     * Action of the broadcast that requestUsbPermissions asks UsbManager to send, and that
     * usbPermissionReceiver is registered for in onCreate.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    ////////////////////////////////VIEWS///////////////////////////////////
    FrameLayout zalPlayerLoadingView;
    ProgressBar progressBar;
    FrameLayout subMenu;
    RelativeLayout settingView;
    TextView tv_CategoryName;
    RecyclerView rv_channels;
    RecyclerView rv_categoryS;
    FrameLayout smallDialog;
    TextView tv_smallDialog_Channel_Info;
    TextView tv_smallDialog_ChannelName;
    ImageView img_smallDialog_favorite;
    TextView tv_smallDialog_Channel_AddToFavorites;
    ImageView img_smallDialog_ViewMode;
    TextView tv_smallDialog_Channel_ViewMode;
    LinearLayout linear_smallDialog_Info;
    LinearLayout linear_smallDialog_Favorite;
    LinearLayout linear_smallDialog_ViewMode;
    /**
     * onKeyDown reads this arrow's visibility to decide whether left leaves the channel grid.
     */
    ImageView left;
    ImageView right;
    CardView channel_info_root;
    ImageView channel_info_logo;
    TextView tv_channel_name;
    TextView tv_channel_num;
    TextView tv_group_name;
    TextView tv_VideoSize;
    LinearLayout epglayout;
    ProgressBar epgLoading;
    TextView info_now_title;
    TextView info_next_title;
    TextView info_next_time;
    FrameLayout channelNumView;
    TextView tv_channel_number;
    ImageView tvImage;
    TextView tvText;
    ImageView searchImage;
    TextView searchText;
    ImageView settingImage;
    TextView settingText;
    ImageView exitImage;
    TextView exitText;
    TextView tv_message_setting;
    TextView tv_time;
    LinearLayout searchView;
    EditText ed_search;
    RecyclerView rv_search;
    ConstraintLayout help_View;
    TextView tv_device;
    TextView tv_OS_Version;
    TextView tv_Date;
    TextView tv_App_Version;
    TextView tv_userName;
    TextView tv_password;
    ConstraintLayout customizeSettingsView;
    LinearLayout linearReboot;
    LinearLayout linearShowEPG;
    /**
     * Its checked state is the only EPG switch this class reads: showEPG flips it and
     * showChannelInfoCard checks it.
     */
    CheckBox checkboxEPG;
    /**
     * Mirrors the stored reboot flag; reboot() changes both together.
     */
    CheckBox checkboxReboot;
    LinearLayout linearAspectRatio;
    LinearLayout linearRestApp;
    LinearLayout linearClearDisk;
    TextView tv_help;
    CoordinatorLayout playerActivity;
    /**
     * Holds the record state; closeSubMenu leaves it visible while recording.
     */
    ConstraintLayout recordRateRootView;
    ImageView recordStateIcon;
    TextView recordStateText;
    /**
     * Counts recording time from the moment a record request succeeds.
     */
    Chronometer chronometer;

    LiveViewModel viewModel;
    PreferenceStore preferences;
    /**
     * The same list object was given to channelsAdapter, so filling it and notifying the adapter
     * updates the channel view.
     */
    ArrayList<ChannelModel> channels = new ArrayList<>();
    /**
     * Shared with categoriesAdapter. onCategoriesLoaded fills it once, and onReorderFocus reorders
     * it in place.
     */
    ArrayList<LiveCategoryModel> categories = new ArrayList<>();
    List<ChannelModel> allChannels;
    /**
     * The playing channel. playLastChannel sets it from a worker thread, onPlay from the UI
     * thread.
     */
    ChannelModel currentChannel;
    /**
     * Category of the playing channel. It can differ from the category currently listed at
     * categoryIndex.
     */
    LiveCategoryModel currentCategory;
    /**
     * Position of the played channel in the listed channels, set by onPlay.
     */
    int channelIndex;
    /**
     * Position in categories of the category whose channels are listed; it is also the start of a
     * reorder move.
     */
    int categoryIndex;
    int allChannelsIndex;
    AdapterChannels channelsAdapter;
    AdapterCategories categoriesAdapter;
    AdapterSearch searchAdapter;
    LinearLayoutManager channelsLayoutManager;
    String screenState = "player";
    /**
     * True from a successful record reply until toggleRecording stops it.
     */
    boolean recording;
    /**
     * Digits typed on the remote, grown by one character per key in onKeyDown.
     */
    String channelNumberInput = "";
    /**
     * The portal URL (scheme://host[:port]) the stream URLs are built on.
     */
    String portalUrl;
    /**
     * Read once in onCreate, together with password, and used for the stream URL, the record URL
     * and the help texts.
     */
    String userName;
    String password;
    /**
     * Width x height of the playing video, empty until the player reports it.
     */
    String videoSize = "";

    /**
     * The channel the small dialog acts on, set by onOpenDialog; it can differ from
     * currentChannel.
     */
    private ChannelModel dialogChannel;
    /**
     * URL from the record reply, downloaded through requestPrograms when recording stops.
     */
    private String recordedFileUrl;
    /**
     * Captured when recording starts, so the saved file is named after the recorded channel even
     * if another channel is playing by then.
     */
    private String recordedChannelName;
    /**
     * At most one runs at a time; showing a new card cancels the previous timer, so an older
     * countdown cannot hide the new card early.
     */
    private HideInfoTimer hideInfoTimer;
    private ChannelNumberDelayTimer channelNumberDelayTimer;
    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private UsbPermissionReceiver usbPermissionReceiver;

    @Override
    protected int getLayoutId() {
        // 0 is a phone, everything else uses the TV layout
        return ZalApp.getDeviceType(this) == 0 ? R.layout.activity_live_player_phone : R.layout.activity_live_player_tv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Keeps the display awake while this window is shown, then hides the status bar for
        // full-screen video.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Portal and login are read once here, so changes to the stored values take effect only on
        // a new onCreate.
        preferences = ZalApp.getLocalSource();
        portalUrl = preferences.getUrl();
        userName = preferences.getUserName();
        password = preferences.getPassword();
        // The surface mode is static on BasePlayerActivity; any stored value other than "original"
        // selects fill.
        BasePlayerActivity.setSurfaceMode(preferences.getScaleMode().equals("original") ? SurfaceMode.SURFACE_BEST_FIT : SurfaceMode.SURFACE_FILL);

        // Scoped to this activity, so the view model and its streams outlive a configuration
        // change.
        viewModel = ViewModelProviders.of(this).get(LiveViewModel.class);

        categoriesAdapter = new AdapterCategories(this, categories, 0, this);
        rv_categoryS.setLayoutManager(new LinearLayoutManager(this));
        rv_categoryS.setAdapter(categoriesAdapter);
        // Drag gestures on the category list are handled by CategoryReorderCallback.
        new ItemTouchHelper(new CategoryReorderCallback(this)).attachToRecyclerView(rv_categoryS);

        // Sets the saved grid or list layout manager before the channel adapter is attached.
        applyViewMode();
        // Created while screenState is still "player".
        channelsAdapter = new AdapterChannels(this, channels, screenState, 0, this);
        rv_channels.setAdapter(channelsAdapter);

        playerActivity.setOnClickListener(new PlayerClickListener(this));

        usbPermissionReceiver = new UsbPermissionReceiver(this);
        // From Android 13 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
        // from other apps do not reach it; older versions take no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(usbPermissionReceiver, new IntentFilter(ACTION_USB_PERMISSION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(usbPermissionReceiver, new IntentFilter(ACTION_USB_PERMISSION));
        }

        // These observers follow this activity's lifecycle and run on the main thread, so their
        // handlers can touch views directly.
        viewModel.getLiveCategories().observe(this, this::onCategoriesLoaded);
        viewModel.getShortEpg().observe(this, this::onShortEpgLoaded);
        viewModel.getRecordResult().observe(this, this::onRecordResult);
        viewModel.getProgramResult().observe(this, this::onRecordedFileLoaded);
    }

    @Override
    public List<ComponentPair> getComponentPairs() {
        // An empty list adds no extra player components.
        return new ArrayList<>();
    }

    /**
     * Only the first non-empty list is taken: later lists come from this screen's own reordering.
     */
    private void onCategoriesLoaded(List<LiveCategoryModel> list) {
        if (list.isEmpty() || !categories.isEmpty()) {
            return;
        }
        categories.addAll(list);
        categoriesAdapter.notifyDataSetChanged();
        // The menu is opened first; playLastChannel then works off the UI thread and comes back to
        // it to play.
        showSubMenuChannels();
        playLastChannel();
    }

    /**
     * Plays the channel whose index in the full list SaveLastChannelThread saved, or the first one,
     * listed in its own category.
     */
    private void playLastChannel() {
        new Thread(() -> {
            // getChannels is called off the UI thread, and an empty result ends the thread without
            // playing anything.
            List<ChannelModel> all = viewModel.getChannels();
            if (all.isEmpty()) {
                return;
            }
            int index = preferences.getChannelId();
            // A saved index out of range falls back to the first channel, e.g. index 120 with 100
            // channels plays channel 0.
            ChannelModel channel = all.get(index >= 0 && index < all.size() ? index : 0);
            currentChannel = channel;
            // The category lookup and playback touch views, so they run back on the UI thread.
            runOnUiThread(() -> playInCategory(channel));
        }).start();
    }

    /**
     * Makes the channel's category current and plays the channel from that category's list.
     */
    private void playInCategory(ChannelModel channel) {
        // The loop does not stop at a match, so with duplicate ids the last matching category
        // wins. With no match, currentCategory keeps its previous value.
        for (LiveCategoryModel category : categories) {
            if (category.getCategoryId().equals(channel.getCategoryId())) {
                currentCategory = category;
                categoryIndex = categories.indexOf(category);
            }
        }
        tv_CategoryName.setText(currentCategory.getCategoryName());
        new ChannelListLoadThread(this, channel).start();
    }

    void playUrl(String url) {
        play(url);
    }

    @Override
    protected void onPlayerEvent(PlayerEvent event) {
        switch (event.getType()) {
            case OPENING:
                zalPlayerLoadingView.setVisibility(View.VISIBLE);
                break;
            case BUFFERING:
                // The spinner stays until the buffer is full, e.g. 40 shows it and 100 hides it.
                zalPlayerLoadingView.setVisibility(event.getBufferPercent() < 100 ? View.VISIBLE : View.GONE);
                break;
            case PLAYING:
            // An error also hides the spinner, so a failed stream shows no loading indicator.
            case ERROR:
                zalPlayerLoadingView.setVisibility(View.GONE);
                break;
            case VIDEO_SIZE_CHANGED:
                // videoWidth and videoHeight come from the base class. The text reads like
                // "1920x1080" and is reused by later info cards.
                videoSize = videoWidth + "x" + videoHeight;
                tv_VideoSize.setText(videoSize);
                break;
            default:
                break;
        }
    }

    /**
     * Remembers the channel for the next start of this screen.
     */
    void saveLastChannel(ChannelModel channel) {
        new SaveLastChannelThread(this, channel).start();
    }

    /**
     * Fills the info card, asks for now and next when the EPG is on, and hides the card after five
     * seconds.
     */
    void showChannelInfoCard(ChannelModel channel, String size) {
        tv_channel_name.setText(channel.getName());
        tv_channel_num.setText(String.valueOf(channel.getNum()));
        // The group line always shows currentCategory, even when the card is for dialogChannel.
        tv_group_name.setText(currentCategory.getCategoryName());
        tv_VideoSize.setText(size);
        Glide.with(this)
                .load(channel.getStreamIcon())
                .apply(new RequestOptions().placeholder(R.drawable.default_icon))
                .into(channel_info_logo);
        // Now and next are blanked first, so the previous channel's listings do not show while the
        // new request loads.
        info_now_title.setText("");
        info_next_title.setText("");
        info_next_time.setText("");
        if (checkboxEPG.isChecked()) {
            epglayout.setVisibility(View.VISIBLE);
            // The reply arrives through onShortEpgLoaded.
            viewModel.requestShortEpg(String.valueOf(channel.getStreamId()));
        } else {
            epglayout.setVisibility(View.GONE);
        }
        channel_info_root.setVisibility(View.VISIBLE);
        tv_VideoSize.setVisibility(View.VISIBLE);
        if (hideInfoTimer != null) {
            hideInfoTimer.cancel();
        }
        hideInfoTimer = new HideInfoTimer(this, 5000, 1000);
        hideInfoTimer.start();
    }

    /**
     * The first listing is on now, the second comes next.
     */
    private void onShortEpgLoaded(Resource<ChannelInfoResponse> resource) {
        switch (resource.status) {
            case LOADING:
                epgLoading.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                epgLoading.setVisibility(View.GONE);
                // Fewer than two listings leave the unfilled lines blank, as showChannelInfoCard
                // cleared them.
                List<EpgListing> listings = resource.data.getEpgListings();
                if (listings.size() > 0) {
                    info_now_title.setText(listings.get(0).getTitle());
                }
                if (listings.size() > 1) {
                    info_next_title.setText(listings.get(1).getTitle());
                    // startTimestamp holds seconds, so it is multiplied by 1000 to give the
                    // milliseconds Date expects, e.g. 3600 becomes 3600000, before it is formatted
                    // as local HH:mm.
                    info_next_time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault())
                            .format(new Date(Long.parseLong(listings.get(1).getStartTimestamp()) * 1000)));
                }
                break;
            case ERROR:
                epgLoading.setVisibility(View.GONE);
                // The error text goes in the now line, since no listing is shown.
                info_now_title.setText(resource.message);
                break;
        }
    }

    void showSubMenuChannels() {
        // Closes any open panel first, so only the menu is shown.
        closePanels();
        subMenu.setVisibility(View.VISIBLE);
        settingView.setVisibility(View.VISIBLE);
        recordRateRootView.setVisibility(View.VISIBLE);
        // The clock is set once when the menu opens and does not tick.
        tv_time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        tv_message_setting.setText(preferences.getExpirationDate());
        screenState = "sub_menu_cha";
        // The category adapter learns the new state before it redraws.
        categoriesAdapter.setMenuSource(screenState);
        categoriesAdapter.notifyDataSetChanged();
        // Lists the playing channel's category again, with the playing channel selected
        if (currentCategory != null) {
            categoryIndex = categories.indexOf(currentCategory);
            tv_CategoryName.setText(currentCategory.getCategoryName());
            new CategoryLoadThread(this).start();
        }
        // Focus goes to the channels, matching the sub_menu_cha state.
        rv_channels.requestFocus();
    }

    private void showSubMenuCategories() {
        screenState = "sub_menu_cat";
        categoriesAdapter.setMenuSource(screenState);
        // Highlights the category at categoryIndex, which is the one whose channels are listed.
        categoriesAdapter.setSelectedPosition(categoryIndex);
        categoriesAdapter.notifyDataSetChanged();
        rv_categoryS.requestFocus();
    }

    /**
     * Hides every menu and panel; the record state stays while recording. The channel list goes
     * back to the playing channel's category.
     */
    void closeSubMenu() {
        closePanels();
        subMenu.setVisibility(View.GONE);
        settingView.setVisibility(View.GONE);
        if (!recording) {
            recordRateRootView.setVisibility(View.GONE);
        }
        screenState = "player";
        if (currentChannel != null) {
            new ChannelListLoader(this).start();
        }
        // Focus moves to the player root, away from the hidden lists.
        playerActivity.requestFocus();
    }

    /**
     * Leaves subMenu and settingView alone; callers set those themselves.
     */
    private void closePanels() {
        smallDialog.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        help_View.setVisibility(View.GONE);
        customizeSettingsView.setVisibility(View.GONE);
    }

    // CategoryActionListener implementation
    /**
     * A locked category lists its channels only after the lock code, unless they are listed already;
     * cancel leaves the list as it was.
     */
    @Override
    public void onSelect(LiveCategoryModel model, int position) {
        // For example, with categoryIndex 3, selecting locked category 3 again opens it at once,
        // while locked category 5 asks for the code first.
        if (model.getIsLocked() == 1 && position != categoryIndex) {
            askLockCode(() -> openCategory(model, position));
        } else {
            openCategory(model, position);
        }
    }

    private void openCategory(LiveCategoryModel model, int position) {
        // categoryIndex moves to the listed category, while currentCategory stays the playing one
        // until a channel is played.
        categoryIndex = position;
        tv_CategoryName.setText(model.getCategoryName());
        new ChannelLoader(this, model).start();
    }

    /**
     * Asks for the lock code as Choose's category lock does, with the same refusals.
     */
    private void askLockCode(Runnable open) {
        // The dialog layout follows the device type, as in getLayoutId.
        View view = getLayoutInflater().inflate(ZalApp.getDeviceType(this) == 0 ? R.layout.dialog_change_pass_phone : R.layout.dialog_change_pass_tv, null);
        EditText et_pass = view.findViewById(R.id.et_pass);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Close cancels the dialog, and the open action never runs.
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dialog.cancel());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String code = et_pass.getText().toString();
            // Codes under three characters are refused before any comparison: "12" gets "please
            // write password", and "1234" that differs from the stored lock gets "wrong password".
            String refusal = code.length() < 3 ? "please write password" : code.equals(preferences.getPassLock()) ? null : "wrong password";
            if (refusal == null) {
                // The dialog is dismissed before the category opens; a refusal keeps it open for
                // another try.
                dialog.dismiss();
                open.run();
            } else {
                et_pass.setError(refusal);
                Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
        // Focus is requested after show, so the code field is ready for typing.
        et_pass.requestFocus();
    }

    @Override
    public void onPlay(LiveCategoryModel model, int position) {
        // Playing a category goes through the same lock check as selecting it.
        onSelect(model, position);
    }

    /**
     * A long press or, in reorder mode, a click turns reorder mode on or off for the category.
     */
    @Override
    public void onReorder(LiveCategoryModel model, int position) {
        // The pressed category becomes the start position of the moving item.
        categoryIndex = position;
        categoriesAdapter.setReorderMode(!categoriesAdapter.isReorderMode());
    }

    /**
     * In reorder mode, moving the focus carries the category along and saves the order.
     */
    @Override
    public void onReorderFocus(LiveCategoryModel model, int position) {
        if (position != categoryIndex) {
            // Each focus step swaps once: moving from 2 to 3 exchanges those two items, and
            // categoryIndex becomes 3.
            Collections.swap(categories, categoryIndex, position);
            categoriesAdapter.notifyItemMoved(categoryIndex, position);
            categoryIndex = position;
            // The whole list is saved on every step, not only when reorder mode ends.
            viewModel.saveCategoryOrder(categories);
        }
    }

    // ChannelActionListener implementation
    @Override
    public void onPlay(ChannelModel model, int position) {
        // The listed category becomes the playing one, e.g. after opening category 5, playing one
        // of its channels makes category 5 current.
        currentCategory = categories.get(categoryIndex);
        // currentChannel is set before closeSubMenu, which starts its reload only when a channel
        // is set.
        currentChannel = model;
        channelIndex = position;
        closeSubMenu();
        // The stream URL is built from the channel with the portal and login read in onCreate.
        playUrl(model.getChannelStreamUrl(portalUrl, userName, password));
        saveLastChannel(model);
        // videoSize can still hold the previous stream's size until VIDEO_SIZE_CHANGED arrives.
        showChannelInfoCard(model, videoSize);
    }

    @Override
    public void onOpenDialog(ChannelModel model, int position) {
        // Later favorite and info actions in the dialog use this channel.
        dialogChannel = model;
        tv_smallDialog_ChannelName.setText(model.getName());
        showFavoriteState();
        smallDialog.setVisibility(View.VISIBLE);
        // BACK from this state closes only the dialog.
        screenState = "small_dialog";
        linear_smallDialog_Info.requestFocus();
    }

    @Override
    public void onLastColumnChanged(boolean dpadRight) {
        right.setVisibility(dpadRight ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onFirstColumnChanged(boolean dpadLeft) {
        // DPAD_LEFT checks this arrow's visibility in grid mode.
        left.setVisibility(dpadLeft ? View.VISIBLE : View.INVISIBLE);
    }

    // ChannelSelectionListener implementation
    @Override
    public void onChannelSelected(ChannelModel channel) {
        // A search result is played through its own category, so the channel list switches to that
        // category.
        playInCategory(channel);
    }

    ////////////////////////////////SMALL DIALOG///////////////////////////////////
    void showChannelInfo() {
        smallDialog.setVisibility(View.GONE);
        // Closing the dialog returns the state to the channel menu.
        screenState = "sub_menu_cha";
        // The card is filled for dialogChannel, which need not be the playing channel.
        showChannelInfoCard(dialogChannel, videoSize);
    }

    void updateFavoriteState() {
        // The current flag picks the action: 1 removes the favorite, and any other value adds it.
        if (dialogChannel.getFavorite() == 1) {
            viewModel.removeFavoriteChannel(dialogChannel);
        } else {
            viewModel.addFavoriteChannel(dialogChannel);
        }
        // showFavoriteState reads the flag again afterwards to set the icon and label.
        showFavoriteState();
        // The channel list is redrawn so its favorite marks follow the change.
        channelsAdapter.notifyDataSetChanged();
    }

    private void showFavoriteState() {
        if (dialogChannel.getFavorite() == 1) {
            img_smallDialog_favorite.setImageResource(R.drawable.live_favorite_on);
            tv_smallDialog_Channel_AddToFavorites.setText("Remove from Favorites");
        } else {
            img_smallDialog_favorite.setImageResource(R.drawable.live_favorite_off);
            tv_smallDialog_Channel_AddToFavorites.setText("Add to Favorites");
        }
    }

    void switchViewMode() {
        // Any stored value other than "grid" switches to grid.
        preferences.saveViewMode(preferences.getViewMode().equals("grid") ? "list" : "grid");
        applyViewMode();
    }

    /**
     * The grid has four columns, as AdapterChannels' column edges assume.
     */
    private void applyViewMode() {
        if (preferences.getViewMode().equals("grid")) {
            channelsLayoutManager = new GridLayoutManager(this, 4);
            // The label offers the other mode, e.g. the grid shows "List View".
            tv_smallDialog_Channel_ViewMode.setText("List View");
        } else {
            channelsLayoutManager = new LinearLayoutManager(this);
            tv_smallDialog_Channel_ViewMode.setText("Grid View");
        }
        rv_channels.setLayoutManager(channelsLayoutManager);
    }

    ////////////////////////////////SETTING BAR///////////////////////////////////
    void showTvGuide() {
        showSubMenuChannels();
    }

    void showAppSearch() {
        closePanels();
        subMenu.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
        screenState = "search";
        // The query is cleared each time search opens.
        ed_search.setText("");
        new SearchLoadThread(this).start();
    }

    void hideSearch() {
        searchView.setVisibility(View.GONE);
        // Returns to the player only if search was the active state.
        if (screenState.equals("search")) {
            closeSubMenu();
        }
    }

    void showAppSetting() {
        closePanels();
        subMenu.setVisibility(View.GONE);
        customizeSettingsView.setVisibility(View.VISIBLE);
        screenState = "customize_settings";
        // A stored 1 means checked; any other value unchecks the box.
        checkboxReboot.setChecked(preferences.getReboot() == 1);
        tv_help.requestFocus();
    }

    void exitApp() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        finishAffinity();
    }

    ////////////////////////////////SETTINGS///////////////////////////////////
    void reboot() {
        // Flips the stored flag and the checkbox together: checked saves 0 and unchecks, unchecked
        // saves 1 and checks.
        if (checkboxReboot.isChecked()) {
            preferences.saveReboot(0);
            checkboxReboot.setChecked(false);
        } else {
            preferences.saveReboot(1);
            checkboxReboot.setChecked(true);
        }
    }

    /**
     * Turns now and next on the info card on or off.
     */
    void showEPG() {
        checkboxEPG.setChecked(!checkboxEPG.isChecked());
    }

    void showAspectRatio() {
        CharSequence[] items = {" Original - Keep original aspect ratio ", " Stretch - stretch video to fit display"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change Aspect Ratio.");
        // Preselects item 0 for "original" and item 1 for any other stored mode.
        builder.setSingleChoiceItems(items, preferences.getScaleMode().equals("original") ? 0 : 1, (dialog, item) -> {
            preferences.saveScaleMode(item == 0 ? "original" : "stretch");
            // The static mode is set first, then applySurfaceMode applies it to the current
            // playback.
            BasePlayerActivity.setSurfaceMode(item == 0 ? SurfaceMode.SURFACE_BEST_FIT : SurfaceMode.SURFACE_FILL);
            applySurfaceMode();
            dialog.dismiss();
        });
        builder.create().show();
    }

    void clearDisk() {
        try {
            // Deletes the app cache directory through Choose.deleteRecursive. A thrown exception
            // skips the toast, and nothing is shown.
            Choose.deleteRecursive(getCacheDir());
            Toast.makeText(this, "Disk Cleared", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    void SignOut() {
        // Stored settings and the view model's cache are cleared before leaving.
        preferences.clearAll();
        viewModel.clearCache();
        Intent goToLogin = new Intent(this, Login.class);
        // NEW_TASK with CLEAR_TASK empties the task, so BACK from login cannot return here.
        goToLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(goToLogin);
        finish();
    }

    void showHelp() {
        // Help replaces the settings panel, and BACK from "help" brings the settings back.
        customizeSettingsView.setVisibility(View.GONE);
        help_View.setVisibility(View.VISIBLE);
        screenState = "help";
        tv_device.setText("Device: " + Build.MANUFACTURER);
        tv_OS_Version.setText("OS: " + Build.MODEL + " - " + Build.VERSION.RELEASE);
        tv_Date.setText("Expires: " + preferences.getExpirationDate());
        tv_App_Version.setText("Version: 1.0");
        tv_userName.setText("User: " + userName);
        tv_password.setText("Password: " + password);
    }

    ////////////////////////////////RECORDING///////////////////////////////////
    /**
     * Asks the storage permissions, then the USB permission (MultiplePermissionsHandler), before
     * the recording is started or stopped.
     */
    void onRecordClicked() {
        // Dexter checks both storage permissions in one request. MultiplePermissionsHandler
        // receives the outcome, and PermissionErrorListener receives any request error.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsHandler(this))
                .withErrorListener(new PermissionErrorListener(this))
                .check();
    }

    /**
     * Asks for the first USB mass-storage device, which the recording is saved to; without one it
     * goes on to local media storage.
     */
    void requestUsbPermissions() {
        UsbMassStorageDevice[] devices = UsbMassStorageDevice.getMassStorageDevices(this);
        if (devices.length > 0) {
            // setPackage limits the broadcast to this app, where usbPermissionReceiver waits for
            // it.
            Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(getPackageName());
            // FLAG_MUTABLE lets UsbManager add the device and the grant result to the intent it
            // sends back.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE);
            ((UsbManager) getSystemService(Context.USB_SERVICE)).requestPermission(devices[0].getUsbDevice(), permissionIntent);
        } else {
            // Without a USB device the recording starts or stops right away.
            toggleRecording();
        }
    }

    /**
     * Starting asks to confirm, then requests the recording of the playing channel; stopping
     * downloads the recorded file.
     */
    void toggleRecording() {
        if (recording) {
            // recording is cleared at once, so the next press asks to start a new recording while
            // this file downloads.
            recording = false;
            chronometer.stop();
            // Shows "Saving" until onRecordedFileLoaded reports the result.
            recordStateText.setText("Saving");
            // The file arrives through onRecordedFileLoaded.
            viewModel.requestPrograms(recordedFileUrl);
        } else {
            recordedChannelName = currentChannel.getName();
            // Builds the portal URL plus /record.php, with username, password and the playing
            // channel's stream_id as query parameters.
            String recordUrl = portalUrl + "/record.php?username=" + userName + "&password=" + password
                    + "&stream_id=" + currentChannel.getStreamId();
            // ConfirmRecordListener receives the record URL; Cancel goes to
            // RecordRateDismissListener.
            new AlertDialog.Builder(this)
                    .setTitle("Record")
                    .setMessage("Record " + currentChannel.getName() + "?")
                    .setPositiveButton("Record", new ConfirmRecordListener(this, recordUrl))
                    .setNegativeButton("Cancel", new RecordRateDismissListener(this))
                    .show();
        }
    }

    void showProgressDialog() {
        // The menus close and the record state shows "Please wait" until onRecordResult replaces
        // it.
        closeSubMenu();
        recordRateRootView.setVisibility(View.VISIBLE);
        recordStateText.setText("Please wait");
    }

    private void onRecordResult(Resource<RecordResponse> resource) {
        switch (resource.status) {
            case SUCCESS:
                // Only a successful reply switches recording on and keeps the URL to download
                // later.
                recording = true;
                recordedFileUrl = resource.data.getUrl();
                recordStateIcon.setImageResource(R.drawable.live_record_on);
                recordStateText.setText("Recording");
                // Setting the base to now makes the chronometer count from zero.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                break;
            case ERROR:
                // An error shows its message and leaves recording false.
                recordStateText.setText(resource.message);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the downloaded recording off the UI thread (ZalApp.saveRecordedFile).
     */
    private void onRecordedFileLoaded(ResponseBody body) {
        // The name is copied before the thread starts, so a new recording begun in the meantime
        // cannot rename this file.
        String name = recordedChannelName;
        new Thread(() -> {
            boolean saved = ZalApp.saveRecordedFile(body, name, getApplicationContext());
            // The icon and the result text change back on the UI thread.
            runOnUiThread(() -> {
                recordStateIcon.setImageResource(R.drawable.live_record_off);
                recordStateText.setText(saved ? "Saved" : "Not saved");
            });
        }).start();
    }

    ////////////////////////////////KEYS///////////////////////////////////
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Digits are collected and looked up as a channel number once typing pauses
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // keyCode minus KEYCODE_0 gives the digit, e.g. KEYCODE_7 appends 7, so pressing 1
            // then 2 shows "12".
            channelNumberInput += (keyCode - KeyEvent.KEYCODE_0);
            tv_channel_number.setText(channelNumberInput);
            channelNumView.setVisibility(View.VISIBLE);
            // Each digit cancels the running timer, so the wait restarts from two seconds after
            // the last key.
            if (channelNumberDelayTimer != null) {
                channelNumberDelayTimer.cancel();
            }
            // Two seconds in total, with one-second ticks.
            channelNumberDelayTimer = new ChannelNumberDelayTimer(this, 2000, 1000);
            channelNumberDelayTimer.start();
            return true;
        }
        switch (keyCode) {
            // From the channels, left goes to the categories at the first grid column or in the list
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (screenState.equals("sub_menu_cha")
                        && (left.getVisibility() == View.VISIBLE || preferences.getViewMode().equals("list"))) {
                    showSubMenuCategories();
                    return true;
                }
                break;
            // From the categories, right goes to the channels that the focused category listed
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (screenState.equals("sub_menu_cat")) {
                    // Both adapters are told the new state before focus moves to the channels.
                    screenState = "sub_menu_cha";
                    categoriesAdapter.setMenuSource(screenState);
                    categoriesAdapter.notifyDataSetChanged();
                    channelsAdapter.setMenuSource(screenState);
                    channelsAdapter.notifyDataSetChanged();
                    rv_channels.requestFocus();
                    return true;
                }
                break;
            // BACK steps out one level; from the playing video it leaves the screen
            case KeyEvent.KEYCODE_BACK:
                switch (screenState) {
                    case "player":
                        break;
                    case "help":
                        help_View.setVisibility(View.GONE);
                        customizeSettingsView.setVisibility(View.VISIBLE);
                        screenState = "customize_settings";
                        tv_help.requestFocus();
                        return true;
                    case "small_dialog":
                        smallDialog.setVisibility(View.GONE);
                        screenState = "sub_menu_cha";
                        return true;
                    default:
                        // Covers the channel menu, the category menu, search and the settings
                        // state, all of which return to the player.
                        closeSubMenu();
                        return true;
                }
                break;
            default:
                break;
        }
        // Keys not consumed above, including BACK in the player state, get the base handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate before the base teardown.
        unregisterReceiver(usbPermissionReceiver);
        super.onDestroy();
    }
}
