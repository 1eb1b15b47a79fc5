/*
 * Stand-in for the app's rewarded-video ad model (package ad, not in the sources; it wraps an ad
 * SDK). There is no ad network here: the requested ad counts as watched at once and the reward
 * callback runs.
 */
package ad

import android.app.Activity

class AdModel(private val activity: Activity) {

    /** Plays the rewarded ad of [type] at slot [adId], then runs [onReward]. */
    fun loadAd(type: Int, adId: String, onReward: () -> Unit) {
        activity.runOnUiThread(onReward)
    }
}
