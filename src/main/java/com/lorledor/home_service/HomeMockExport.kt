package com.lorledor.home_service

import g.e.a.d.b

/**
 * Same annotation as LoginService, adding no overrides to the inherited IHomeExport behaviour.
 */
@b.b_2
class HomeMockExport : IHomeExport()
