/* Stand-in for the maker's SDK (not served): its own VIP screen; billing answers unpaid. */
package com.solneto.xbqsdk.core.ui.product.vip

import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.ui.XbqScreen

class XbqVipActivity : XbqScreen("会员") {
    fun onBuyClicked() = ToastUtils.showShort("支付未完成")
}
