/*
 * Holds int resource identifiers for animation and animator resources used by the messaging
 * module, one public static final field per resource name. The class has no methods and no state
 * beyond these constants, and callers pass the fields to Android calls that take a resource ID.
 * Most fields are compile-time constants that the compiler copies into the classes reading them;
 * the last two are set in a static initializer instead.
 */
package app.im;

/**
 * Names and numbers match the same-named fields in CommonAnimRes, so a value changed in one class
 * and not the other leaves the two disagreeing about the same resource.
 */
public final class MessageAnimRes {
      /**
       * Values increase with the alphabetical order of the names, e.g. abc_fade_in is 2130771968
       * and abc_fade_out is 2130771969.
       */
      public static final int abc_fade_in = 2130771968;
      public static final int abc_fade_out = 2130771969;
      public static final int abc_grow_fade_in_from_bottom = 2130771970;
      public static final int abc_popup_enter = 2130771971;
      public static final int abc_popup_exit = 2130771972;
      public static final int abc_shrink_fade_out_from_bottom = 2130771973;
      public static final int abc_slide_in_bottom = 2130771974;
      public static final int abc_slide_in_top = 2130771975;
      public static final int abc_slide_out_bottom = 2130771976;
      public static final int abc_slide_out_top = 2130771977;
      public static final int abc_tooltip_enter = 2130771978;
      public static final int abc_tooltip_exit = 2130771979;
      /**
       * 2130771980 is skipped between abc_tooltip_exit and this field, and 2130771982 after it; no
       * field here carries those numbers.
       */
      public static final int anim_rotate_loading = 2130771981;
      public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
      public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
      public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;
      public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
      public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
      public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
      public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
      public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
      public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
      public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
      public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
      public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
      public static final int design_bottom_sheet_slide_in = 2130771995;
      public static final int design_bottom_sheet_slide_out = 2130771996;
      public static final int design_snackbar_in = 2130771997;
      public static final int design_snackbar_out = 2130771998;
      /**
       * 2130771999 is skipped before this block, so consecutive fields do not always differ by
       * one.
       */
      public static final int fragment_close_enter = 2130772000;
      public static final int fragment_close_exit = 2130772001;
      public static final int fragment_fade_enter = 2130772002;
      public static final int fragment_fade_exit = 2130772003;
      public static final int fragment_fast_out_extra_slow_in = 2130772004;
      public static final int fragment_open_enter = 2130772005;
      public static final int fragment_open_exit = 2130772006;
      public static final int left_to_right = 2130772007;
      /**
       * 2130772008, skipped here, is like_scale in CommonAnimRes.
       */
      public static final int mtrl_bottom_sheet_slide_in = 2130772009;
      public static final int mtrl_bottom_sheet_slide_out = 2130772010;
      public static final int mtrl_card_lowers_interpolator = 2130772011;
      public static final int nav_default_enter_anim = 2130772012;
      public static final int nav_default_exit_anim = 2130772013;
      public static final int nav_default_pop_enter_anim = 2130772014;
      public static final int nav_default_pop_exit_anim = 2130772015;
      public static final int pickerview_dialog_scale_in = 2130772016;
      public static final int pickerview_dialog_scale_out = 2130772017;
      public static final int pickerview_slide_in_bottom = 2130772018;
      public static final int pickerview_slide_out_bottom = 2130772019;
      public static final int pop_enter = 2130772020;
      public static final int pop_exit = 2130772021;
      public static final int pop_pop_enter = 2130772022;
      public static final int pop_pop_exit = 2130772023;
      public static final int slide_enter = 2130772024;
      public static final int slide_exit = 2130772025;
      /**
       * Declared without an initializer, so it is not a constant variable: readers in other
       * classes load it at run time and trigger this class's initialization instead of getting the
       * number inlined.
       */
      public static final int slide_pop_enter;
      public static final int slide_pop_exit;

      static {
            // Both blank finals must be assigned exactly once here before the class finishes
            // initializing, or the code does not compile.
            slide_pop_enter = 2130772026;
            slide_pop_exit = 2130772027;
      }
}
