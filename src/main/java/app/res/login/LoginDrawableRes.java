/*
 * Holds int resource identifiers for drawables used by the login module plus the shared icons, as
 * public static final fields with no methods or state. Only welcome is a blank final assigned in
 * the static initializer; every other field is a compile-time constant inlined by callers.
 */
package app.res.login;

public final class LoginDrawableRes {
      public static final int base_ic_edit_text_clear = 2131623936;
      public static final int common_icon_back = 2131623937;
      public static final int empty_icon_empty = 2131623944;
      public static final int empty_no_net_work = 2131623945;
      public static final int ic_close = 2131623954;
      public static final int ic_error_mark = 2131623955;
      public static final int ic_launcher = 2131623956;
      public static final int ic_more = 2131623957;
      public static final int ic_welcome_logo = 2131623963;
      public static final int ic_welcome_slogan = 2131623964;
      /**
       * The login_ icons take 2131623965 through 2131623975 with no gaps, directly after
       * ic_welcome_slogan 2131623964; the same run is absent from the other drawable classes.
       */
      public static final int login_bg_background = 2131623965;
      public static final int login_ic_arrow_right = 2131623966;
      public static final int login_ic_checked = 2131623967;
      public static final int login_ic_error = 2131623968;
      public static final int login_ic_head = 2131623969;
      public static final int login_ic_logo = 2131623970;
      public static final int login_sample_correct = 2131623971;
      public static final int login_sample_error1 = 2131623972;
      public static final int login_sample_error2 = 2131623973;
      public static final int login_sample_error3 = 2131623974;
      public static final int login_sample_error4 = 2131623975;
      public static final int message_ic_interactive = 2131623983;
      public static final int mine_bg_auth_dialog = 2131623988;
      public static final int mine_feedback_add = 2131623989;
      public static final int mine_ic_dislike = 2131624008;
      public static final int mine_ic_feedback_close = 2131624012;
      public static final int mine_ic_home_close = 2131624014;
      public static final int waiting_icon = 2131624036;
      /**
       * Its value 2131624037 is one above waiting_icon 2131624036, the highest number in the other
       * drawable classes, so it sorts last just as its name does.
       */
      public static final int welcome;

      static {
            welcome = 2131624037;
      }
}
