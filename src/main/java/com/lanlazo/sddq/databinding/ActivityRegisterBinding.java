/*
 * Binds the registration layout: inflate builds R.layout.activity_register and hands the root to
 * bind. bind resolves eight required children: the register button, the privacy checkbox, the
 * password, password-confirm and user-name fields, and three text views. It returns a holder or
 * throws with the name of the first missing id. The ids ckbReadPrivacy, etPassword, etUserName,
 * tvPrivacy and tvUserAgreement are also read by the login binding, so both resolve the same R.id
 * constants.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialCheckBox readPrivacyCheckBox;

  /**
   * passwordEdit and passwordConfirmEdit share a type and sit next to each other in the
   * constructor, so swapping them compiles but binds each to the other's view.
   */
  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputEditText passwordConfirmEdit;

  @NonNull
  public final TextInputEditText userNameEdit;

  @NonNull
  public final TextView gotoLoginText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView userAgreementText;

  /**
   * bind passes userNameEdit after both password fields to match this signature.
   */
  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerButton, @NonNull MaterialCheckBox readPrivacyCheckBox,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputEditText passwordConfirmEdit,
      @NonNull TextInputEditText userNameEdit, @NonNull TextView gotoLoginText,
      @NonNull TextView privacyText, @NonNull TextView userAgreementText) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.readPrivacyCheckBox = readPrivacyCheckBox;
    this.passwordEdit = passwordEdit;
    this.passwordConfirmEdit = passwordConfirmEdit;
    this.userNameEdit = userNameEdit;
    this.gotoLoginText = gotoLoginText;
    this.privacyText = privacyText;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves attachment to the caller, typically through getRoot().
    return bind(inflater.inflate(R.layout.activity_register, null, false));
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btnRegister;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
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

      // etPasswordConfirm is checked after etPassword, so when both are missing only etPassword
      // appears in the exception.
      id = R.id.etPasswordConfirm;
      TextInputEditText passwordConfirmEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEdit == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.tvGotoLogin;
      TextView gotoLoginText = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginText == null) {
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

      // The root is cast to ConstraintLayout only after all eight lookups succeed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, registerButton,
          readPrivacyCheckBox, passwordEdit, passwordConfirmEdit, userNameEdit, gotoLoginText,
          privacyText, userAgreementText);
    }
    // Example: with every view present except tvGotoLogin, lookups one to five pass, id is
    // R.id.tvGotoLogin at the break, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
