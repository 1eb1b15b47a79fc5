package com.lorledor.message_service

import app.core.common.util.Api

@Api.Mock
internal class MessageMockExport : IMessageExport() {
  override fun onReady() {}
}
