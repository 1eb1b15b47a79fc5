package com.lorledor.message.entity

import androidx.annotation.DrawableRes

/** A cell of the chat input's "more" panel: [id] picks its action, [icId] its icon. */
data class MoreItem(val id: Int, @DrawableRes val icId: Int, val text: String)
