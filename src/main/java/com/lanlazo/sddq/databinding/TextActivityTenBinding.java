/*
 * Gives access to the LinearLayout root of one layout. inflate() builds the tree and passes it to
 * bind(), which throws when the required TextView is missing and otherwise casts and stores the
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

public final class TextActivityTenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TextActivityTenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextActivityTenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, and leaves the presence check to bind().
    return bind(inflater.inflate(R.layout.yhkj_com_aryhkj_sdsjwxdt_zqvmyhb33_activity_yzonls18, null, false));
  }

  @NonNull
  public static TextActivityTenBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block has two exits: it returns when the view is found, or it breaks to the
    // code after it, which names the missing id and throws.
    missingId: {
      id = R.id.tv_text_hjezha;
      TextView tvTextHjezha = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHjezha == null) {
        break missingId;
      }

      return new TextActivityTenBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
