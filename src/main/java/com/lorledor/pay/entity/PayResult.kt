/*
 * Reads three entries of a payment answer map; a null map or a missing key leaves that property
 * null.
 */
package com.lorledor.pay.entity

/**
 * The map PayTask.payV2 answers: resultStatus ("9000" paid, "6001" cancelled), result and memo.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
