package com.zenvinex.navigation

/**
 * One route of assets/destination[/tab]/\*.json, keyed there by [url]; [id] is Navigator.destId(url).
 * animStyle: 1 none, 0/2 slide, 3 pop, else [popAnim] picks pop over slide.
 */
data class Destination(
    val id: Int = 0,
    val url: String = "",
    val className: String = "",
    val title: String? = null,
    val isFragment: Boolean = true,
    val isStarter: Boolean = false,
    val needLogin: Boolean = false,
    val animStyle: Int = 0,
    val popAnim: Boolean = false,
    val isHomeTab: Boolean = false
)
