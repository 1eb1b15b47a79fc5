/*
 * Wraps an authorisation answer map. resultStatus, result and memo are read straight from the map,
 * and result is split into key-value fields that give the three codes.
 */
package com.lorledor.pay.entity

/**
 * The map AuthTask.authV2 answers; result is "k=v&k=v" text holding result_code, auth_code and
 * alipay_open_id (removeBrackets strips the "{...}" around each value).
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
    /**
     * Only pieces holding '=' count, and the key ends at the first '='. A repeated key keeps its
     * last value. For example, a=1&b&c="x" with removeBrackets gives a→1 and c→x, because one
     * double quote is stripped from each end.
     */
    private val fields = result.orEmpty().split("&").filter { it.contains('=') }.associate {
        val value = it.substringAfter('=')
        it.substringBefore('=') to if (removeBrackets) value.removePrefix("\"").removeSuffix("\"") else value
    }
    val resultCode: String? = fields["result_code"]
    val authCode: String? = fields["auth_code"]
    val alipayOpenId: String? = fields["alipay_open_id"]

    override fun toString() = "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
}
