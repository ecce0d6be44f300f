/*
 * Builds a binding for one layout whose root is a LinearLayout, either by inflating that layout or
 * by taking a view that is already inflated. It returns the binding only after confirming that a
 * required TextView exists below the root.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aryhkj.sdsjwxdt.R;

public final class TextActivityEightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivityEightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityEightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_vecuthb33, null, false));
  }

  @NonNull
  public static TextActivityEightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_owlwhp;
      TextView tvTextOwlwhp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOwlwhp == null) {
        break missingId;
      }

      // The TextView is only checked for presence and is not kept; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new TextActivityEightBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
