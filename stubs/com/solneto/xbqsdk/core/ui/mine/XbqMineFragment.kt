/* Stand-in for the maker's SDK (not served): its own mine page and the logout answer of its dialog. */
package com.solneto.xbqsdk.core.ui.mine

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import unnamed.UserRepository

open class XbqMineFragment : Fragment()

class LogoutClickListener(fragment: XbqMineFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = UserRepository().logout()
}
