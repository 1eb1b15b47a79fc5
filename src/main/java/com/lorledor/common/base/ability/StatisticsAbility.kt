/*
 * Reports page start and end events to the app export service for one host class, using a label
 * taken from the navigation controller's current destination or from the host's Route2 title.
 * attach must run before any lifecycle callback, because the label reads hostClass. The label is
 * computed once, on first use, so later navigation does not change it.
 */
package com.lorledor.common.base.ability

import ability.Ability
import androidx.navigation.NavController
import androidx.navigation.fragment.c_2
import route.Route2
import service.AppServices
import tab.TabHost

/**
 * 埋点
 */
class StatisticsAbility : Ability {

  private lateinit var hostClass: Class<*>
  private var navController: NavController? = null

  // Label of the current destination when it is the host itself, otherwise the route title of a tab host
  private val label by lazy {
    val nc = navController
    val des = nc?.currentDestination
    val ad = (des as? c_2.a_2)
    if (ad?.B() == hostClass.name) {
      ad?.l()?.toString()
    } else if (isHostTab()) {
      hostClass.getAnnotation(Route2::class.java)?.title()
    } else {
      null
    }
  }

  /**
   * Call this first; reading the lateinit hostClass before it is set throws.
   */
  fun attach(host: Class<*>, navController: NavController?) {
    this.hostClass = host
    this.navController = navController
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Only tab hosts react to visibility changes, and only when a label exists.
    if (isHostTab() && !label.isNullOrEmpty()) {
      AppServices.appExport().let {
        if (hidden) {
          it.onPageStart(label!!)
        } else {
          it.onPageEnd(label!!)
        }
      }
    }

  }

  private fun isHostTab() = TabHost::class.java.isAssignableFrom(hostClass)

  /**
   * onResume and onPause report against the same cached label; nothing is sent when it is null or
   * empty.
   */
  override fun onResume() {
    if (!label.isNullOrEmpty()) {
      AppServices.appExport().onPageStart(label!!)
    }
  }

  override fun onPause() {
    if (!label.isNullOrEmpty()) {
      AppServices.appExport().onPageEnd(label!!)
    }
  }
}
