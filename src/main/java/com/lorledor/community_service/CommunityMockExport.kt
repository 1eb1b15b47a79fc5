package com.lorledor.community_service

import com.blankj.utilcode.util.ApiUtils

/**
 * Registered through ApiUtils but overrides nothing, so every call falls through to the logging
 * and toast defaults of ICommunityExport.
 */
@ApiUtils.Api
class CommunityMockExport : ICommunityExport() {

}
