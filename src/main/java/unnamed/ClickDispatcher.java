/*
 * Routes clicks for many screens through one View.OnClickListener. The integer action fixed at
 * construction selects a switch branch, and that branch casts target to the type it expects and
 * acts on it. Most branches finish an activity; others confirm logout, open a battery-optimization
 * settings page, toggle a street-view mode, zoom a map or reset a search list. A target whose type
 * does not match its action throws ClassCastException, but only when the click happens. Any action
 * outside 0x0 to 0x10 falls to the default branch, which treats target as a CustomDialog and
 * dismisses it.
 */
package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.aryhkj.sdsjwxdt.R;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.solneto.xbqsdk.XbqSdk;
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity;
import com.solneto.xbqsdk.core.ui.dev.XbqLogActivity;
import com.solneto.xbqsdk.core.ui.mine.LogoutClickListener;
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity;
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity;
import com.lanlazo.sddq.earth.EarthFragment;
import com.lanlazo.sddq.live.LiveFullPlayerActivity;
import com.lanlazo.sddq.live.LivePlayerActivity;
import com.lanlazo.sddq.mine.MineFragment;
import com.lanlazo.sddq.mine.ShareAppActivity;
import com.lanlazo.sddq.sousuo.AddressInfoActivity;
import com.lanlazo.sddq.sousuo.SousuoActivity;
import com.lanlazo.sddq.streetview.StreetListActivity;
import com.lanlazo.sddq.subwaybus.SubwayBusActivity;
import com.lanlazo.sddq.tdtearth.TdtEarthFragment;

public final class ClickDispatcher implements View.OnClickListener{
    /**
     * Chooses the branch in onClick; values 0x0 through 0x10 have their own cases and every other
     * value means dismiss a dialog.
     */
    public final int action;
    /**
     * The object the chosen branch acts on; only the default branch checks for null, so every
     * other branch needs a non-null target.
     */
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0x0:{
                XbqFeedbackActivity activity = (XbqFeedbackActivity) target;
                activity.finish();
            } return;
            case 0x1:{
                XbqLogActivity activity = (XbqLogActivity)target;
                activity.finish();
            } return;
            case 0x2:{
                XbqMineFragment fragment = (XbqMineFragment)target;
                // Only a logged-in user gets the confirmation dialog; otherwise a short toast asks
                // the user to log in first.
                if (!LoginState.isLoggedIn()) {
                    ToastUtils.showShort("请先登录");
                } else {
                    // Logout runs only through the positive button's LogoutClickListener; the
                    // dialog can also be cancelled with back or the negative button.
                    new AlertDialog.Builder(fragment.requireContext())
                            .setTitle("退出提示")
                            .setMessage("是否退出登录")
                            .setPositiveButton("退出", new LogoutClickListener(fragment))
                            .setCancelable(true)
                            .setNegativeButton("取消", new CancelClickListener()).show();
                }
            } return;
            case 0x3:{
                XbqVipActivity activity = (XbqVipActivity)target;
                activity.onBuyClicked();
            } return;
            case 0x4: {
                OtherSettingActivity activity = (OtherSettingActivity)target;
                // The single permission is normalized and turned into a settings-page intent,
                // which ActivityStarter starts for a result with request code 1025 alongside a
                // BatteryOptimizationCallback built on this activity.
                String[] permissions = new String[]{Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS};
                Intent intent = PermissionSettingPage.createPermissionIntent(activity, PermissionUtils.normalizePermissions(permissions));
                ActivityStarter.startForResult(new BatteryOptimizationCallback(activity), intent, 1025);
            } return;
            case 0x5:{
                XbqAboutActivity activity = (XbqAboutActivity)target;
                activity.finish();
            } return;
            case 0x6:{
                TextView textView = (TextView) target;
                Context context = textView.getContext();
                XbqSdk.handleClick(context);
            } return;
            case 0x7:{
                EarthFragment fragment = (EarthFragment)target;
                // The flag is flipped first because the color, label, icon and toast below all
                // read the new value. For example, turning it on gives color #3c3c3c, label 开启 and
                // the enabled icon; turning it off gives #4D4D4D, 关闭 and the disabled icon.
                fragment.panoramaEnabled = !fragment.panoramaEnabled;
                int color = Color.parseColor(fragment.panoramaEnabled ? "#3c3c3c" : "#4D4D4D");

                fragment.getBinding().streetViewIcon.setImageTintList(ColorStateList.valueOf(color));
                fragment.getBinding().streetViewLabel.setText(fragment.panoramaEnabled ? "开启" : "关闭");
                fragment.getBinding().streetViewLabel.setTextColor(color);
                fragment.getBinding().streetViewIcon.setImageResource(fragment.panoramaEnabled ? R.drawable.ic_view_street_enable : R.drawable.ic_view_street_disable);
                // The toast appears only when the mode was just turned on and the user is a VIP;
                // turning it off is silent.
                if (fragment.panoramaEnabled && LoginState.isVip()) {
                    ToastUtils.showShort("已启用点击地图查看街景功能");
                }
            } return;
            case 0x8:{
                LiveFullPlayerActivity activity = (LiveFullPlayerActivity)target;
                // Goes through onBackPressed rather than finish, so the activity's own back
                // handling runs.
                activity.onBackPressed();
            } return;
            case 0x9:{
                LivePlayerActivity activity = (LivePlayerActivity)target;
                activity.finish();
            } return;
            case 0xA:{
                MineFragment.handleVipClick((MineFragment)target);
            }return;
            case 0xB:{
                ShareAppActivity activity = (ShareAppActivity)target;
                activity.finish();
            } return;
            case 0xC:{
                AddressInfoActivity activity =(AddressInfoActivity)target;
                // Animates a zoom-out map status update on the activity's map.
                activity.getBdMap().animateMapStatus(MapStatusUpdateFactory.zoomOut());
            }return;
            case 0xD:{
                SousuoActivity activity =(SousuoActivity)target;
                activity.finish();
            } return;
            case 0xE:{
                StreetListActivity activity = (StreetListActivity)target;
                // Clears the keyword text and hides its panel, then resets page and keyword before
                // loadStreets, so the reload starts from FIRST_PAGE with no keyword filter.
                activity.getBinding().tvKeyword.setText("");
                activity.getBinding().keywordPanel.setVisibility(View.GONE);
                activity.page = StreetListActivity.FIRST_PAGE;
                activity.keyword = "";
                activity.loadStreets();
            }return;
            case 0xF:{
                SubwayBusActivity activity = (SubwayBusActivity)target;
                activity.finish();
            }return;
            case 0x10:{
                TdtEarthFragment fragment = (TdtEarthFragment)target;
                fragment.getMap3DBridge().zoomIn();
            }return;
            default:{
                // Casting null succeeds, so a null target is simply ignored here.
                CustomDialog dialog = (CustomDialog)target;
                if (dialog != null)
                    dialog.dismiss();
            } return;
        }
    }
}
