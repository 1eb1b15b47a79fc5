package com.garvenix.feature.ui.ability

/**
 * A piece of page behaviour that the page hands its lifecycle calls to.
 */
interface Ability {

    fun onResume() {}

    fun onPause() {}

    fun onHiddenChanged(hidden: Boolean) {}
}
