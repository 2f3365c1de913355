/*
 * Holds a flat table of named int ids, grouped by name prefix, with no methods and no state that
 * changes after class initialization. Most fields carry their value in the declaration, which
 * makes them compile-time constants that Java copies into every class that references them. The
 * rest are blank finals that the static block fills in, so other classes read them from this class
 * at run time. All values are distinct and lie between 2131951620 (Close) and 2131952006
 * (zucks_test_interstitial_ad). Declaration order is not numeric order, and neighboring names are
 * not always one apart, so no id should be derived by adding an offset to another.
 */
package app.resource;

//@formatter:off
public final class StringIds {
  /**
   * Blank final, so its number lives only in the static block below, where it gets 2131951624.
   * Numerically it sits between Close (2131951620) and abc_action_bar_home_description
   * (2131951630), even though it is declared first.
   */
  public static final int GOOGLE_PLAY_STORE_URL_JANE_PROJECT;
  /**
   * Starts a run of 27 consecutive values in declaration order, from 2131951630 up to
   * abc_toolbar_collapse_description at 2131951656. For example, abc_search_hint is the 19th field
   * in the run, so it holds 2131951630 + 18 = 2131951648.
   */
  public static final int abc_action_bar_home_description = 2131951630;
  public static final int abc_action_bar_up_description = 2131951631;
  public static final int abc_action_menu_overflow_description = 2131951632;
  public static final int abc_action_mode_done = 2131951633;
  public static final int abc_activity_chooser_view_see_all = 2131951634;
  public static final int abc_activitychooserview_choose_application = 2131951635;
  public static final int abc_capital_off = 2131951636;
  public static final int abc_capital_on = 2131951637;
  public static final int abc_menu_alt_shortcut_label = 2131951638;
  public static final int abc_menu_ctrl_shortcut_label = 2131951639;
  public static final int abc_menu_delete_shortcut_label = 2131951640;
  public static final int abc_menu_enter_shortcut_label = 2131951641;
  public static final int abc_menu_function_shortcut_label = 2131951642;
  public static final int abc_menu_meta_shortcut_label = 2131951643;
  public static final int abc_menu_shift_shortcut_label = 2131951644;
  public static final int abc_menu_space_shortcut_label = 2131951645;
  public static final int abc_menu_sym_shortcut_label = 2131951646;
  public static final int abc_prepend_shortcut_label = 2131951647;
  public static final int abc_search_hint = 2131951648;
  public static final int abc_searchview_description_clear = 2131951649;
  public static final int abc_searchview_description_query = 2131951650;
  public static final int abc_searchview_description_search = 2131951651;
  public static final int abc_searchview_description_submit = 2131951652;
  public static final int abc_searchview_description_voice = 2131951653;
  public static final int abc_shareactionprovider_share_with = 2131951654;
  public static final int abc_shareactionprovider_share_with_application = 2131951655;
  public static final int abc_toolbar_collapse_description = 2131951656;
  /**
   * Blank final set to 2131951659 in the static block, so the values skip 2131951657 and
   * 2131951658 after the abc run ends at 2131951656. This is why nothing in this class may be
   * found by counting forward from a neighbor.
   */
  public static final int about_jane_project;
  /**
   * Inline constant 2131951664 that opens a numeric group mixing both kinds of field. The blank
   * finals declared after it get 2131951665, 2131951666 and 2131951671 to 2131951673 in the static
   * block. The inline adgene_test_interstitial_ad then closes the group at 2131951674.
   */
  public static final int ad_generation = 2131951664;
  public static final int ad_generation_opt_out_url;
  public static final int ad_generation_pp_url;
  public static final int adgene_test_banner_id;
  public static final int adgene_test_banner_large_id;
  public static final int adgene_test_banner_middle_id;
  public static final int adgene_test_interstitial_ad = 2131951674;
  /**
   * Blank final set to 2131951675, the value just before the al_exo run begins at 2131951676.
   */
  public static final int agree;
  /**
   * The first of two body/header/url triples. The static block gives aloha_navi 2131951730 to
   * 2131951732 and aloha_weather 2131951733 to 2131951735. Both triples are declared above the
   * al_exo fields, yet their values come after that run ends at 2131951729.
   */
  public static final int aloha_navi_body;
  public static final int aloha_navi_header;
  public static final int aloha_navi_url;
  public static final int aloha_weather_body;
  public static final int aloha_weather_header;
  public static final int aloha_weather_url;
  /**
   * Starts a run of 54 consecutive inline values in declaration order. It ends at
   * al_exo_track_unknown, which is 2131951676 + 53 = 2131951729. The suffixes repeat those of the
   * exo_ fields further down, but every id differs. For example, al_exo_track_mono is 2131951714
   * and exo_track_mono is 2131951816, so swapping the prefixes selects a different entry.
   */
  public static final int al_exo_controls_cc_disabled_description = 2131951676;
  public static final int al_exo_controls_cc_enabled_description = 2131951677;
  public static final int al_exo_controls_custom_playback_speed = 2131951678;
  public static final int al_exo_controls_fastforward_description = 2131951679;
  public static final int al_exo_controls_fullscreen_enter_description = 2131951680;
  public static final int al_exo_controls_fullscreen_exit_description = 2131951681;
  public static final int al_exo_controls_hide = 2131951682;
  public static final int al_exo_controls_next_description = 2131951683;
  public static final int al_exo_controls_overflow_hide_description = 2131951684;
  public static final int al_exo_controls_overflow_show_description = 2131951685;
  public static final int al_exo_controls_pause_description = 2131951686;
  public static final int al_exo_controls_play_description = 2131951687;
  public static final int al_exo_controls_playback_speed = 2131951688;
  public static final int al_exo_controls_playback_speed_normal = 2131951689;
  public static final int al_exo_controls_previous_description = 2131951690;
  public static final int al_exo_controls_repeat_all_description = 2131951691;
  public static final int al_exo_controls_repeat_off_description = 2131951692;
  public static final int al_exo_controls_repeat_one_description = 2131951693;
  public static final int al_exo_controls_rewind_description = 2131951694;
  public static final int al_exo_controls_seek_bar_description = 2131951695;
  public static final int al_exo_controls_settings_description = 2131951696;
  public static final int al_exo_controls_show = 2131951697;
  public static final int al_exo_controls_shuffle_off_description = 2131951698;
  public static final int al_exo_controls_shuffle_on_description = 2131951699;
  public static final int al_exo_controls_stop_description = 2131951700;
  public static final int al_exo_controls_time_placeholder = 2131951701;
  public static final int al_exo_controls_vr_description = 2131951702;
  public static final int al_exo_download_completed = 2131951703;
  public static final int al_exo_download_description = 2131951704;
  public static final int al_exo_download_downloading = 2131951705;
  public static final int al_exo_download_failed = 2131951706;
  public static final int al_exo_download_notification_channel_name = 2131951707;
  public static final int al_exo_download_paused = 2131951708;
  public static final int al_exo_download_paused_for_network = 2131951709;
  public static final int al_exo_download_paused_for_wifi = 2131951710;
  public static final int al_exo_download_removing = 2131951711;
  public static final int al_exo_item_list = 2131951712;
  public static final int al_exo_track_bitrate = 2131951713;
  public static final int al_exo_track_mono = 2131951714;
  public static final int al_exo_track_resolution = 2131951715;
  public static final int al_exo_track_role_alternate = 2131951716;
  public static final int al_exo_track_role_closed_captions = 2131951717;
  public static final int al_exo_track_role_commentary = 2131951718;
  public static final int al_exo_track_role_supplementary = 2131951719;
  public static final int al_exo_track_selection_auto = 2131951720;
  public static final int al_exo_track_selection_none = 2131951721;
  public static final int al_exo_track_selection_title_audio = 2131951722;
  public static final int al_exo_track_selection_title_text = 2131951723;
  public static final int al_exo_track_selection_title_video = 2131951724;
  public static final int al_exo_track_stereo = 2131951725;
  public static final int al_exo_track_surround = 2131951726;
  public static final int al_exo_track_surround_5_point_1 = 2131951727;
  public static final int al_exo_track_surround_7_point_1 = 2131951728;
  public static final int al_exo_track_unknown = 2131951729;
  /**
   * app_lovin is 2131951739 and app_name is 2131951741. The blank app_lovin_pp_url fills the
   * 2131951740 slot between them, from the static block.
   */
  public static final int app_lovin = 2131951739;
  public static final int app_lovin_pp_url;
  public static final int app_name = 2131951741;
  public static final int appbar_scrolling_view_behavior = 2131951742;
  /**
   * Jumps from 2131951742 to 2131951745, and then to 2131951748 for bottom_sheet_behavior.
   * Adjacent declarations here are two or three apart.
   */
  public static final int applovin_list_item_image_description = 2131951745;
  public static final int bottom_sheet_behavior = 2131951748;
  public static final int bottomsheet_action_collapse = 2131951749;
  public static final int bottomsheet_action_expand = 2131951750;
  public static final int bottomsheet_action_expand_halfway = 2131951751;
  public static final int bottomsheet_drag_handle_clicked = 2131951752;
  public static final int bottomsheet_drag_handle_content_description = 2131951753;
  /**
   * Third body/header/url triple, assigned 2131951754, 2131951755 and 2131951756 in declaration
   * order. eolz_navi and template_m follow the same pattern. Within each triple, body is the
   * lowest value and url the highest.
   */
  public static final int calmemo_body;
  public static final int calmemo_header;
  public static final int calmemo_url;
  /**
   * Resumes inline values at 2131951759, right after the calmemo triple, and counts up by one
   * through clear_text_end_icon_content_description at 2131951762.
   */
  public static final int character_counter_content_description = 2131951759;
  public static final int character_counter_overflowed_content_description = 2131951760;
  public static final int character_counter_pattern = 2131951761;
  public static final int clear_text_end_icon_content_description = 2131951762;
  /**
   * A run of 18 consecutive values, from 2131951763 through common_signin_button_text_long at
   * 2131951780, taking in common_open_on_phone at 2131951778.
   */
  public static final int common_google_play_services_enable_button = 2131951763;
  public static final int common_google_play_services_enable_text = 2131951764;
  public static final int common_google_play_services_enable_title = 2131951765;
  public static final int common_google_play_services_install_button = 2131951766;
  public static final int common_google_play_services_install_text = 2131951767;
  public static final int common_google_play_services_install_title = 2131951768;
  public static final int common_google_play_services_notification_channel_name = 2131951769;
  public static final int common_google_play_services_notification_ticker = 2131951770;
  public static final int common_google_play_services_unknown_issue = 2131951771;
  public static final int common_google_play_services_unsupported_text = 2131951772;
  public static final int common_google_play_services_update_button = 2131951773;
  public static final int common_google_play_services_update_text = 2131951774;
  public static final int common_google_play_services_update_title = 2131951775;
  public static final int common_google_play_services_updating_text = 2131951776;
  public static final int common_google_play_services_wear_update_text = 2131951777;
  public static final int common_open_on_phone = 2131951778;
  public static final int common_signin_button_text = 2131951779;
  public static final int common_signin_button_text_long = 2131951780;
  public static final int copy_toast_msg = 2131951783;
  /**
   * Holds 2131951620, the smallest value in the class, even though it is declared in the middle of
   * the list. Java identifiers are case-sensitive, so this capitalized name could sit beside a
   * lowercase one without a clash.
   */
  public static final int Close = 2131951620;
  /**
   * Blank triple assigned 2131951790 to 2131951792, which places it directly before
   * error_a11y_label at 2131951793.
   */
  public static final int eolz_navi_body;
  public static final int eolz_navi_header;
  public static final int eolz_navi_url;
  public static final int error_a11y_label = 2131951793;
  public static final int error_icon_content_description = 2131951794;
  /**
   * Starts a run of 32 consecutive inline values, ending at exo_track_unknown = 2131951796 + 31 =
   * 2131951827. It is a separate and shorter set than the al_exo run and has no paused or role
   * entries.
   */
  public static final int exo_controls_fastforward_description = 2131951796;
  public static final int exo_controls_fullscreen_description = 2131951797;
  public static final int exo_controls_next_description = 2131951798;
  public static final int exo_controls_pause_description = 2131951799;
  public static final int exo_controls_play_description = 2131951800;
  public static final int exo_controls_previous_description = 2131951801;
  public static final int exo_controls_repeat_all_description = 2131951802;
  public static final int exo_controls_repeat_off_description = 2131951803;
  public static final int exo_controls_repeat_one_description = 2131951804;
  public static final int exo_controls_rewind_description = 2131951805;
  public static final int exo_controls_shuffle_description = 2131951806;
  public static final int exo_controls_stop_description = 2131951807;
  public static final int exo_download_completed = 2131951808;
  public static final int exo_download_description = 2131951809;
  public static final int exo_download_downloading = 2131951810;
  public static final int exo_download_failed = 2131951811;
  public static final int exo_download_notification_channel_name = 2131951812;
  public static final int exo_download_removing = 2131951813;
  public static final int exo_item_list = 2131951814;
  public static final int exo_track_bitrate = 2131951815;
  public static final int exo_track_mono = 2131951816;
  public static final int exo_track_resolution = 2131951817;
  public static final int exo_track_selection_auto = 2131951818;
  public static final int exo_track_selection_none = 2131951819;
  public static final int exo_track_selection_title_audio = 2131951820;
  public static final int exo_track_selection_title_text = 2131951821;
  public static final int exo_track_selection_title_video = 2131951822;
  public static final int exo_track_stereo = 2131951823;
  public static final int exo_track_surround = 2131951824;
  public static final int exo_track_surround_5_point_1 = 2131951825;
  public static final int exo_track_surround_7_point_1 = 2131951826;
  public static final int exo_track_unknown = 2131951827;
  /**
   * From here the values climb in small steps with gaps. They go 2131951830 to 2131951832, then
   * 2131951835 to 2131951837, then the four gdpr ids at 2131951840 to 2131951843.
   */
  public static final int exposed_dropdown_menu_content_description = 2131951830;
  public static final int fab_transformation_scrim_behavior = 2131951831;
  public static final int fab_transformation_sheet_behavior = 2131951832;
  public static final int fallback_menu_item_copy_link = 2131951835;
  public static final int fallback_menu_item_open_in_browser = 2131951836;
  public static final int fallback_menu_item_share_link = 2131951837;
  public static final int gdpr_agreement = 2131951840;
  public static final int gdpr_buy = 2131951841;
  public static final int gdpr_no = 2131951842;
  public static final int gdpr_yes = 2131951843;
  /**
   * google_ads is inline at 2131951846. The blank google_ads_pp_url right after it is 2131951847,
   * from the static block.
   */
  public static final int google_ads = 2131951846;
  public static final int google_ads_pp_url;
  public static final int hide_bottom_view_on_scroll_behavior = 2131951850;
  public static final int how_to_change_ad_setting = 2131951851;
  public static final int icon_content_description = 2131951852;
  public static final int item_view_role_description = 2131951853;
  /**
   * Inline 2131951854, followed by the blank jane_project_intro at 2131951855. It is the same
   * pairing of an inline name with a blank companion that follows it by one, as with google_ads.
   */
  public static final int jane_project = 2131951854;
  public static final int jane_project_intro;
  /**
   * A run of 31 consecutive values in declaration order. It goes from 2131951862 across the m3_sys
   * and material fields to material_timepicker_text_input_mode_description at 2131951892.
   */
  public static final int m3_sys_motion_easing_emphasized = 2131951862;
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131951863;
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131951864;
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131951865;
  public static final int m3_sys_motion_easing_legacy = 2131951866;
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131951867;
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131951868;
  public static final int m3_sys_motion_easing_linear = 2131951869;
  public static final int m3_sys_motion_easing_standard = 2131951870;
  public static final int m3_sys_motion_easing_standard_accelerate = 2131951871;
  public static final int m3_sys_motion_easing_standard_decelerate = 2131951872;
  public static final int material_clock_display_divider = 2131951873;
  public static final int material_clock_toggle_content_description = 2131951874;
  public static final int material_hour_selection = 2131951875;
  public static final int material_hour_suffix = 2131951876;
  public static final int material_minute_selection = 2131951877;
  public static final int material_minute_suffix = 2131951878;
  public static final int material_motion_easing_accelerated = 2131951879;
  public static final int material_motion_easing_decelerated = 2131951880;
  public static final int material_motion_easing_emphasized = 2131951881;
  public static final int material_motion_easing_linear = 2131951882;
  public static final int material_motion_easing_standard = 2131951883;
  public static final int material_slider_range_end = 2131951884;
  public static final int material_slider_range_start = 2131951885;
  public static final int material_timepicker_am = 2131951886;
  public static final int material_timepicker_clock_mode_description = 2131951887;
  public static final int material_timepicker_hour = 2131951888;
  public static final int material_timepicker_minute = 2131951889;
  public static final int material_timepicker_pm = 2131951890;
  public static final int material_timepicker_select_time = 2131951891;
  public static final int material_timepicker_text_input_mode_description = 2131951892;
  /**
   * A run of 56 consecutive values, from 2131951899 to mtrl_timepicker_confirm at 2131951954. For
   * example, mtrl_picker_cancel is the 19th field in the run, so it holds 2131951899 + 18 =
   * 2131951917.
   */
  public static final int mtrl_badge_numberless_content_description = 2131951899;
  public static final int mtrl_checkbox_button_icon_path_checked = 2131951900;
  public static final int mtrl_checkbox_button_icon_path_group_name = 2131951901;
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131951902;
  public static final int mtrl_checkbox_button_icon_path_name = 2131951903;
  public static final int mtrl_checkbox_button_path_checked = 2131951904;
  public static final int mtrl_checkbox_button_path_group_name = 2131951905;
  public static final int mtrl_checkbox_button_path_name = 2131951906;
  public static final int mtrl_checkbox_button_path_unchecked = 2131951907;
  public static final int mtrl_checkbox_state_description_checked = 2131951908;
  public static final int mtrl_checkbox_state_description_indeterminate = 2131951909;
  public static final int mtrl_checkbox_state_description_unchecked = 2131951910;
  public static final int mtrl_chip_close_icon_content_description = 2131951911;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131951912;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131951913;
  public static final int mtrl_picker_a11y_next_month = 2131951914;
  public static final int mtrl_picker_a11y_prev_month = 2131951915;
  public static final int mtrl_picker_announce_current_selection = 2131951916;
  public static final int mtrl_picker_cancel = 2131951917;
  public static final int mtrl_picker_confirm = 2131951918;
  public static final int mtrl_picker_date_header_selected = 2131951919;
  public static final int mtrl_picker_date_header_title = 2131951920;
  public static final int mtrl_picker_date_header_unselected = 2131951921;
  public static final int mtrl_picker_day_of_week_column_header = 2131951922;
  public static final int mtrl_picker_invalid_format = 2131951923;
  public static final int mtrl_picker_invalid_format_example = 2131951924;
  public static final int mtrl_picker_invalid_format_use = 2131951925;
  public static final int mtrl_picker_invalid_range = 2131951926;
  public static final int mtrl_picker_navigate_to_year_description = 2131951927;
  public static final int mtrl_picker_out_of_range = 2131951928;
  public static final int mtrl_picker_range_header_only_end_selected = 2131951929;
  public static final int mtrl_picker_range_header_only_start_selected = 2131951930;
  public static final int mtrl_picker_range_header_selected = 2131951931;
  public static final int mtrl_picker_range_header_title = 2131951932;
  public static final int mtrl_picker_range_header_unselected = 2131951933;
  public static final int mtrl_picker_save = 2131951934;
  public static final int mtrl_picker_text_input_date_hint = 2131951935;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131951936;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131951937;
  public static final int mtrl_picker_text_input_day_abbr = 2131951938;
  public static final int mtrl_picker_text_input_month_abbr = 2131951939;
  public static final int mtrl_picker_text_input_year_abbr = 2131951940;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131951941;
  public static final int mtrl_picker_toggle_to_day_selection = 2131951942;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131951943;
  public static final int mtrl_picker_toggle_to_year_selection = 2131951944;
  public static final int mtrl_switch_thumb_group_name = 2131951945;
  public static final int mtrl_switch_thumb_path_checked = 2131951946;
  public static final int mtrl_switch_thumb_path_morphing = 2131951947;
  public static final int mtrl_switch_thumb_path_name = 2131951948;
  public static final int mtrl_switch_thumb_path_pressed = 2131951949;
  public static final int mtrl_switch_thumb_path_unchecked = 2131951950;
  public static final int mtrl_switch_track_decoration_path = 2131951951;
  public static final int mtrl_switch_track_path = 2131951952;
  public static final int mtrl_timepicker_cancel = 2131951953;
  public static final int mtrl_timepicker_confirm = 2131951954;
  /**
   * Sparse values follow the mtrl run: 2131951961, then 2131951963 to 2131951967. The three
   * privacy_policy fields then hold 2131951971 to 2131951973.
   */
  public static final int opt_out = 2131951961;
  public static final int password_toggle_content_description = 2131951963;
  public static final int path_password_eye = 2131951964;
  public static final int path_password_eye_mask_strike_through = 2131951965;
  public static final int path_password_eye_mask_visible = 2131951966;
  public static final int path_password_strike_through = 2131951967;
  public static final int privacy_policy = 2131951971;
  public static final int privacy_policy_msg = 2131951972;
  public static final int privacy_policy_title = 2131951973;
  public static final int search_menu_title = 2131951978;
  public static final int status_bar_notification_info_overflow = 2131951982;
  /**
   * The last body/header/url triple, set in the static block to 2131951986, 2131951987 and
   * 2131951988.
   */
  public static final int template_m_body;
  public static final int template_m_header;
  public static final int template_m_url;
  /**
   * Inline 2131951992. Its two blank companions take 2131951993 and 2131951994 in the static
   * block.
   */
  public static final int vungle = 2131951992;
  public static final int vungle_opt_out_url;
  public static final int vungle_pp_url;
  /**
   * Inline 2131952000, the second-largest value. The five blank fields declared after it take
   * 2131952001 to 2131952005.
   */
  public static final int zucks = 2131952000;
  public static final int zucks_opt_out_url;
  public static final int zucks_pp_url;
  public static final int zucks_test_banner_id;
  public static final int zucks_test_banner_large_id;
  public static final int zucks_test_banner_middle_id;
  /**
   * Holds 2131952006, the largest value in the class. Adding a new inline field at the end of the
   * list does not mean its value must be larger than this one.
   */
  public static final int zucks_test_interstitial_ad = 2131952006;

