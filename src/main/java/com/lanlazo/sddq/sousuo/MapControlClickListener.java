package com.lanlazo.sddq.sousuo;

import android.view.View;

import com.aryhkj.sdsjwxdt.R;
import com.kongzue.dialogx.dialogs.BottomDialog;

import unnamed.MapChooserDialogView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two map controls, chosen by the action passed at construction.
 */
public final class MapControlClickListener implements View.OnClickListener {
    public final int action;
    public final AddressInfoActivity activity;

    public MapControlClickListener(AddressInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // action 0 toggles the map type, any other value opens the map chooser
        if (i == 0) {
            AddressInfoActivity activity = this.activity;
            int i2 = AddressInfoActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Type 2 becomes 1, and any other type, 1 included, becomes 2, so repeated clicks
            // alternate between 1 and 2.
            activity.getBdMap().setMapType(activity.getBdMap().getMapType() == 2 ? 1 : 2);
            return;
        }
        AddressInfoActivity activity2 = this.activity;
        int i3 = AddressInfoActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        MapAppSelector chooserCallback = new MapAppSelector(activity2);
        // A fresh callback and dialog are built on every click, so nothing carries over between
        // clicks.
        BottomDialog.build(new MapChooserDialogView(chooserCallback)).setTitle(R.string.chooose_map).show();
    }
}
