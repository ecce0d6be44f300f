/* Stand-in for the maker's SDK (not served): list spacing (dp) — grid cells of equal width with a gap and outer edges,
   and a gap between the items of a linear list. */
package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class GridSpaceDecoration(
    private val span: Int, private val space: Float, private val bottom: Float,
    private val top: Float, private val left: Float, private val right: Float,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view).takeIf { it >= 0 } ?: return
        val (leftPx, rightPx, spacePx) = listOf(left, right, space).map { SizeUtils.dp2px(it) }
        val each = (leftPx + rightPx + spacePx * (span - 1)) / span
        out.left = leftPx + pos % span * (spacePx - each)
        out.right = each - out.left
        out.top = if (pos < span) SizeUtils.dp2px(top) else spacePx
        out.bottom = if (pos / span == (state.itemCount - 1) / span) SizeUtils.dp2px(bottom) else 0
    }
}

class LinearSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val gap = SizeUtils.dp2px(space.toFloat())
        if ((parent.layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL) out.top = gap else out.left = gap
    }
}
