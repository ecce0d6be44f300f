/*
 * Shows each Country in the item_country_big layout, loading its picture with Glide and setting
 * its name; CountryActivity uses it for its two-column grid.
 */
package com.lanlazo.sddq.streetview

import com.aryhkj.sdsjwxdt.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.net.mapvr.vo.Country
import com.lanlazo.sddq.databinding.ItemCountryBigBinding

class BigCountryAdapter : BaseQuickAdapter<Country, BaseViewHolder>(
    R.layout.item_country_big
) {

    override fun convert(holder: BaseViewHolder, item: Country) {
        // The binding is rebuilt from the recycled item view on every bind rather than kept in the
        // holder.
        val binding = ItemCountryBigBinding.bind(holder.itemView)
        Glide.with(context).load(item.picimage).into(binding.ivCountryImg)
        binding.tvCountryName.text = item.name
    }
}