  // Assigned at class initialization so these ids are not inlined as compile-time constants.
  static {
    // Java requires every blank final static to be assigned exactly once in static initialization,
    // or compilation fails. So a new blank field needs one line here, and a repeated assignment is
    // also rejected. Reading any of these fields from another class triggers this block first, so
    // callers never see the default 0.
    GOOGLE_PLAY_STORE_URL_JANE_PROJECT = 2131951624;
    // Values here are not assigned in numeric order: 2131951659 follows 2131951624, and later
    // lines keep rising but skip values held by inline fields.
    about_jane_project = 2131951659;
    ad_generation_opt_out_url = 2131951665;
    ad_generation_pp_url = 2131951666;
    adgene_test_banner_id = 2131951671;
    adgene_test_banner_large_id = 2131951672;
    adgene_test_banner_middle_id = 2131951673;
    // Changing any number in this block changes what callers read without recompiling them.
    // Changing an inline value above changes only classes compiled after the edit.
    agree = 2131951675;
    // Lines from here to aloha_weather_url assign six consecutive values, from 2131951730 to
    // 2131951735. Each triple keeps the body, header, url order of its declarations.
    aloha_navi_body = 2131951730;
    aloha_navi_header = 2131951731;
    aloha_navi_url = 2131951732;
    aloha_weather_body = 2131951733;
    aloha_weather_header = 2131951734;
    aloha_weather_url = 2131951735;
    // Fills the gap between the inline app_lovin (2131951739) and app_name (2131951741). The three
    // calmemo assignments that follow take 2131951754 to 2131951756.
    app_lovin_pp_url = 2131951740;
    calmemo_body = 2131951754;
    calmemo_header = 2131951755;
    calmemo_url = 2131951756;
    eolz_navi_body = 2131951790;
    eolz_navi_header = 2131951791;
    eolz_navi_url = 2131951792;
    // google_ads_pp_url and jane_project_intro each sit one above their inline partner, at
    // 2131951847 and 2131951855.
    google_ads_pp_url = 2131951847;
    jane_project_intro = 2131951855;
    template_m_body = 2131951986;
    template_m_header = 2131951987;
    template_m_url = 2131951988;
    // The two vungle companions take 2131951993 and 2131951994. The five zucks assignments that
    // follow take 2131952001 to 2131952005, between the inline zucks (2131952000) and
    // zucks_test_interstitial_ad (2131952006).
    vungle_opt_out_url = 2131951993;
    vungle_pp_url = 2131951994;
    zucks_opt_out_url = 2131952001;
    zucks_pp_url = 2131952002;
    zucks_test_banner_id = 2131952003;
    zucks_test_banner_large_id = 2131952004;
    // Final assignment, at 2131952005. After this line, all 33 blank finals declared above hold
    // their values.
    zucks_test_banner_middle_id = 2131952005;
  }
}
//@formatter:on
