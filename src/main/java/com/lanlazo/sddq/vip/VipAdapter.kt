/*
 * Binds each ProductVO into an item_vip card. The price, currency and content text are dark for
 * the item at selectedPosition and light otherwise, and that item's check view is marked selected.
 * selectedPosition is only changed from outside, so the owner must refresh the list after changing
 * it.
 */
package com.lanlazo.sddq.vip

import android.graphics.Color
import com.aryhkj.sdsjwxdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.lanlazo.sddq.databinding.ItemVipBinding

/**
 * VIP商品的Adapter
 */
class VipAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.item_vip) {
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val vo = item
        val color = Color.parseColor(if (holder.adapterPosition == selectedPosition) {
            "#583D2A"
        } else {
            "#F9D8B5"
        })
        with(ItemVipBinding.bind(holder.itemView)) {
            // Drops trailing decimal zeros, so a price of 30.00 is shown as 30.
            tvPrice.text = vo.price.stripTrailingZeros().toString()
            tvPrice.setTextColor(color)
            tvRmb.setTextColor(color)

            val productFeatureSet = vo.productFeatures
            // Each feature becomes one line: its amount description, its expire length plus unit,
            // or both. For example, 12 with a unit desc of 月 gives 12月.
            val description = productFeatureSet.joinToString("\n") {
                with(StringBuilder()) {
                    if (it.isLimitAmount) {
                        append(it.amountDesc)
                    }
                    if (it.isLimitExpireTime) {
                        append("${it.expireLength}${it.expireUnit.desc}")
                    }
                    // The if expression is the result of the with block, so a feature with neither
                    // limit shows 终身 and ignores the builder.
                    if (!it.isLimitAmount && !it.isLimitExpireTime) {
                        "终身"
                    } else {
                        toString()
                    }
                }
            }
            tvContent.text = description
            tvContent.setTextColor(color)

            checkedView.isSelected = holder.adapterPosition == selectedPosition
        }
    }
}
