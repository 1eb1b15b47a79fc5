package route

/**
 * The url a page or dialog is registered under in the destination table (assets/destination),
 * e.g. "mine/daily_sign" for http://mine/daily_sign.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Route(val url: String, val title: String = "", val needLogin: Boolean = true)
