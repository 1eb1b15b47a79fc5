/*
 * Chooses the start destination of the login navigation graph from whether the launching intent
 * carried a login token, and gives the screen bar mode 1. The returned rule takes a graph and a
 * destination and may set that destination as the graph's start.
 */
package com.lorledor.login.ui.activity

import com.zenvinex.navigation.Navigator
import com.lorledor.common.MainActivity
import com.lorledor.login.entity.LoginToken
import app.ui.decor.RefreshItem as BarConfig
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

class LoginActivity : MainActivity() {

    /**
     * Read on first access only, so the intent is looked up when the rule first runs; a missing
     * intent or extra leaves it null.
     */
    private val loginToken: Lazy<LoginToken?> = lazy { intent?.getParcelableExtra("login_token") }
    private val perfectInfoFirstDestId: Int =
        Navigator.destId("http://login/perfect_info_first")

    private val homeDestId: Int =
        Navigator.destId("http://login/home")

    override fun getNavigationRule(): ((n: NavGraph, d: NavDestination) -> Unit)? {

        return { n: NavGraph, d: NavDestination ->
            when {
                // With a token, only the perfect-info destination becomes n's start; without one,
                // only home is. Every other destination produces no call here.
                loginToken.value != null && d.id == perfectInfoFirstDestId -> {
                    n.setStartDestination(d.id)
                }

                loginToken.value == null && d.id == homeDestId -> {
                    n.setStartDestination(d.id)
                }
            }
        }
    }

    override fun getBarConfig(): BarConfig.() -> Unit = {
        setMode(1)
    }
}
