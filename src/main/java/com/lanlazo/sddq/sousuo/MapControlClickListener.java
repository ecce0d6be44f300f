package com.lanlazo.sddq.sousuo;

import android.view.View;

import com.aryhkj.sdsjwxdt.R;
import com.baidu.mapapi.map.BaiduMap;
import com.kongzue.dialogx.dialogs.BottomDialog;

import unnamed.MapChooserDialogView;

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
        // action 0 toggles the map type, any other value opens the map chooser
        if (this.action == 0) {
            // Satellite becomes normal, and any other type, normal included, becomes satellite, so
            // repeated clicks alternate between the two.
            activity.getBdMap().setMapType(activity.getBdMap().getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? BaiduMap.MAP_TYPE_NORMAL : BaiduMap.MAP_TYPE_SATELLITE);
            return;
        }
        MapAppSelector chooserCallback = new MapAppSelector(activity);
        // A fresh callback and dialog are built on every click, so nothing carries over between
        // clicks.
        BottomDialog.build(new MapChooserDialogView(chooserCallback)).setTitle(R.string.chooose_map).show();
    }
}
