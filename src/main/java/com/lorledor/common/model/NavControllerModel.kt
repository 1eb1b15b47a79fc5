/*
 * Holds a settable shared instance, and get yields null until it is assigned.
 */
package com.lorledor.common.model

class NavControllerModel {

    companion object {
        lateinit var instance: NavControllerModel

        fun get(): NavControllerModel? = if (::instance.isInitialized) instance else null
    }
}
