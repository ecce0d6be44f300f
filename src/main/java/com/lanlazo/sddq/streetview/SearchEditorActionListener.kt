/*
 * Maps the keyboard's search key to SearchDialog.search().
 */
package com.lanlazo.sddq.streetview

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The keyboard's search action searches as the dialog's button does. */
class SearchEditorActionListener(private val dialog: SearchDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other action leaves it to the TextView's default handling; true
        // marks the search action as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        dialog.search()
        return true
    }
}
