/*
 * Sets the empty-state title on the given builder to a prompt that invites the user to post their
 * view.
 */
package com.lorledor.community.ui.fragment

import app.state.RefreshOptions as EmptyViewBuilder

object ArgueDetailFragmentSetupEmptyView1 : Function1<EmptyViewBuilder, Unit> {
    private fun setEmptyText(builder: EmptyViewBuilder) {
        builder.title = "快来发表你的观点吧"
    }

    override fun invoke(p1: EmptyViewBuilder) = setEmptyText(p1)
}
