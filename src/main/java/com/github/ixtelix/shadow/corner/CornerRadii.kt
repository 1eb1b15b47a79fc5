package com.github.ixtelix.shadow.corner

/**
 * The radii of a shadowed view's four corners, in px.
 */
open class RoundStatus(val topLeft: Float, val topRight: Float, val bottomRight: Float, val bottomLeft: Float) {

    /** The eight values of Path.addRoundRect, clockwise from the top left. */
    fun toArray() = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}

class CornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) :
    RoundStatus(topLeft, topRight, bottomRight, bottomLeft) {

    /** A corner left negative takes the uniform radius. */
    class CornerRadiiBuilder {
        private var radius = 0f
        private var topLeft = -1f
        private var topRight = -1f
        private var bottomRight = -1f
        private var bottomLeft = -1f

        fun radius(value: Float) = apply { radius = value }
        fun topLeft(value: Float) = apply { topLeft = value }
        fun topRight(value: Float) = apply { topRight = value }
        fun bottomRight(value: Float) = apply { bottomRight = value }
        fun bottomLeft(value: Float) = apply { bottomLeft = value }

        fun build() = CornerRadii(pick(topLeft), pick(topRight), pick(bottomRight), pick(bottomLeft))

        private fun pick(value: Float) = if (value < 0) radius else value
    }
}
