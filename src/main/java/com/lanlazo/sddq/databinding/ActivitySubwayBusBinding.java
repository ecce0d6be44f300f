/*
 * Wraps the subway/bus layout's back button, title and web view. An instance comes from inflating
 * that layout or from binding an existing tree. bind looks up the three children in order and
 * throws at the first one missing.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aryhkj.sdsjwxdt.R;

/**
 * Typed references to the views of R.layout.activity_subway_bus. The root must be a LinearLayout.
 */
public final class ActivitySubwayBusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView web;

  public ActivitySubwayBusBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull TextView title, @NonNull WebView web) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwayBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwayBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added with addView
    // after inflating.
    View root = inflater.inflate(R.layout.activity_subway_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubwayBusBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    // Field names differ from the IDs they are read from: back comes from R.id.btnBack, title from
    // R.id.tvTitle and web from R.id.webview. Renaming a field leaves the lookup unchanged, and an
    // error message names the ID, such as webview, not the field web.
    missingId: {
      id = R.id.btnBack;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the children are passed in constructor order: back,
      // title, web.
      return new ActivitySubwayBusBinding((LinearLayout) rootView, back, title, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
