package com.lorledor.community.ui.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.community.ui.model.CommunityModel

/**
 * 社区
 *
 */
class CommunityViewModel: PsnViewModel<CommunityModel>(){

}
