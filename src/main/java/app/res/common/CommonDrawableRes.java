/*
 * Holds int resource identifiers for drawables shared across modules, including the community
 * icons, as public static final fields with no methods or state. All are compile-time constants
 * except community_ic_camera, which the static initializer sets.
 */
package app.res.common;

public final class CommonDrawableRes {
      public static final int base_ic_edit_text_clear = 2131623936;
      public static final int common_icon_back = 2131623937;
      /**
       * Set to 2131623938 below, between common_icon_back 2131623937 and community_ic_close
       * 2131623939.
       */
      public static final int community_ic_camera;
      public static final int community_ic_close = 2131623939;
      public static final int community_ic_comment = 2131623940;
      public static final int community_ic_more = 2131623941;
      public static final int community_ic_zan_normal = 2131623942;
      public static final int community_ic_zan_selected = 2131623943;
      public static final int empty_icon_empty = 2131623944;
      public static final int empty_no_net_work = 2131623945;
      public static final int ic_close = 2131623954;
      public static final int ic_error_mark = 2131623955;
      public static final int ic_launcher = 2131623956;
      public static final int ic_more = 2131623957;
      public static final int ic_welcome_logo = 2131623963;
      public static final int ic_welcome_slogan = 2131623964;
      /**
       * Same number, 2131623983, as in MessageDrawableRes, HomeDrawableRes and LoginDrawableRes;
       * only MessageDrawableRes declares it as a blank final.
       */
      public static final int message_ic_interactive = 2131623983;
      public static final int mine_bg_auth_dialog = 2131623988;
      public static final int mine_feedback_add = 2131623989;
      public static final int mine_ic_dislike = 2131624008;
      public static final int mine_ic_feedback_close = 2131624012;
      public static final int mine_ic_home_close = 2131624014;
      public static final int waiting_icon = 2131624036;

      static {
            community_ic_camera = 2131623938;
      }
}
