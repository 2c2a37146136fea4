/*
 * Table of public int constants, one per name, for code that needs an int identifier. Most
 * constants are literal numbers. A few instead take their value from a field of R.id, so their
 * numbers are set in that field and not here. The class has no state or methods and is only read.
 */
package app.player;

public final class Ids {
  /**
   * Literal entries like this are compile-time constants, so the Java compiler copies the number
   * into every class that reads it. A changed value only reaches those classes once they are
   * rebuilt.
   */
  public static final int action_bar = 2131296311;
  
  public static final int action_bar_activity_content = 2131296312;
  
  public static final int action_bar_container = 2131296313;
  
  public static final int action_bar_root = 2131296314;
  
  public static final int action_bar_spinner = 2131296315;
  
  public static final int action_bar_subtitle = 2131296316;
  
  public static final int action_bar_title = 2131296317;
  
  public static final int action_container = 2131296318;
  
  public static final int action_context_bar = 2131296319;
  
  public static final int action_divider = 2131296320;
  
  public static final int action_image = 2131296324;
  
  public static final int action_menu_divider = 2131296325;
  
  public static final int action_menu_presenter = 2131296326;
  
  public static final int action_mode_bar = 2131296327;
  
  public static final int action_mode_bar_stub = 2131296328;
  
  public static final int action_mode_close_button = 2131296329;
  
  public static final int action_text = 2131296331;
  
  public static final int actions = 2131296332;
  
  public static final int activity_chooser_view_content = 2131296334;
  
  public static final int add = 2131296335;
  
  public static final int alertTitle = 2131296338;
  
  public static final int async = 2131296345;
  
  public static final int auto = 2131296346;
  
  public static final int blocking = 2131296366;
  
  public static final int bottom = 2131296368;
  
  public static final int buttonPanel = 2131296386;
  
  public static final int center = 2131296395;
  
  public static final int checkbox = 2131296404;
  
  public static final int chronometer = 2131296414;
  
  public static final int component_controllers = 2131296422;
  
  public static final int component_loading = 2131296423;
  
  /**
   * Set from R.id.connection_chip instead of a literal. This is the first of several such entries,
   * and each one keeps whatever number that R.id field holds.
   */
  public static final int connection_chip = R.id.connection_chip;
  
  public static final int container = 2131296426;
  
  public static final int content = 2131296428;
  
  public static final int contentPanel = 2131296430;
  
  public static final int coordinator = 2131296440;
  
  /**
   * Like connection_chip, this takes its value from the matching R.id field rather than a fixed
   * number.
   */
  public static final int current_time = R.id.current_time;
  
  public static final int custom = 2131296444;
  
  public static final int customPanel = 2131296445;
  
  public static final int decor_content_parent = 2131296452;
  
  public static final int default_activity_button = 2131296453;
  
  public static final int design_bottom_sheet = 2131296457;
  
  public static final int design_menu_item_action_area = 2131296458;
  
  public static final int design_menu_item_action_area_stub = 2131296459;
  
  public static final int design_menu_item_text = 2131296460;
  
  public static final int design_navigation_view = 2131296461;
  
  public static final int edit_query = 2131296495;
  
  public static final int end = 2131296496;
  
  public static final int expand_activities_button = 2131296531;
  
  public static final int expanded_menu = 2131296532;
  
  public static final int fill = 2131296537;
  
  public static final int filled = 2131296540;
  
  public static final int fixed = 2131296544;
  
  public static final int forever = 2131296550;
  
  public static final int ghost_view = 2131296556;
  
  public static final int gone = 2131296559;
  
  public static final int group_divider = 2131296563;
  
  public static final int home = 2131296592;
  
  public static final int icon = 2131296596;
  
  public static final int icon_group = 2131296597;
  
  public static final int image = 2131296602;
  
  public static final int info = 2131296623;
  
  public static final int invisible = 2131296632;
  
  public static final int italic = 2131296633;
  
  public static final int item_touch_helper_previous_elevation = 2131296637;
  
  public static final int labeled = 2131296641;
  
  public static final int largeLabel = 2131296642;
  
  public static final int left = 2131296677;
  
  public static final int line1 = 2131296679;
  
  public static final int line3 = 2131296680;
  
  public static final int listMode = 2131296698;
  
  public static final int list_item = 2131296699;
  
  public static final int masked = 2131296708;
  
  /**
   * Another R.id-backed entry. Its value is not part of the rising literal sequence around it.
   */
  public static final int media_time = R.id.media_time;
  
  public static final int message = 2131296721;
  
  public static final int mini = 2131296725;
  
  public static final int minus_10 = R.id.minus_10;
  
  public static final int mtrl_child_content_container = 2131296750;
  
  public static final int mtrl_internal_children_alpha_tag = 2131296751;
  
  public static final int multiply = 2131296762;
  
  public static final int navigation_header_container = 2131296764;
  
  public static final int none = 2131296768;
  
  public static final int normal = 2131296769;
  
  public static final int notification_background = 2131296770;
  
  public static final int notification_main_column = 2131296771;
  
