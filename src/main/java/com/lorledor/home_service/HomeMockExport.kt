/*
 * Marks an empty subclass of IHomeExport as the mock implementation for ApiUtils.
 */
package com.lorledor.home_service

import com.blankj.utilcode.util.ApiUtils

@ApiUtils.Api(isMock = true)
class HomeMockExport : IHomeExport()
