/*
 * A manual runner that uses JUnit only to get Robolectric: it starts the app from the launcher and
 * prints the visible text of each screen. It then follows the activity each screen starts, for at
 * most four screens. When start.phone is set, login screens are driven through AppHost.logIn,
 * which prints after every step.
 */
package com.lorledor.signal

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.lorledor.login.ui.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test (surefire's default names leave it out):
 *   mvn -B -o test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.phone=13800000000]
 * Starts the app from the manifest's launcher under Robolectric with the backend stand-in and
 * prints the text of each screen it reaches, following the activities each screen starts. With
 * start.phone the number (an account whose profile is done) logs in through the login screens
 * (agreement, number, SMS code), so the main screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val server = BackendServer.start()
        // This is null unless -Dstart.phone is given; in that case the login screen is only
        // printed.
        val phone = System.getProperty("start.phone")
        // the number's account exists with its profile done (a new number stops at profile step 1)
        phone?.let { server.store.login(it).first.statusInfo = 1 }
        // The app starts with a fresh, signed-out login service.
        AppHost.useLoginService()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var activity: Activity = AppHost.launch()
        // The loop stops early at the first screen that starts no activity.
        for (screen in 1..4) {
            settle()
            // During a login the screen is printed after each step, so the login activity can
            // appear several times.
            if (phone != null && activity is LoginActivity) AppHost.logIn(activity, server, phone) { print(it) } else print(activity)
            val next = shadowOf(app).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        // This is reached only when no screen throws.
        server.stop()
    }

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        println(texts(activity.window.decorView).joinToString(" | ").ifEmpty { "(no text)" })
    }

    /** Runs the main looper for 3 s of app time (the splash waits 2 s) while the backend answers. */
    private fun settle() {
        // 30 steps of 100 ms give 3 s of app time for about 0.6 s of real sleeping.
        repeat(30) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * isShown is false when any ancestor is hidden, so the texts of a hidden subtree are skipped.
     * The TextView case comes before the ViewGroup case, so buttons and input fields print their
     * own text. The depth-first order here is the printed order, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
