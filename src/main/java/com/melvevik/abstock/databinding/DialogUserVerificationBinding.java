/*
 * Binds the views of the dialog_user_verification layout: a submit button, a progress bar, a
 * Lottie animation view, a message label and an inner ConstraintLayout. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves each child by id in a fixed order and
 * throws NullPointerException naming the first one it cannot find. noInternetLayout is the root
 * view itself, while constraintLayout is a separate child found by id.
 */
package com.melvevik.abstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvevik.abstock.R;

public final class DialogUserVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A child found by its own id, unlike noInternetLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final LottieAnimationView lavUserVerifying;

  /**
   * Same object as rootView; bind casts the root into it rather than searching for an id.
   */
  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final TextView tvDialogMessage;

  private DialogUserVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar dialogProgressBar, @NonNull LottieAnimationView lavUserVerifying,
      @NonNull ConstraintLayout noInternetLayout, @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintLayout = constraintLayout;
    this.dialogProgressBar = dialogProgressBar;
    this.lavUserVerifying = lavUserVerifying;
    this.noInternetLayout = noInternetLayout;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent only when asked; attachToParent true
   * with a null parent fails at parent.addView.
   */
  @NonNull
  public static DialogUserVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return; id keeps the last id tried, which the code
    // after the block turns into a resource name.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dialogProgressBar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      id = R.id.lavUserVerifying;
      LottieAnimationView lavUserVerifying = ViewBindings.findChildViewById(rootView, id);
      if (lavUserVerifying == null) {
        break missingId;
      }

      // Cast rather than looked up, after the first four lookups; a root of another type throws
      // ClassCastException here.
      ConstraintLayout noInternetLayout = (ConstraintLayout) rootView;

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      return new DialogUserVerificationBinding((ConstraintLayout) rootView, btnSubmit,
          constraintLayout, dialogProgressBar, lavUserVerifying, noInternetLayout, tvDialogMessage);
    }
    // getResourceName gives the full package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
