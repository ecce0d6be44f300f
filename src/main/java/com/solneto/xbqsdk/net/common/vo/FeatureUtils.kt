/*
 * Builds one checkmarked line per product feature, joined by newlines, or an empty string when the
 * feature list is null.
 */
package com.solneto.xbqsdk.net.common.vo

fun getProductFeatureStr(
    productVO: ProductVO,
    featureDescriber: (String) -> String
): String {
    return productVO.productFeatures?.joinToString("\n") {
        val params = StringBuilder()
        params.append("✔ " + featureDescriber(it.feature))
        if (it.isLimitAmount) {
            params.append(", " + it.amountDesc)
        }
        if (it.isLimitExpireTime) {
            params.append("，有效期" + it.expireLength + it.expireUnit.desc)
        }
        params.toString()
    } ?: ""
}
