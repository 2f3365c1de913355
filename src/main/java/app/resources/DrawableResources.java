/*
 * Maps 174 drawable names to int IDs as public compile-time constants, which the Java compiler
 * copies into every class that reads them, so an edited value reaches those classes only when they
 * are rebuilt. Every value has the upper half 0x7f08, and the lower halves strictly increase down
 * the class from 0x002c to 0x01a4, so no two names share an ID. The run breaks in several places,
 * so neither a field's position in the list nor the numeric distance between two constants should
 * be used to compute an ID.
 */
package app.resources;

/**
 * Final, with only static constants, so it cannot be extended and an instance holds no state.
 * Reading DrawableResources.notification_bg yields 0x7f080193, the same int wherever it is
 * referenced.
 */
public final class DrawableResources {
  /**
   * This is the first and lowest value, 0x7f08002c, which is 2131230764 in decimal (0x7f080000 =
   * 2131230720, plus 0x2c = 44). From here the lower half rises by exactly one per field through
   * 0x7a.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002c;

  public static final int abc_action_bar_item_background_material = 0x7f08002d;

  public static final int abc_btn_borderless_material = 0x7f08002e;

  public static final int abc_btn_check_material = 0x7f08002f;

  /**
   * Distinct from abc_btn_check_material just above despite the shared prefix: the two differ by
   * one in value (0x2f and 0x30), so a check against one never matches the other.
   */
  public static final int abc_btn_check_material_anim = 0x7f080030;

  /**
   * The _000 and _015 suffixes on this pair are part of the names only. Their values are
   * consecutive, 0x31 and 0x32, so the suffix digits do not predict the ID.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080031;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080032;

  public static final int abc_btn_colored_material = 0x7f080033;

  public static final int abc_btn_default_mtrl_shape = 0x7f080034;

  public static final int abc_btn_radio_material = 0x7f080035;

  public static final int abc_btn_radio_material_anim = 0x7f080036;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080037;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080038;

  /**
   * The _00001 and _00012 pair follows the same pattern: their values, 0x39 and 0x3a, sit next to
   * each other.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080039;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003a;

  public static final int abc_cab_background_internal_bg = 0x7f08003b;

  public static final int abc_cab_background_top_material = 0x7f08003c;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003d;

  public static final int abc_control_background_material = 0x7f08003e;

  public static final int abc_dialog_material_background = 0x7f08003f;

  public static final int abc_edit_text_material = 0x7f080040;

  public static final int abc_ic_ab_back_material = 0x7f080041;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080042;

  public static final int abc_ic_clear_material = 0x7f080043;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_go_search_api_material = 0x7f080045;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080046;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_menu_overflow_material = 0x7f080048;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080049;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004b;

  public static final int abc_ic_search_api_material = 0x7f08004c;

  public static final int abc_ic_voice_search_api_material = 0x7f08004d;

  public static final int abc_item_background_holo_dark = 0x7f08004e;

  public static final int abc_item_background_holo_light = 0x7f08004f;

  public static final int abc_list_divider_material = 0x7f080050;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080051;

  public static final int abc_list_focused_holo = 0x7f080052;

  public static final int abc_list_longpressed_holo = 0x7f080053;

  public static final int abc_list_pressed_holo_dark = 0x7f080054;

  public static final int abc_list_pressed_holo_light = 0x7f080055;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080056;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080057;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080058;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080059;

  public static final int abc_list_selector_holo_dark = 0x7f08005a;

  public static final int abc_list_selector_holo_light = 0x7f08005b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005c;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005d;

  public static final int abc_ratingbar_indicator_material = 0x7f08005e;

  public static final int abc_ratingbar_material = 0x7f08005f;

  public static final int abc_ratingbar_small_material = 0x7f080060;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080061;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080062;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080063;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080064;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080065;

  public static final int abc_seekbar_thumb_material = 0x7f080066;

  public static final int abc_seekbar_tick_mark_material = 0x7f080067;

  public static final int abc_seekbar_track_material = 0x7f080068;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080069;

  public static final int abc_spinner_textfield_background_material = 0x7f08006a;

  public static final int abc_star_black_48dp = 0x7f08006b;

  public static final int abc_star_half_black_48dp = 0x7f08006c;

  public static final int abc_switch_thumb_material = 0x7f08006d;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006e;

  public static final int abc_tab_indicator_material = 0x7f08006f;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080070;

  public static final int abc_text_cursor_material = 0x7f080071;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080072;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080073;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080074;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080078;

  public static final int abc_textfield_search_material = 0x7f080079;

  /**
   * This field closes the unbroken run at 0x7f08007a. The 79 fields cover 0x2c through 0x7a, since
   * 0x7a - 0x2c + 1 = 122 - 44 + 1 = 79.
   */
  public static final int abc_vector_test = 0x7f08007a;

  /**
   * Here the lower half jumps from 0x7a to 0xfa (decimal 2131230970), a step of 128 rather than 1.
   * Code must not assume that the next field equals the previous one plus one.
   */
  public static final int avd_hide_password = 0x7f0800fa;

  public static final int avd_show_password = 0x7f0800fb;

  /**
   * The static checkbox and radio constants alternate with their _to_ transition constants,
   * covering 0xfc through 0x103. Each is an independent int, so comparing a state constant with
   * its transition constant always yields false.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800fc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800fd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800fe;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ff;

  public static final int btn_radio_off_mtrl = 0x7f080100;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080101;

  public static final int btn_radio_on_mtrl = 0x7f080102;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080103;

  /**
   * Another break occurs here, from 0x103 to 0x11a. The five design_ fields that follow are
   * consecutive, running from 0x11a to 0x11e.
   */
  public static final int design_fab_background = 0x7f08011a;