  public static final int notification_main_column_container = 2131296772;
  
  public static final int outline = 2131296778;
  
  public static final int packed = 2131296779;
  
  public static final int parallax = 2131296782;
  
  public static final int parent = 2131296783;
  
  public static final int parentPanel = 2131296784;
  
  public static final int parent_matrix = 2131296786;
  
  public static final int percent = 2131296792;
  
  public static final int pin = 2131296794;
  
  /**
   * This entry and the next both come from R.id fields, between literal values.
   */
  public static final int play_pause = R.id.play_pause;
  
  public static final int plus_10 = R.id.plus_10;
  
  public static final int progress_circular = 2131296811;
  
  public static final int progress_horizontal = 2131296812;
  
  public static final int radio = 2131296813;
  
  public static final int right = 2131296823;
  
  public static final int right_icon = 2131296824;
  
  public static final int right_side = 2131296825;
  
  public static final int save_non_transition_alpha = 2131296845;
  
  public static final int screen = 2131296850;
  
  public static final int scrollIndicatorDown = 2131296852;
  
  public static final int scrollIndicatorUp = 2131296853;
  
  public static final int scrollView = 2131296854;
  
  public static final int scrollable = 2131296855;
  
  public static final int search_badge = 2131296857;
  
  public static final int search_bar = 2131296858;
  
  public static final int search_button = 2131296859;
  
  public static final int search_close_btn = 2131296860;
  
  public static final int search_edit_frame = 2131296861;
  
  public static final int search_go_btn = 2131296862;
  
  public static final int search_mag_icon = 2131296863;
  
  public static final int search_plate = 2131296865;
  
  public static final int search_src_text = 2131296866;
  
  public static final int search_voice_btn = 2131296867;
  
  /**
   * Taken from R.id, while the seek_bar_barrier entry below it is a literal.
   */
  public static final int seek_bar = R.id.seek_bar;
  
  public static final int seek_bar_barrier = 2131296871;
  
  public static final int select_dialog_listview = 2131296872;
  
  public static final int selected = 2131296873;
  
  public static final int shortcut = 2131296881;
  
  public static final int smallLabel = 2131296888;
  
  public static final int snackbar_action = 2131296889;
  
  public static final int snackbar_text = 2131296890;
  
  public static final int spacer = 2131296893;
  
  public static final int split_action_bar = 2131296896;
  
  public static final int spread = 2131296897;
  
  public static final int spread_inside = 2131296898;
  
  public static final int src_atop = 2131296900;
  
  public static final int src_in = 2131296901;
  
  public static final int src_over = 2131296902;
  
  public static final int start = 2131296904;
  
  public static final int stretch = 2131296911;
  
  /**
   * The two surface stub entries take their values from R.id fields, but texture_stub further down
   * is a literal.
   */
  public static final int subtitles_surface_stub = R.id.subtitles_surface_stub;
  
  public static final int submenuarrow = 2131296912;
  
  public static final int submit_area = 2131296913;
  
  public static final int surface_stub = R.id.surface_stub;
  
  public static final int tabMode = 2131296917;
  
  public static final int tag_transition_group = 2131296923;
  
  public static final int tag_unhandled_key_event_manager = 2131296924;
  
  public static final int tag_unhandled_key_listeners = 2131296925;
  
  public static final int text = 2131296930;
  
  public static final int text2 = 2131296931;
  
  public static final int textSpacerNoButtons = 2131296933;
  
  public static final int textSpacerNoTitle = 2131296934;
  
  public static final int textinput_counter = 2131296939;
  
  public static final int textinput_error = 2131296940;
  
  public static final int textinput_helper_text = 2131296941;
  
  public static final int texture_stub = 2131296945;
  
  public static final int time = 2131296948;
  
  public static final int title = 2131296949;
  
  public static final int titleDividerNoCustom = 2131296950;
  
  public static final int title_template = 2131296953;
  
  public static final int top = 2131296956;
  
  public static final int topPanel = 2131296957;
  
  public static final int touch_outside = 2131296959;
  
  public static final int transition_current_scene = 2131296963;
  
  public static final int transition_layout_save = 2131296964;
  
  public static final int transition_position = 2131296965;
  
  public static final int transition_scene_layoutid_cache = 2131296966;
  
  public static final int transition_transform = 2131296967;
  
  /**
   * The literal values rise strictly in listing order, so no two literal entries share a number.
   * An added literal that repeated one would make those two names indistinguishable to any code
   * comparing ids.
   */
  public static final int uniform = 2131297009;
  
  public static final int unlabeled = 2131297010;
  
  public static final int up = 2131297011;
  
  /**
   * The last two R.id-backed entries. Their values come from those fields, so literals here cannot
   * be checked against them.
   */
  public static final int video_surface_frame = R.id.video_surface_frame;
  
  public static final int view_container = R.id.view_container;
  
  public static final int view_offset_helper = 2131297019;
  
  public static final int visible = 2131297020;
  
  public static final int wrap = 2131297026;
  
  public static final int wrap_content = 2131297027;
}
