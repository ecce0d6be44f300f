/*
 * Binds the login layout: inflate builds R.layout.activity_login and passes its root to bind. bind
 * looks up seven required children in order: the login button, the privacy checkbox, the password
 * and user-name fields, and three text views. It returns a holder of all of them or throws with
 * the name of the first absent id. The holder only carries references; reading input, checking the
 * box and handling clicks are left to its caller.
 */
package com.lanlazo.sddq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aryhkj.sdsjwxdt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * Bound from R.id.ckbReadPrivacy, the same id the register binding reads.
   */
  @NonNull
  public final MaterialCheckBox readPrivacyCheckBox;

  /**
   * passwordEdit comes from R.id.etPassword and userNameEdit from R.id.etUserName.
   */
  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputEditText userNameEdit;

  @NonNull
  public final TextView gotoRegisterText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView userAgreementText;

  /**
   * Argument order must follow this parameter list. Swapping two TextInputEditText or two TextView
   * arguments still compiles but binds the wrong views.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loginButton, @NonNull MaterialCheckBox readPrivacyCheckBox,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputEditText userNameEdit,
      @NonNull TextView gotoRegisterText, @NonNull TextView privacyText,
      @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.readPrivacyCheckBox = readPrivacyCheckBox;
    this.passwordEdit = passwordEdit;
    this.userNameEdit = userNameEdit;
    this.gotoRegisterText = gotoRegisterText;
    this.privacyText = privacyText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root itself is returned, and bind
    // then expects it to be a ConstraintLayout.
    return bind(inflater.inflate(R.layout.activity_login, null, false));
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.ckbReadPrivacy;
      MaterialCheckBox readPrivacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (readPrivacyCheckBox == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.tvGotoRegister;
      TextView gotoRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (gotoRegisterText == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, loginButton,
          readPrivacyCheckBox, passwordEdit, userNameEdit, gotoRegisterText, privacyText,
          userAgreementText);
    }
    // Example: a layout without etUserName passes the first three lookups and breaks at the
    // fourth, so the exception names the etUserName resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
