/*
 * Draws each PoiBean as an item_sousuo row that shows its name and address; SousuoActivity
 * supplies the data and handles the clicks.
 */
package com.lanlazo.sddq.sousuo

import com.aryhkj.sdsjwxdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqmaputils.PoiBean
import com.lanlazo.sddq.databinding.ItemSousuoBinding

class SousuoAdapter : BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.item_sousuo) {
    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        // The binding is created again for each bound item instead of being stored on the holder.
        val binding = ItemSousuoBinding.bind(holder.itemView)

        binding.tvName.setText(item.name)
        binding.tvAddress.setText(item.address)
    }
}
