/*
 * Gives typed access to the checkedView container and the tvRmb, tvPrice and tvContent text views
 * of one item_vip row. Whether the row is attached is the caller's choice. bind resolves the four
 * views in declaration order and returns a binding only when all of them exist.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.item_vip. The root must be a LinearLayout.
 */
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * checkedView is a LinearLayout inside the row, distinct from rootView. Its lookup throws
   * ClassCastException if that id sits on a view of another type.
   */
  @NonNull
  public final LinearLayout checkedView;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvContent;

  public ItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkedView, @NonNull TextView tvRmb, @NonNull TextView tvPrice, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.tvRmb = tvRmb;
    this.tvPrice = tvPrice;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached and without a parent, so the layout_ attributes on its root get
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.checkedView;
      LinearLayout checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemVipBinding((LinearLayout) rootView, checkedView, tvRmb, tvPrice, tvContent);
    }
    // This line is reached only through a break, so id holds the one lookup that failed. Its name
    // is resolved through the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
