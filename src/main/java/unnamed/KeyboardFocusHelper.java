/*
 * Wires a set of EditTexts so the soft keyboard is hidden once none of them holds focus, then
 * focuses the first field and shows the keyboard. The one shared listener replaces any
 * focus-change listener already set on each field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class KeyboardFocusHelper<S> {

    public static void hideKeyboardWhenUnfocused(@NonNull EditText... editTexts) {
        // An empty call returns before editTexts[0] would be read, leaving no listeners set.
        if (editTexts.length == 0) {
            return;
        }

        // 所有输入框都失去焦点时才收起键盘
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) ->{
            for (EditText editText : editTexts) {
                if (editText.hasFocus()) {
                    return;
                }
            }
            ViewUtils.hideKeyboard(v);
        };

        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }

        ViewUtils.requestFocusAndShowKeyboard(editTexts[0]);
    }
}
