package route

/** A [Route] whose page shows [title] in the top bar. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TitledRoute(val title: String, val url: String)
