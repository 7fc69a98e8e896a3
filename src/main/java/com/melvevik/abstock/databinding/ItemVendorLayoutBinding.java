/*
 * Binds a card layout holding one text view inside a container, checking each required child by id
 * and wrapping the views in a final holder. inflate delegates to bind, and the root card is
 * returned both by getRoot and as mcvMainContainer.
 */
package com.melvevik.abstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevik.abstock.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemVendorLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView mcvMainContainer;

  @NonNull
  public final TextView tvVendorName;

  private ItemVendorLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialCardView mcvMainContainer,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.mcvMainContainer = mcvMainContainer;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent's layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_vendor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, throwing ClassCastException if it is not a
      // MaterialCardView. This runs only after clContainer was found.
      MaterialCardView mcvMainContainer = (MaterialCardView) rootView;

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      return new ItemVendorLayoutBinding((MaterialCardView) rootView, clContainer, mcvMainContainer,
          tvVendorName);
    }
    // id still refers to whichever lookup failed, so if clContainer is present but tvVendorName is
    // not, the message names tvVendorName. Missing views surface as NullPointerException, never as
    // a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
