/*
 * Reaches the page through action.owner.fragment and acts only when the page was opened from home;
 * from any other source it does nothing.
 */
package com.lorledor.mine.fragment

import com.lorledor.common.constant.FROM

/**
 * Runs once the greeting has been reported, whether the report succeeded or not.
 */
internal class ReportCallback(private val action: ReportMsgAction) : () -> Unit {
    override fun invoke() {
        val fragment = action.owner.fragment
        // Coming from the home page, report the like back before leaving: the previous
        // destination is flagged through its saved state before popping, so it can react.
        if (fragment.viewModel.from == FROM.HOME) {
            // The ?. chain skips the flag when there is no controller or no previous entry, but
            // the page still goes back.
            fragment.findNavController()
                ?.previousBackStackEntry?.savedStateHandle?.set("USER_HOME_LIKED", true)
            fragment.onBackPressed()
        }
    }
}
