/*
 * Holds 81 height labels from "140" to "220", value = 140 + index.
 */
package app.picker

internal object HeightOptions {

    val heights = Array(81) {
        (140 + it).toString()
    }
}
