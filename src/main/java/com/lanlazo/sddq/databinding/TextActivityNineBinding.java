/*
 * Inflates or wraps a layout whose root is a LinearLayout and fails fast when its required
 * TextView is missing. The binding stores only the root, which getRoot() returns.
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

public final class TextActivityNineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivityNineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means nothing is attached yet, so the caller adds getRoot() to its
    // window or container.
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_yzwggy24, null, false));
  }

  @NonNull
  public static TextActivityNineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_unpxde;
      // Searches the root's descendants for the id; a null result means the layout lacks the view,
      // and the break then leads to the NullPointerException below.
      TextView tvTextUnpxde = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUnpxde == null) {
        break missingId;
      }

      return new TextActivityNineBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
