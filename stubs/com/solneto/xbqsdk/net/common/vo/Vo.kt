/* Stand-in for the maker's SDK (not served): what its account and product services answer. */
package com.solneto.xbqsdk.net.common.vo

import java.math.BigDecimal

class LoginVO(val userName: String, val features: List<String>)

enum class ExpireUnit(val desc: String) { DAY("天"), MONTH("个月"), YEAR("年") }

class ProductFeatureVO(
    val feature: String,
    val isLimitAmount: Boolean = false,
    val amountDesc: String = "",
    val isLimitExpireTime: Boolean = false,
    val expireLength: Int = 0,
    val expireUnit: ExpireUnit = ExpireUnit.DAY,
)

class ProductVO(val id: Long, val name: String, val price: BigDecimal, val productFeatures: List<ProductFeatureVO>)
