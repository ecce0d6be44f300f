/*
 * Click handler that opens a bottom dialog of map apps for the fragment's current POI, with each
 * choice routed to PoiMapAppChooser. With no current POI the click is ignored.
 */
package com.lanlazo.sddq.tdtearth

import android.view.View
import com.aryhkj.sdsjwxdt.R
import com.kongzue.dialogx.dialogs.BottomDialog
import unnamed.MapChooserDialogView

internal class PoiMapClickListener(
    private val fragment: TdtEarthFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.currentPoi?.let { poi ->
            BottomDialog.build(MapChooserDialogView(PoiMapAppChooser(fragment, poi)))
                .setTitle(R.string.chooose_map)
                .show()
        }
    }
}
