/*
 * Holds int resource identifiers for drawables used by the home module plus the shared icons, as
 * public static final fields with no methods or state. home_ic_heart and home_ic_message are blank
 * finals set in the static initializer; the rest are compile-time constants.
 */
package app.res.home;

public final class HomeDrawableRes {
      public static final int base_ic_edit_text_clear = 2131623936;
      public static final int common_icon_back = 2131623937;
      public static final int empty_icon_empty = 2131623944;
      public static final int empty_no_net_work = 2131623945;
      /**
       * The home_ icons run 2131623946 to 2131623953 without gaps, the range CommonDrawableRes
       * skips between empty_no_net_work and ic_close.
       */
      public static final int home_count_down_bg = 2131623946;
      public static final int home_ic_dislike = 2131623947;
      public static final int home_ic_heart;
      public static final int home_ic_logo = 2131623949;
      public static final int home_ic_message;
      public static final int home_ic_wave_head = 2131623951;
      public static final int home_ic_welcome_1 = 2131623952;
      public static final int home_ic_welcome_2 = 2131623953;
      public static final int ic_close = 2131623954;
      public static final int ic_error_mark = 2131623955;
      public static final int ic_launcher = 2131623956;
      public static final int ic_more = 2131623957;
      public static final int ic_welcome_logo = 2131623963;
      public static final int ic_welcome_slogan = 2131623964;
      public static final int message_ic_interactive = 2131623983;
      public static final int mine_bg_auth_dialog = 2131623988;
      public static final int mine_feedback_add = 2131623989;
      public static final int mine_ic_dislike = 2131624008;
      public static final int mine_ic_feedback_close = 2131624012;
      public static final int mine_ic_home_close = 2131624014;
      public static final int waiting_icon = 2131624036;

      static {
            // 2131623948 and 2131623950 fill the holes left between home_ic_dislike, home_ic_logo
            // and home_ic_wave_head, keeping values in name order.
            home_ic_heart = 2131623948;
            home_ic_message = 2131623950;
      }
}
