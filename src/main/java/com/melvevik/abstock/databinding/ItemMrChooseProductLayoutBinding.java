/*
 * Binds the item_mr_choose_product_layout layout: a MaterialCardView root around a
 * ConstraintLayout and one product-name label. inflate builds the card and passes it to bind,
 * which resolves the two children by id and throws NullPointerException naming the first one that
 * is absent. mcvMainContainer refers to the root card, not a separate child.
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

public final class ItemMrChooseProductLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Set by casting the root in bind, so it is the same card that getRoot returns.
   */
  @NonNull
  public final MaterialCardView mcvMainContainer;

  @NonNull
  public final TextView tvProductEnName;

  private ItemMrChooseProductLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialCardView mcvMainContainer,
      @NonNull TextView tvProductEnName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.mcvMainContainer = mcvMainContainer;
    this.tvProductEnName = tvProductEnName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMrChooseProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, using parent for layout params; attachToParent true then calls
   * parent.addView, so parent must be non-null.
   */
  @NonNull
  public static ItemMrChooseProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mr_choose_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMrChooseProductLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id on the absent view and breaks to the exception below.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root is cast after clContainer is found; a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView mcvMainContainer = (MaterialCardView) rootView;

      id = R.id.tvProductEnName;
      TextView tvProductEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductEnName == null) {
        break missingId;
      }

      return new ItemMrChooseProductLayoutBinding((MaterialCardView) rootView, clContainer,
          mcvMainContainer, tvProductEnName);
    }
    // Names the first id not found, e.g. "com.melvevik.abstock:id/clContainer".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, rather than a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
