package com.lorledor.mine.viewmodel

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import app.router.core.navigation.navigate
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel

class IdAuthViewModel : PsnViewModel<MineModel>() {

    val authName = ObservableField<String>()

    val authId = ObservableField<String>()

    val doAuth = {}

    /**
     * Passes the current name and id as they are, null included, to the artificial_auth route.
     */
    val doArtificialAuth: () -> Unit = {
        navigate(
            "http://mine/artificial_auth", bundleOf(
                "auth_id" to authId.get(),
                "auth_name" to authName.get()
            )
        )
    }

}
