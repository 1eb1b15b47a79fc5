package androidx.databinding.library.baseAdapters;

/**
 * The one table of binding variable ids (what the data binding compiler generates as BR). Every
 * module's bindings use it; the generated code also compares some of these as literals (bean 1,
 * binder 2, ui 16, viewModel 19, selectedItemId 40, url 51, value 54).
 */
public class BR {
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int binder = 2;
  public static final int content = 3;
  public static final int corner = 4;
  public static final int fragManager = 5;
  public static final int fromSender = 6;
  public static final int isAssistant = 7;
  public static final int isHomePage = 8;
  public static final int itemBinder = 9;
  public static final int itemDecoration = 10;
  public static final int items = 11;
  public static final int liked = 12;
  public static final int owner = 13;
  public static final int timeInStr = 14;
  public static final int to = 15;
  public static final int ui = 16;
  public static final int user = 17;
  public static final int userAvatar = 18;
  public static final int viewModel = 19;
  public static final int visible = 20;
  public static final int argueOption = 21;
  public static final int balance = 22;
  public static final int contentCanEdit = 23;
  public static final int dividerGone = 24;
  public static final int duration = 25;
  public static final int filters = 26;
  public static final int fromMessage = 27;
  public static final int hint = 28;
  public static final int holder = 29;
  public static final int isAlipay = 30;
  public static final int isNewSelected = 31;
  public static final int itemBinders = 32;
  public static final int label = 33;
  public static final int list = 34;
  public static final int name = 35;
  public static final int option = 36;
  public static final int percent = 37;
  public static final int selected = 38;
  public static final int step = 39;
  public static final int selectedItemId = 40;
  public static final int still = 41;
  public static final int targetSelected = 42;
  public static final int title = 43;
  public static final int topLimit = 44;
  public static final int totalCount = 45;
  public static final int userAuth = 46;
  public static final int vip = 47;
  public static final int url = 51;
  public static final int value = 54;
}
