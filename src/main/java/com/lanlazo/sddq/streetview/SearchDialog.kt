/*
 * A full-screen dialog fragment with a transparent background that collects a keyword and passes
 * it to the onSearch callback. The window is set up in onCreateView before the layout is inflated,
 * and onViewCreated focuses the keyword field and opens the keyboard. Search runs from the button
 * and the field's editor action goes to SearchEditorActionListener, which receives this dialog. An
 * empty keyword shows a toast and keeps the dialog open; otherwise the callback runs, the keyboard
 * is hidden and the dialog dismisses itself.
 */
package com.lanlazo.sddq.streetview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.aryhkj.sdsjwxdt.R
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlazo.sddq.databinding.DialogSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.onClick
import unnamed.textOf

@AndroidEntryPoint
class SearchDialog : Hilt_SearchDialog() {

    lateinit var binding: DialogSearchBinding

    /**
     * Set by the caller; if it is null, a non-empty keyword still closes the dialog without being
     * delivered anywhere.
     */
    var onSearch: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature must run before the dialog's content is set, which is why this
        // happens here before the view is returned.
        dialog?.apply {
            // 隐藏标题
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                // 利用 DecorView 的内边距来调整内嵌视图位置
                decorView.setPadding(0, 0, 0, 0)
                // 获取布局参数（大小，位置）
                val layoutParams = attributes
                // 设置宽高
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // 刷新布局参数
                attributes = layoutParams
                // 透明背景
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        binding = DialogSearchBinding.bind(
            inflater.inflate(
                R.layout.dialog_search,
                container,
                false
            )
        )
        return binding.rootView
    }

    override fun onDestroy() {
        // Hides the keyboard whenever the dialog is destroyed, including when it closes without a
        // search.
        KeyboardUtils.hideSoftInput(binding.etKeyword)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSearch.onClick {
            search()
        }
        val listener = SearchEditorActionListener(this)
        binding.etKeyword.setOnEditorActionListener(listener)
        binding.etKeyword.requestFocus()
        KeyboardUtils.showSoftInput(binding.etKeyword)
    }

    fun search() {
        val keyword = binding.etKeyword.textOf
        // An empty keyword shows a toast and returns before the callback runs, so the dialog stays
        // open.
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入关键词搜索")
            return
        }
        onSearch?.invoke(keyword)
        KeyboardUtils.hideSoftInput(binding.etKeyword)
        dismiss()
    }
}
