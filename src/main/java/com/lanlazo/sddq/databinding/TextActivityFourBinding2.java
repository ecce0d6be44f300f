/*
 * Provides the root LinearLayout of one layout through inflate() or bind(). bind() first searches
 * below the root for a required TextView and throws if it is absent, so the constructor is the
 * only path that skips that check.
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

public final class TextActivityFourBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivityFourBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityFourBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated unattached, and bind() checks it before the binding is returned.
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_wbezic2, null, false));
  }

  @NonNull
  public static TextActivityFourBinding2 bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, the break jumps past the return straight to the exception that
    // reports the id's resource name.
    missingId: {
      id = R.id.tv_text_qeytvr;
      TextView tvTextQeytvr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQeytvr == null) {
        break missingId;
      }

      return new TextActivityFourBinding2((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
