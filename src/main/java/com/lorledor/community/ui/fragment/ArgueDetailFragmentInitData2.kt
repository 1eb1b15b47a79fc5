/*
 * Sets up the comment input with photo picking hidden, a hint that asks for the user's view, and a
 * limit of 1000 characters.
 */
package com.lorledor.community.ui.fragment

import com.lorledor.input.entity.Config

object ArgueDetailFragmentInitData2 : Function1<Config, Unit> {
    private fun configureInput(config: Config) {
        config.apply {
            setPhotoVisible(false)
            setHintText("说说你的观点")
            setMaxLength(1000)
        }
    }

    override fun invoke(p1: Config) = configureInput(p1)
}
