/*
 * Holds typed references to the views of the dialog_new_indent layout, so callers can reach its
 * buttons, quantity and remark inputs, requirement-type dropdown, progress bar and labels without
 * looking them up again. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and stops at the first one that is absent. bind can also be
 * called on a tree inflated elsewhere. Every reference is final and set once in the private
 * constructor, so a binding always describes the one tree it was bound to.
 */
package com.melvevik.abstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevik.abstock.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogNewIndentBinding implements ViewBinding {
  /**
   * The top view handed to bind, returned by getRoot; resetPasswordLayout points at this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextInputEditText etRemark;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout resetPasswordLayout;

  @NonNull
  public final AutoCompleteTextView spnRequirementType;

  @NonNull
  public final TextInputLayout tilQuantity;

  @NonNull
  public final TextInputLayout tilRemark;

  @NonNull
  public final TextInputLayout tilRequirementType;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSelectedProduct;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes a view it has already checked for null
   * into each parameter.
   */
  private DialogNewIndentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReset, @NonNull ConstraintLayout clProductDetails,
      @NonNull ProgressBar dialogProgressBar, @NonNull TextInputEditText etQuantity,
      @NonNull TextInputEditText etRemark, @NonNull ConstraintLayout resetPasswordLayout,
      @NonNull AutoCompleteTextView spnRequirementType, @NonNull TextInputLayout tilQuantity,
      @NonNull TextInputLayout tilRemark, @NonNull TextInputLayout tilRequirementType,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSelectedProduct, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.clProductDetails = clProductDetails;
    this.dialogProgressBar = dialogProgressBar;
    this.etQuantity = etQuantity;
    this.etRemark = etRemark;
    this.resetPasswordLayout = resetPasswordLayout;
    this.spnRequirementType = spnRequirementType;
    this.tilQuantity = tilQuantity;
    this.tilRemark = tilRemark;
    this.tilRequirementType = tilRequirementType;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSelectedProduct = tvSelectedProduct;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogNewIndentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater lets a given parent supply layout params without attaching;
   * the view is added only when attachToParent is true, which then needs a non-null parent because
   * parent.addView is called on it.
   */
  @NonNull
  public static DialogNewIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_indent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, whether or not it came from the inflate methods above.
   */
  @NonNull
  public static DialogNewIndentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; id still holds
    // the id just tried, so the message names the first absent view in this order, not all of
    // them.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.clProductDetails;
      ConstraintLayout clProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (clProductDetails == null) {
        break missingId;
      }

      id = R.id.dialogProgressBar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      TextInputEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // Cast rather than looked up; the cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it is only reached when the six lookups above succeed.
      ConstraintLayout resetPasswordLayout = (ConstraintLayout) rootView;

      id = R.id.spnRequirementType;
      AutoCompleteTextView spnRequirementType = ViewBindings.findChildViewById(rootView, id);
      if (spnRequirementType == null) {
        break missingId;
      }

      id = R.id.tilQuantity;
      TextInputLayout tilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantity == null) {
        break missingId;
      }

      id = R.id.tilRemark;
      TextInputLayout tilRemark = ViewBindings.findChildViewById(rootView, id);
      if (tilRemark == null) {
        break missingId;
      }

      id = R.id.tilRequirementType;
      TextInputLayout tilRequirementType = ViewBindings.findChildViewById(rootView, id);
      if (tilRequirementType == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedProduct;
      TextView tvSelectedProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProduct == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of these arguments is null.
      return new DialogNewIndentBinding((ConstraintLayout) rootView, btnCancel, btnReset,
          clProductDetails, dialogProgressBar, etQuantity, etRemark, resetPasswordLayout,
          spnRequirementType, tilQuantity, tilRemark, tilRequirementType, tvDialogTitle,
          tvSelectedProduct, tvUserId, tvUserName);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.melvevik.abstock:id/btnCancel" when btnCancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a caller never holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
