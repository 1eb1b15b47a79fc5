package com.lorledor.community_service

import com.blankj.utilcode.util.ApiUtils

/**
 * The mock (isMock) of the community export: it overrides nothing, so every call falls through
 * to the logging and toast defaults of ICommunityExport.
 */
@ApiUtils.Api(isMock = true)
class CommunityMockExport : ICommunityExport() {

}
