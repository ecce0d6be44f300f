/*
 * Inflates a LinearLayout-rooted layout, or wraps an existing view of it, and checks that one
 * required TextView is present before building a binding that keeps only the root view.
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

public final class TextActivityFiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivityFiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated tree detached, and bind() then
    // validates it.
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_wgsdtdb29, null, false));
  }

  @NonNull
  public static TextActivityFiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_cznors;
      TextView tvTextCznors = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCznors == null) {
        break missingId;
      }

      return new TextActivityFiveBinding((LinearLayout) rootView);
    }
    // Reached only through the break above; the numeric id is turned into its resource name so
    // that the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
