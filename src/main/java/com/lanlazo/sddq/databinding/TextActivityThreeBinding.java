/*
 * Wraps a layout with a LinearLayout root, either inflating it or binding an existing view. The
 * binding is returned only if a required TextView exists under the root, and it holds just that
 * root.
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

public final class TextActivityThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivityThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent or attachment, so the caller must add it to a
    // container.
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_vpjbycb28, null, false));
  }

  @NonNull
  public static TextActivityThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_psohkk;
      TextView tvTextPsohkk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPsohkk == null) {
        break missingId;
      }

      // The TextView is checked but not kept; the cast fails with ClassCastException if the layout
      // root is not a LinearLayout.
      return new TextActivityThreeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
