package permission

/**
 * Names the runtime permissions a method needs. A marker only: the callers request them.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class Permission(val permissions: Array<String>)
