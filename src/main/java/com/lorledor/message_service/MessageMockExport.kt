/*
 * Mock implementation of IMessageExport whose logout does nothing.
 */
package com.lorledor.message_service

import com.blankj.utilcode.util.ApiUtils

@ApiUtils.Api(isMock = true)
internal class MessageMockExport : IMessageExport() {
  override fun logout() {}
}
