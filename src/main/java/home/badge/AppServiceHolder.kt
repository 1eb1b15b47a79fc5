package home.badge

import com.lorledor.app_service.IAppExport
import app.service.core.api.ApiUtils

object AppServiceHolder {
    /**
     * Created once when the object is first used and shared afterwards.
     */
    val appService = ApiUtils.create(IAppExport::class.java)
}
