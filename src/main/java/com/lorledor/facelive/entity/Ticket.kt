package com.lorledor.facelive.entity

/**
 * A face verification ticket from the backend: the faceId and order (agreementNo) of one check,
 * with the nonce and sign of the face SDK's login; userId is set by the caller.
 */
data class Ticket(
    val faceId: String?,
    val agreementNo: String?,
    val openApiNonce: String?,
    val openApiSign: String?,
    var userId: String?
)
