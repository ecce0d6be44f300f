/* Stand-in for the maker's SDK (not served): the base of the VIP screen. Billing is a stand-in that answers
   unpaid: pay() never makes a member. */
package com.solneto.xbqsdk.core.ui.product.vip

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum

open class XbqBaseVipActivity : AppCompatActivity() {
    val commonApi = CommonApi()

    val featureName: String? get() = intent.getStringExtra("featureName")

    fun pay(where: String, product: ProductVO, payType: PayTypeEnum) {
        ToastUtils.showShort("支付未完成")
    }
}
