/*
 * Shows each Country in the item_country_small layout with only its name as text, loading no
 * image, unlike BigCountryAdapter.
 */
package com.lanlazo.sddq.streetview

import com.aryhkj.sdsjwxdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.lanlazo.sddq.databinding.ItemCountrySmallBinding

class SmallCountryAdapter : BaseQuickAdapter<Country, BaseViewHolder>(
    R.layout.item_country_small
) {

    override fun convert(holder: BaseViewHolder, item: Country) {
        // The binding is bound again from the item view on every convert call.
        val binding = ItemCountrySmallBinding.bind(holder.itemView)
        binding.textView.text = item.name
    }
}
