package app.base.common.util

/** When back was last pressed on a root login screen (ms); a second press within 2 s exits the app. */
var lastBackPressTime = 0L
