/*
 * Exposes the VIP layout's list, its two MaterialButtons and the agreement text. An instance comes
 * from inflating the layout or from binding a tree that already contains these views. bind
 * resolves the four children in declaration order and throws a NullPointerException naming the
 * first absent ID, so a returned instance always has every field set.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the views of R.layout.activity_vip. The root must be a LinearLayout.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton btAliyPay;

  @NonNull
  public final MaterialButton btWechatPay;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * Takes the views as given, with no lookup or check; only bind makes sure they are non-null.
   */
  public ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton btAliyPay, @NonNull MaterialButton btWechatPay, @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btAliyPay = btAliyPay;
    this.btWechatPay = btWechatPay;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attachToParent decides
    // whether the root is added to it. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btAliyPay;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // instead of reaching the null check.
      MaterialButton btAliyPay = ViewBindings.findChildViewById(rootView, id);
      if (btAliyPay == null) {
        break missingId;
      }

      id = R.id.btWechatPay;
      MaterialButton btWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btWechatPay == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, recyclerView, btAliyPay, btWechatPay, tvVipAgreement);
    }
    // For a layout lacking both buttons, id is R.id.btAliyPay here, because it is checked before
    // btWechatPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
