/* Stand-in for the maker's SDK (not served): a bottom bar of text tabs, one selected at a time. */
package com.solneto.xbqsdk.component.bottombar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class XbqBottomBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var onTabSelected: ((Int) -> Unit)? = null

    var selectedIndex = -1
        private set

    fun addTab(title: String) {
        val index = childCount
        addView(TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            textSize = 14f
            setOnClickListener { select(index) }
        }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun select(index: Int) {
        selectedIndex = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#1E88E5") else Color.parseColor("#757575"))
        }
        onTabSelected?.invoke(index)
    }
}
