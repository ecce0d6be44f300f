/*
 * Binds fragment_tdt_earth, a FrameLayout-rooted screen with eighteen required children. They are
 * twelve TextViews whose IDs start with btn, a searchPanel TextView, an infoPanel LinearLayout,
 * three more TextViews and a FrameLayout named webContainer. Callers get an instance from an
 * inflate overload or by passing an existing tree to bind. bind looks the children up in
 * alphabetical ID order and stops at the first one it cannot find, throwing a NullPointerException
 * with that resource name. Once construction succeeds, every field is final and non-null. The
 * constructor does no checking of its own and relies on bind having found each view.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.fragment_tdt_earth. The root must be a FrameLayout.
 */
public final class FragmentTdtEarthBinding implements ViewBinding {
  /**
   * The FrameLayout root as cast in bind, returned by getRoot; webContainer is a separate
   * FrameLayout somewhere below it, not the root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn3D;

  @NonNull
  public final TextView btnBus;

  /**
   * Like the other btn fields, this is a plain TextView; the binding attaches no listeners, so
   * click handling belongs to the code that holds the binding.
   */
  @NonNull
  public final TextView btnCloseAddressInfoPanel;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnKanjiejing;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final TextView btnNavigate;

  @NonNull
  public final TextView btnPanorama;

  @NonNull
  public final TextView btnScreenShot;

  @NonNull
  public final TextView btnSubway;

  @NonNull
  public final TextView btnZoomMinus;

  @NonNull
  public final TextView btnZoomPlus;

  /**
   * Whether tvPoiName and tvPoiAddress sit inside this panel is set by the layout file, not by
   * this class, since every lookup starts from rootView and searches the whole subtree.
   */
  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView searchPanel;

  @NonNull
  public final TextView tvMapGaodeNo;

  @NonNull
  public final TextView tvPoiAddress;

  @NonNull
  public final TextView tvPoiName;

  /**
   * Found like any other child; the binding neither adds views to it nor removes views from it.
   */
  @NonNull
  public final FrameLayout webContainer;

  public FragmentTdtEarthBinding(@NonNull FrameLayout rootView, @NonNull TextView btn3D, @NonNull TextView btnBus, @NonNull TextView btnCloseAddressInfoPanel, @NonNull TextView btnHelp, @NonNull TextView btnKanjiejing, @NonNull TextView btnLocation, @NonNull TextView btnNavigate, @NonNull TextView btnPanorama, @NonNull TextView btnScreenShot, @NonNull TextView btnSubway, @NonNull TextView btnZoomMinus, @NonNull TextView btnZoomPlus, @NonNull LinearLayout infoPanel, @NonNull TextView searchPanel, @NonNull TextView tvMapGaodeNo, @NonNull TextView tvPoiAddress, @NonNull TextView tvPoiName, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.btn3D = btn3D;
    this.btnBus = btnBus;
    this.btnCloseAddressInfoPanel = btnCloseAddressInfoPanel;
    this.btnHelp = btnHelp;
    this.btnKanjiejing = btnKanjiejing;
    this.btnLocation = btnLocation;
    this.btnNavigate = btnNavigate;
    this.btnPanorama = btnPanorama;
    this.btnScreenShot = btnScreenShot;
    this.btnSubway = btnSubway;
    this.btnZoomMinus = btnZoomMinus;
    this.btnZoomPlus = btnZoomPlus;
    this.infoPanel = infoPanel;
    this.searchPanel = searchPanel;
    this.tvMapGaodeNo = tvMapGaodeNo;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiName = tvPoiName;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTdtEarthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdtEarthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root that bind casts. When
    // attachToParent is true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tdt_earth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTdtEarthBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btn3D;
      // findChildViewById searches below rootView only, so an ID on the root itself is never
      // found; a root that is not a ViewGroup makes btn3D the reported missing ID.
      TextView btn3D = ViewBindings.findChildViewById(rootView, id);
      if (btn3D == null) {
        break missingId;
      }

      id = R.id.btnBus;
      TextView btnBus = ViewBindings.findChildViewById(rootView, id);
      if (btnBus == null) {
        break missingId;
      }

      id = R.id.btnCloseAddressInfoPanel;
      TextView btnCloseAddressInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAddressInfoPanel == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnKanjiejing;
      TextView btnKanjiejing = ViewBindings.findChildViewById(rootView, id);
      if (btnKanjiejing == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      TextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TextView btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnPanorama;
      TextView btnPanorama = ViewBindings.findChildViewById(rootView, id);
      if (btnPanorama == null) {
        break missingId;
      }

      id = R.id.btnScreenShot;
      TextView btnScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenShot == null) {
        break missingId;
      }

      id = R.id.btnSubway;
      TextView btnSubway = ViewBindings.findChildViewById(rootView, id);
      if (btnSubway == null) {
        break missingId;
      }

      id = R.id.btnZoomMinus;
      TextView btnZoomMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomMinus == null) {
        break missingId;
      }

      id = R.id.btnZoomPlus;
      TextView btnZoomPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomPlus == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.searchPanel;
      TextView searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.tvMapGaodeNo;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.tvPoiAddress;
      TextView tvPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAddress == null) {
        break missingId;
      }

      id = R.id.tvPoiName;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.webContainer;
      // Assigned to FrameLayout, so a different view type with this ID throws ClassCastException,
      // not the missing-view error.
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is the final check, so a root of another type fails with
      // ClassCastException even when all eighteen children exist.
      return new FragmentTdtEarthBinding((FrameLayout) rootView, btn3D, btnBus, btnCloseAddressInfoPanel, btnHelp, btnKanjiejing, btnLocation, btnNavigate, btnPanorama, btnScreenShot, btnSubway, btnZoomMinus, btnZoomPlus, infoPanel, searchPanel, tvMapGaodeNo, tvPoiAddress, tvPoiName, webContainer);
    }
    // Example: if infoPanel and webContainer are both missing, id stays at infoPanel, the earlier
    // of the two in lookup order, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
