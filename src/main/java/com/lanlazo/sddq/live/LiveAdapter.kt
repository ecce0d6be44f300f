/*
 * Binds each live-video entry to a grid cell: it loads the thumbnail with Glide and shows the
 * title and a VIP badge.
 */
package com.lanlazo.sddq.live

import android.view.View
import com.aryhkj.sdsjwxdt.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.lanlazo.sddq.databinding.ItemLiveBinding
import com.lanlazo.sddq.vip.isVip
import unnamed.LoginState

class LiveAdapter :
    BaseQuickAdapter<VideoSourceVO, BaseViewHolder>(R.layout.item_live) {
    /**
     * This value is read once when the adapter is built, so the owner must reset it and redraw the
     * list when login state changes.
     */
    var vipUser = LoginState.isVip()
    override fun convert(holder: BaseViewHolder, item: VideoSourceVO) {
        val binding = ItemLiveBinding.bind(holder.itemView)
        Glide.with(context).load(item.thumbUrl).into(binding.image)
        binding.title.text = item.title
        // The badge shows only for a VIP item seen by a non-VIP user.
        binding.vipIcon.visibility = if (vipUser || !item.isVip) View.GONE else View.VISIBLE
    }
}
