/*
 * Wraps a layout rooted in a LinearLayout so that getRoot() can hand it out. inflate() creates the
 * view tree and delegates to bind(), which rejects trees that lack the required TextView before
 * casting and storing the root.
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

public final class TextActivityOneBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivityOneBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityOneBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflation is unattached because the parent is null, and validation happens in bind().
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_uzrhqk10, null, false));
  }

  @NonNull
  public static TextActivityOneBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jpmxor;
      TextView tvTextJpmxor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJpmxor == null) {
        break missingId;
      }

      // The cast assumes that the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new TextActivityOneBinding2((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
