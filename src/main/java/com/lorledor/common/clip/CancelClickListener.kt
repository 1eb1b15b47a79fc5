package com.lorledor.common.clip

import android.app.Activity
import android.view.View

/**
 * Cancel button of the crop screen: closes it without a result.
 */
class CancelClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
