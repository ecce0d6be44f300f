/*
 * Binds each ScenicSpot into a grid cell: its title, a poster that Glide loads from a configurable
 * URL prefix joined with the spot's poster path, and a VIP badge.
 */
package com.lanlazo.sddq.streetview

import android.view.View
import com.aryhkj.sdsjwxdt.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.lanlazo.sddq.databinding.ItemStreetviewBinding
import com.lanlazo.sddq.vip.isVip
import unnamed.LoginState

class StreetViewAdapter : BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_streetview) {

    /**
     * Read once when the adapter is created; StreetListActivity overwrites it on user-info events
     * and then rebinds.
     */
    var vip = isVip()

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        val binding = ItemStreetviewBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title


        // Read from LoginState under "mapvr_image_url_prefix" on every bind, with a built-in
        // default when the key is unset.
        val imageUrlPrefix = LoginState.getString(
            "mapvr_image_url_prefix",
            "https://api.streetview.example/static/mapvr/"
        )
        Glide.with(context)
            .load("$imageUrlPrefix${item.poster}")
            .into(binding.ivPoster)

        // The badge appears only for VIP spots while the user is not VIP.
        binding.vipIcon.visibility = if (item.isVip && !vip) View.VISIBLE else View.GONE
    }

}
