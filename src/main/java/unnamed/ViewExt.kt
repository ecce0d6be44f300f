/*
 * View and fragment helpers: a debounced click listener, trimmed EditText text, and a lazy
 * view-binding delegate that rebinds when the fragment's view is recreated.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Click listener that ignores a second click within 500 ms. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Starting at half of Long.MIN_VALUE lets the first click pass without overflow: now −
        // last stays positive, whereas now − Long.MIN_VALUE would wrap negative.
        private var last = Long.MIN_VALUE / 2

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= 500) {
                last = now
                action(v)
            }
        }
    })
}

/** The text of an EditText, trimmed. */
val EditText.textOf: String
    get() = text?.toString()?.trim() ?: ""

/** A fragment's view binding, bound to its current view on first use. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var view: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val current = thisRef.requireView()
            // A recreated fragment view gets a fresh binding; requireView throws when the fragment
            // has no view.
            if (current !== view) {
                view = current
                binding = bind(current)
            }
            return binding!!
        }
    }
