/*
 * Holds typed references to the earth screen's fourteen views. These are the 3D, subway, bus and
 * location buttons, a street-view icon and label, the zoom in and out buttons, a scale image and
 * text, the search panel, the map number text and the webContainer frame. An instance comes from
 * inflate or bind. bind checks all thirteen children in a fixed order and throws at the first
 * missing ID, so no field is null afterwards. The root and webContainer are both FrameLayouts but
 * are separate views.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.fragment_earth. The root must be a FrameLayout.
 */
public final class FragmentEarthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn3D;

  @NonNull
  public final TextView btnSubway;

  @NonNull
  public final TextView btnLocation;

  /**
   * This field is read from R.id.ivStreetView, not from an ID that matches the field's name.
   */
  @NonNull
  public final ImageView streetViewIcon;

  @NonNull
  public final TextView btnBus;

  @NonNull
  public final TextView btnZoomIn;

  @NonNull
  public final TextView btnZoomOut;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final TextView searchPanel;

  @NonNull
  public final TextView tvMapNo;

  /**
   * This field is read from R.id.tvStreetView, and error messages about it name that ID.
   */
  @NonNull
  public final TextView streetViewLabel;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The arguments are matched by position and not checked. The many TextView parameters can be
   * swapped without a compile error, so the argument order in bind must follow this list.
   */
  public FragmentEarthBinding(@NonNull FrameLayout rootView, @NonNull TextView btn3D, @NonNull TextView btnSubway, @NonNull TextView btnLocation, @NonNull ImageView streetViewIcon, @NonNull TextView btnBus, @NonNull TextView btnZoomIn, @NonNull TextView btnZoomOut, @NonNull ImageView ivScale, @NonNull TextView searchPanel, @NonNull TextView tvMapNo, @NonNull TextView streetViewLabel, @NonNull TextView tvScale, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.btn3D = btn3D;
    this.btnSubway = btnSubway;
    this.btnLocation = btnLocation;
    this.streetViewIcon = streetViewIcon;
    this.btnBus = btnBus;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivScale = ivScale;
    this.searchPanel = searchPanel;
    this.tvMapNo = tvMapNo;
    this.streetViewLabel = streetViewLabel;
    this.tvScale = tvScale;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters. The root is added to it afterwards when
    // attachToParent is true, and with a null parent that throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_earth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarthBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    // The thirteen checks run in field order. A layout missing ivScale and webContainer fails at
    // ivScale, the eighth check, and only R.id.ivScale is reported.
    missingId: {
      id = R.id.btn3D;
      TextView btn3D = ViewBindings.findChildViewById(rootView, id);
      if (btn3D == null) {
        break missingId;
      }

      id = R.id.btnSubway;
      TextView btnSubway = ViewBindings.findChildViewById(rootView, id);
      if (btnSubway == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      TextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.ivStreetView;
      ImageView streetViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (streetViewIcon == null) {
        break missingId;
      }

      id = R.id.btnBus;
      TextView btnBus = ViewBindings.findChildViewById(rootView, id);
      if (btnBus == null) {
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

      id = R.id.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.searchPanel;
      TextView searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView tvMapNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNo == null) {
        break missingId;
      }

      id = R.id.tvStreetView;
      TextView streetViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (streetViewLabel == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.webContainer;
      // webContainer is the last check, so it is reported missing only when the twelve views
      // before it are all present.
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }


      // The root cast throws ClassCastException if the root is not a FrameLayout; the type of
      // webContainer has no bearing on this.
      return new FragmentEarthBinding((FrameLayout) rootView, btn3D, btnSubway, btnLocation, streetViewIcon, btnBus, btnZoomIn, btnZoomOut, ivScale, searchPanel, tvMapNo, streetViewLabel, tvScale, webContainer);
    }
    // getResourceName turns the saved id into package:id/entry form, such as …:id/ivScale in the
    // case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
