/*
 * A no-op: onVisibilityChanged returns Unit and touches no state.
 */
package unnamed

/**
 * Hooks IAppExport's defaults call; a module without its own export (the mock) has nothing to do
 * when the app's visibility changes.
 */
object AppExportHooks {
    fun onVisibilityChanged() = Unit
}
