/*
 * Reads the three keys from the map; a missing key leaves its field null.
 */
package common

/** The result map of Alipay's PayTask.payV2: resultStatus "9000" is a paid order. */
class AliPayResult(raw: Map<String?, String?>) {
    val resultStatus: String? = raw["resultStatus"]
    val result: String? = raw["result"]
    val memo: String? = raw["memo"]

    /**
     * The braces are literal, so status 9000 prints as resultStatus={9000}.
     */
    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
