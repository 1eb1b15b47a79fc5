/*
 * Holds a mutable page number that starts at 1.
 */
package app.ui.callback

class PageCounter {
    var page = 1
}
