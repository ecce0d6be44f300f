/*
 * Inflates or accepts a view tree whose root is a LinearLayout, checks that its required TextView
 * exists, and wraps the root in a binding exposed through getRoot().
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

public final class TextActivitySixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivitySixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivitySixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_xykhrj9, null, false));
  }

  @NonNull
  public static TextActivitySixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qxzpzf;
      TextView tvTextQxzpzf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQxzpzf == null) {
        break missingId;
      }

      return new TextActivitySixBinding((LinearLayout) rootView);
    }
    // Only reached through the break when the TextView is absent; getResourceName converts the int
    // id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
