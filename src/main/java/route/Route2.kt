package route

/**
 * A routed page as assets/destination lists it: its url (under http://), title and flags. Read at
 * run time (StatisticsAbility takes a tab's title from it).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Route2(
    val url: String,
    val title: String = "",
    val needLogin: Boolean = true,
    val isHomeTab: Boolean = false,
    val animStyle: Int = 0
)
