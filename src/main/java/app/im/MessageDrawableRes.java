/*
 * Holds int resource identifiers for drawable and image resources the messaging module refers to,
 * one public static final field per name. Most are compile-time constants; five are blank finals
 * filled in by the static initializer, so those are read at run time rather than inlined into
 * callers.
 */
package app.im;

public final class MessageDrawableRes {
      public static final int base_ic_edit_text_clear = 2131623936;
      public static final int common_icon_back = 2131623937;
      public static final int empty_icon_empty = 2131623944;
      public static final int empty_no_net_work = 2131623945;
      public static final int ic_close = 2131623954;
      public static final int ic_error_mark = 2131623955;
      /**
       * Assigned 2131623956 in the static block, the same number as the constant ic_launcher in
       * CommonDrawableRes, HomeDrawableRes and LoginDrawableRes.
       */
      public static final int ic_launcher;
      public static final int ic_more = 2131623957;
      public static final int ic_welcome_logo = 2131623963;
      public static final int ic_welcome_slogan = 2131623964;
      public static final int message_ic_assitant;
      public static final int message_ic_bells = 2131623977;
      public static final int message_ic_camera;
      public static final int message_ic_delete = 2131623979;
      public static final int message_ic_emoji = 2131623980;
      public static final int message_ic_image;
      public static final int message_ic_input = 2131623982;
      public static final int message_ic_interactive;
      public static final int message_ic_photo = 2131623984;
      public static final int mine_bg_auth_dialog = 2131623988;
      public static final int mine_feedback_add = 2131623989;
      public static final int mine_ic_dislike = 2131624008;
      public static final int mine_ic_feedback_close = 2131624012;
      public static final int mine_ic_home_close = 2131624014;
      public static final int waiting_icon = 2131624036;

      static {
            // Values continue the rising sequence of the field list: message_ic_assitant
            // 2131623976 sits just before message_ic_bells 2131623977.
            ic_launcher = 2131623956;
            message_ic_assitant = 2131623976;
            message_ic_camera = 2131623978;
            message_ic_image = 2131623981;
            message_ic_interactive = 2131623983;
      }
}