  public static final int design_ic_visibility = 0x7f08011b;

  public static final int design_ic_visibility_off = 0x7f08011c;

  public static final int design_password_eye = 0x7f08011d;

  public static final int design_snackbar_background = 0x7f08011e;

  /**
   * ic_clock_black_24dp takes 0x146 and ic_keyboard_black_24dp takes 0x14b, five apart, so even
   * adjacent fields in this class can be several values apart.
   */
  public static final int ic_clock_black_24dp = 0x7f080146;

  public static final int ic_keyboard_black_24dp = 0x7f08014b;

  public static final int ic_m3_chip_check = 0x7f08014c;

  public static final int ic_m3_chip_checked_circle = 0x7f08014d;

  public static final int ic_m3_chip_close = 0x7f08014e;

  /**
   * ic_mtrl_checked_circle at 0x150 follows ic_m3_chip_close at 0x14e, skipping 0x14f. The four
   * ic_mtrl_ fields run from 0x150 to 0x153.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080150;

  public static final int ic_mtrl_chip_checked_black = 0x7f080151;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080152;

  public static final int ic_mtrl_chip_close_circle = 0x7f080153;

  /**
   * From 0x15a the values climb by one per field for 68 fields, ending at
   * notify_panel_notification_icon_bg with 0x19d (0x19d - 0x15a + 1 = 413 - 346 + 1 = 68).
   */
  public static final int m3_appbar_background = 0x7f08015a;

  public static final int m3_popupmenu_background_overlay = 0x7f08015b;

  public static final int m3_radiobutton_ripple = 0x7f08015c;

  public static final int m3_selection_control_ripple = 0x7f08015d;

  public static final int m3_tabs_background = 0x7f08015e;

  public static final int m3_tabs_line_indicator = 0x7f08015f;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080160;

  public static final int m3_tabs_transparent_background = 0x7f080161;

  public static final int material_cursor_drawable = 0x7f080162;

  public static final int material_ic_calendar_black_24dp = 0x7f080163;

  public static final int material_ic_clear_black_24dp = 0x7f080164;

  public static final int material_ic_edit_black_24dp = 0x7f080165;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080166;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080167;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080168;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080169;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08016a;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08016b;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f08016c;

  /**
   * The mtrl_checkbox_button_ names combine states in both orders, such as checked_unchecked at
   * 0x16e and unchecked_checked at 0x176. Each order is its own constant, so swapping the words in
   * a name gives a different ID.
   */
  public static final int mtrl_checkbox_button = 0x7f08016d;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08016e;

  public static final int mtrl_checkbox_button_icon = 0x7f08016f;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080170;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080171;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080172;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080173;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080174;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080175;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080176;

  public static final int mtrl_dialog_background = 0x7f080177;

  public static final int mtrl_dropdown_arrow = 0x7f080178;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080179;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08017a;

  public static final int mtrl_ic_cancel = 0x7f08017b;

  public static final int mtrl_ic_check_mark = 0x7f08017c;

  public static final int mtrl_ic_checkbox_checked = 0x7f08017d;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f08017e;

  public static final int mtrl_ic_error = 0x7f08017f;

  public static final int mtrl_ic_indeterminate = 0x7f080180;

  public static final int mtrl_navigation_bar_item_background = 0x7f080181;

  public static final int mtrl_popupmenu_background = 0x7f080182;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080183;

  /**
   * The same holds for the mtrl_switch_thumb_ group, 0x184 to 0x18d: checked_pressed (0x186) and
   * pressed_checked (0x189) are separate values, three apart.
   */
  public static final int mtrl_switch_thumb = 0x7f080184;

  public static final int mtrl_switch_thumb_checked = 0x7f080185;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080186;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080187;

  public static final int mtrl_switch_thumb_pressed = 0x7f080188;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080189;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08018a;

  public static final int mtrl_switch_thumb_unchecked = 0x7f08018b;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08018c;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08018d;

  public static final int mtrl_switch_track = 0x7f08018e;

  public static final int mtrl_switch_track_decoration = 0x7f08018f;

  public static final int mtrl_tabs_default_indicator = 0x7f080190;

  public static final int navigation_empty_icon = 0x7f080191;

  /**
   * notification_bg (0x193) and notification_bg_low (0x194) show that a longer name sharing a
   * prefix is a different field with the next value. A reference must spell out the full name to
   * get the intended ID.
   */
  public static final int notification_action_background = 0x7f080192;

  public static final int notification_bg = 0x7f080193;

  public static final int notification_bg_low = 0x7f080194;

  public static final int notification_bg_low_normal = 0x7f080195;

  public static final int notification_bg_low_pressed = 0x7f080196;

  public static final int notification_bg_normal = 0x7f080197;

  public static final int notification_bg_normal_pressed = 0x7f080198;

  public static final int notification_icon_background = 0x7f080199;

  public static final int notification_template_icon_bg = 0x7f08019a;

  public static final int notification_template_icon_low_bg = 0x7f08019b;

  public static final int notification_tile_bg = 0x7f08019c;

  public static final int notify_panel_notification_icon_bg = 0x7f08019d;

  /**
   * The values jump again, from 0x19d to 0x1a2, before the last three fields, which run from 0x1a2
   * to 0x1a4.
   */
  public static final int test_level_drawable = 0x7f0801a2;

  public static final int tooltip_frame_dark = 0x7f0801a3;

  /**
   * This is the last and highest ID, 0x7f0801a4, which is 2131231140 in decimal (2131230720 +
   * 420). A constant added to this class needs a value outside every one already listed, so that
   * the IDs stay distinct.
   */
  public static final int tooltip_frame_light = 0x7f0801a4;
}
