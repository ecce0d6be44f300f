/*
 * Holds direct references to the eleven views of the address-info layout, got either by inflating
 * that layout or by binding a view tree that already exists. Both inflate overloads end in bind.
 * bind looks up every required child by ID in a fixed order and fails at the first one missing, so
 * an instance never holds a null view. The fields are final and set once in the constructor.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;
import com.baidu.mapapi.map.MapView;

/**
 * Typed references to the views of R.layout.activity_address_info. The root must be a ConstraintLayout.
 */
public final class ActivityAddressInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView btnLocate;

  @NonNull
  public final TextView btnZoomIn;

  @NonNull
  public final TextView btnZoomOut;

  @NonNull
  public final TextView llMapSatellite;

  @NonNull
  public final TextView llMapCommon;

  @NonNull
  public final TextView btnRoute;

  @NonNull
  public final TextView btnKanjiejing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stores the views as given, with no lookup or check; only bind makes sure they are non-null and
   * come from one tree.
   */
  public ActivityAddressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapview, @NonNull TextView btnLocate, @NonNull TextView btnZoomIn, @NonNull TextView btnZoomOut, @NonNull TextView llMapSatellite, @NonNull TextView llMapCommon, @NonNull TextView btnRoute, @NonNull TextView btnKanjiejing, @NonNull TextView tvName, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.btnLocate = btnLocate;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.llMapSatellite = llMapSatellite;
    this.llMapCommon = llMapCommon;
    this.btnRoute = btnRoute;
    this.btnKanjiejing = btnKanjiejing;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout parameters until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets it build the root's layout parameters without attaching the root;
    // attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressInfoBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    // Example: a layout that has mapview and btnLocate but no btnZoomIn passes the first two
    // checks and leaves id at R.id.btnZoomIn. If several views are missing, only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.btnLocate;
      TextView btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      TextView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      TextView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.llMapSatellite;
      TextView llMapSatellite = ViewBindings.findChildViewById(rootView, id);
      if (llMapSatellite == null) {
        break missingId;
      }

      id = R.id.llMapCommon;
      TextView llMapCommon = ViewBindings.findChildViewById(rootView, id);
      if (llMapCommon == null) {
        break missingId;
      }

      id = R.id.btnRoute;
      TextView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.btnKanjiejing;
      TextView btnKanjiejing = ViewBindings.findChildViewById(rootView, id);
      if (btnKanjiejing == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another kind of view, even when every
      // child was found.
      return new ActivityAddressInfoBinding((ConstraintLayout) rootView, mapview, btnLocate, btnZoomIn, btnZoomOut, llMapSatellite, llMapCommon, btnRoute, btnKanjiejing, tvName, tvAddress);
    }
    // getResourceName gives the full package:id/entry name, so the message ends in …:id/btnZoomIn
    // for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
