package router

/**
 * Marks a page with its url in the route table: src/main/assets/destination/<module>.json lists each
 * marked page (url, class, title, needLogin), and the navigation reads that table.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Route(val url: String, val title: String = "", val needLogin: Boolean = true)
