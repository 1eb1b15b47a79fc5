/*
 * Gives each name a fixed int value as a public static final constant, with no methods or changing
 * state; callers read a field and use the number directly. Values are unique and ascending in
 * declaration order, grouped into runs split by jumps. Since they are compile-time constants,
 * javac inlines them into the classes that read them, so a changed value needs those classes
 * rebuilt.
 */
package app.ui.res;

/**
 * Final, static-only holder. Its smallest value, 2131492864, exceeds the largest in DrawableIds
 * (2131230900), so no int here equals one there.
 */
public final class LayoutIds {
    /**
     * The first run rises by one through abc_tooltip: 2131492864 plus 27 steps gives 2131492891.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    public static final int abc_alert_dialog_title_material = 2131492874;
    public static final int abc_cascading_menu_item_layout = 2131492875;
    public static final int abc_dialog_title_material = 2131492876;
    public static final int abc_expanded_menu_layout = 2131492877;
    public static final int abc_list_menu_item_checkbox = 2131492878;
    public static final int abc_list_menu_item_icon = 2131492879;
    public static final int abc_list_menu_item_layout = 2131492880;
    public static final int abc_list_menu_item_radio = 2131492881;
    public static final int abc_popup_menu_header_item_layout = 2131492882;
    public static final int abc_popup_menu_item_layout = 2131492883;
    public static final int abc_screen_content_include = 2131492884;
    public static final int abc_screen_simple = 2131492885;
    public static final int abc_screen_simple_overlay_action_mode = 2131492886;
    public static final int abc_screen_toolbar = 2131492887;
    public static final int abc_search_dropdown_item_icons_2line = 2131492888;
    public static final int abc_search_view = 2131492889;
    public static final int abc_select_dialog_material = 2131492890;
    public static final int abc_tooltip = 2131492891;
    /**
     * Stands alone after a jump of 16 from 2131492891. The next run begins at 2131493034 and
     * climbs by one across the six notification entries.
     */
    public static final int custom_dialog = 2131492907;
    public static final int notification_action = 2131493034;
    public static final int notification_action_tombstone = 2131493035;
    public static final int notification_template_custom_big = 2131493036;
    public static final int notification_template_icon_group = 2131493037;
    public static final int notification_template_part_chronometer = 2131493038;
    public static final int notification_template_part_time = 2131493039;
    /**
     * The select_dialog run holds three consecutive values, 2131493055 to 2131493057.
     */
    public static final int select_dialog_item_material = 2131493055;
    public static final int select_dialog_multichoice_material = 2131493056;
    public static final int select_dialog_singlechoice_material = 2131493057;
    /**
     * The largest value in the class, 2131493060, three above the end of the select_dialog run.
     */
    public static final int support_simple_spinner_dropdown_item = 2131493060;
}
