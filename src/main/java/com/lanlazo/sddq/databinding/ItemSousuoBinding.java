/*
 * Gives typed access to the tvAddress and tvName views of one item_sousuo row. inflate creates the
 * row without attaching it, optionally adds it to the parent, and hands the root to bind, which
 * resolves both views or fails.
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
 * Typed references to the views of R.layout.item_sousuo. The root must be a LinearLayout.
 */
public final class ItemSousuoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  public ItemSousuoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSousuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSousuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sousuo, parent, false);
    if (attachToParent) {
      // Adding here, rather than letting the inflater attach, means the returned binding's root is
      // always the item view and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSousuoBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent the exception names tvAddress.
      // getResourceName gives the full package:type/entry form of that id.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout; the two text views are found among its
      // descendants, never the root itself.
      return new ItemSousuoBinding((LinearLayout) rootView, tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
