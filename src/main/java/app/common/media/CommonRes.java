/*
 * Holds a flat set of public int constants, one per name, with no methods and no instance state.
 * Most get their value in the declaration, while the rest are blank finals that the static block
 * at the end assigns once when the class is first initialized. Read in declaration order, the
 * values strictly rise, so the static block fills gaps in that one sequence rather than forming a
 * separate range.
 */
package app.common.media;

public final class CommonRes {
  /**
   * Initialized in its declaration with a constant expression, so this is a compile-time constant:
   * javac copies the value into any class that reads it, and such classes must be recompiled if
   * the number here changes.
   */
  public static final int base_ic_edit_text_clear = 2131623936;

  public static final int common_icon_back = 2131623937;

  /**
   * No initializer, so this is a blank final that the static block must assign exactly once; it is
   * not a compile-time constant, so readers load it at run time, and it cannot serve as a switch
   * case label or an annotation value.
   */
  public static final int empty_icon_empty;

  public static final int empty_no_net_work = 2131623945;

  public static final int ic_close = 2131623954;

  public static final int ic_error_mark;

  public static final int ic_launcher = 2131623956;

  public static final int ic_more = 2131623957;

  public static final int ic_welcome_logo = 2131623963;

  public static final int ic_welcome_slogan = 2131623964;

  public static final int message_ic_interactive = 2131623983;

  public static final int mine_auth_center_bg = 2131623985;

  public static final int mine_auth_dialog_tick = 2131623986;

  public static final int mine_auth_sample_add = 2131623987;

  public static final int mine_bg_auth_dialog = 2131623988;

  public static final int mine_feedback_add = 2131623989;

  public static final int mine_ic_auth = 2131623990;

  /**
   * Starts a run of blank finals whose values sit between mine_ic_auth and mine_ic_auth_reson; for
   * example, this one gets 2131623991 in the static block, one above mine_ic_auth's 2131623990.
   */
  public static final int mine_ic_auth_car;

  public static final int mine_ic_auth_carte_sample;

  public static final int mine_ic_auth_degree_sample;

  public static final int mine_ic_auth_dialog_car;

  public static final int mine_ic_auth_dialog_edu;

  public static final int mine_ic_auth_dialog_house;

  public static final int mine_ic_auth_dialog_id;

  public static final int mine_ic_auth_dialog_job;

  public static final int mine_ic_auth_edu;

  public static final int mine_ic_auth_graduation_sample;

  public static final int mine_ic_auth_house;

  public static final int mine_ic_auth_id;

  public static final int mine_ic_auth_job;

  public static final int mine_ic_auth_job_sample;

  public static final int mine_ic_auth_reson = 2131624005;

  public static final int mine_ic_auth_tag = 2131624006;

  public static final int mine_ic_auth_type = 2131624007;

  public static final int mine_ic_dislike = 2131624008;

  public static final int mine_ic_dynamic = 2131624009;

  public static final int mine_ic_edt_search = 2131624010;

  public static final int mine_ic_feedback = 2131624011;

  public static final int mine_ic_feedback_close = 2131624012;

  public static final int mine_ic_gallery_add = 2131624013;

  public static final int mine_ic_home_close = 2131624014;

  public static final int mine_ic_home_more = 2131624015;

  public static final int mine_ic_id_sample_id;

  public static final int mine_ic_id_sample_photo;

  public static final int mine_ic_label_close = 2131624018;

  public static final int mine_ic_label_refresh = 2131624019;

  public static final int mine_ic_liked = 2131624020;

  public static final int mine_ic_message = 2131624021;

  public static final int mine_ic_record_complete = 2131624022;

  public static final int mine_ic_record_play;

  public static final int mine_ic_record_record;

  public static final int mine_ic_record_retry = 2131624025;

  public static final int mine_ic_record_stop;

  public static final int mine_ic_right_arrow = 2131624027;

  public static final int mine_ic_setting = 2131624028;

  public static final int mine_ic_voice_play;

  public static final int mine_ic_voice_quot = 2131624030;

  public static final int mine_ic_voice_stop;

  public static final int mine_look_more;

  public static final int mine_sample_auth_car;

  public static final int mine_sample_auth_house_cert;

  public static final int mine_sample_auth_house_contract;

  /**
   * Last and highest value, 2131624036, one above the 2131624035 that the static block gives
   * mine_sample_auth_house_contract.
   */
  public static final int waiting_icon = 2131624036;

  static {
    // Runs once on class initialization and assigns every blank final declared above; removing a
    // line here, adding a blank final without a matching line, or assigning one twice is a compile
    // error.
    empty_icon_empty = 2131623944;
    ic_error_mark = 2131623955;
    mine_ic_auth_car = 2131623991;
    mine_ic_auth_carte_sample = 2131623992;
    mine_ic_auth_degree_sample = 2131623993;
    mine_ic_auth_dialog_car = 2131623994;
    mine_ic_auth_dialog_edu = 2131623995;
    mine_ic_auth_dialog_house = 2131623996;
    mine_ic_auth_dialog_id = 2131623997;
    mine_ic_auth_dialog_job = 2131623998;
    mine_ic_auth_edu = 2131623999;
    mine_ic_auth_graduation_sample = 2131624000;
    mine_ic_auth_house = 2131624001;
    mine_ic_auth_id = 2131624002;
    mine_ic_auth_job = 2131624003;
    mine_ic_auth_job_sample = 2131624004;
    mine_ic_id_sample_id = 2131624016;
    mine_ic_id_sample_photo = 2131624017;
    mine_ic_record_play = 2131624023;
    mine_ic_record_record = 2131624024;
    mine_ic_record_stop = 2131624026;
    mine_ic_voice_play = 2131624029;
    mine_ic_voice_stop = 2131624031;
    mine_look_more = 2131624032;
    mine_sample_auth_car = 2131624033;
    mine_sample_auth_house_cert = 2131624034;
    mine_sample_auth_house_contract = 2131624035;
  }
}
