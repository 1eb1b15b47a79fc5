/*
 * Declares a readable and writable isSwipeEnabled flag for implementing types.
 */
package app.widget

interface Switchable {

    var isSwipeEnabled : Boolean
}
