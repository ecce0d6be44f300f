/*
 * Binds a LinearLayout-rooted layout, inflating it if needed, and only constructs the binding
 * after confirming that a required TextView is found beneath the root. Only the root reference is
 * retained.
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

public final class TextActivitySevenBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivitySevenBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivitySevenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The tree is created with no parent and not attached, then checked by bind().
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_yhbxfe4, null, false));
  }

  @NonNull
  public static TextActivitySevenBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_spbgcl;
      // The lookup result only decides between returning and throwing; it is not stored in the
      // binding, so callers must find that view themselves through getRoot().
      TextView tvTextSpbgcl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSpbgcl == null) {
        break missingId;
      }

      return new TextActivitySevenBinding2((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
