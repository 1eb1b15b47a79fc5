package com.lorledor.app_service

import com.garvenix.feature.utils.Compat
import home.badge.Badge
import common.export.api.annotation.Exports.ExportRegistration

@ExportRegistration
class AppMockExport : IAppExport() {

    override val routeName: String
        get() = "default"

    override val routeUri: String
        get() = "beta"

    override fun configure(badge: Badge) {

        Compat.logDebug(
            "更新${badge.module.name}未读数量: ${badge.number}"
        )
    }
}
