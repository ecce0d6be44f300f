/* Stand-in for the maker's SDK (not served): the product list request. */
package com.solneto.xbqsdk.net.common.dto

import com.solneto.xbqsdk.net.base.BaseDto

class ProductListDto(val feature: String) : BaseDto()
