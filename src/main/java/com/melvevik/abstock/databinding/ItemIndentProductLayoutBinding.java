/*
 * Binds the item_indent_product_layout layout: a MaterialCardView root that holds a
 * ConstraintLayout, an image and two product-name labels. Both inflate overloads build the card
 * and call bind. bind looks up each required child in order and throws on the first one it cannot
 * find. mcvMainContainer is the root card itself, so it always matches getRoot().
 */
package com.melvevik.abstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevik.abstock.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemIndentProductLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as rootView, assigned by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final MaterialCardView mcvMainContainer;

  @NonNull
  public final TextView tvProductEnName;

  @NonNull
  public final TextView tvProductHiName;

  private ItemIndentProductLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imageView,
      @NonNull MaterialCardView mcvMainContainer, @NonNull TextView tvProductEnName,
      @NonNull TextView tvProductHiName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imageView = imageView;
    this.mcvMainContainer = mcvMainContainer;
    this.tvProductEnName = tvProductEnName;
    this.tvProductHiName = tvProductHiName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndentProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to LayoutInflater keeps inflation from attaching; with attachToParent true
   * the card is then added to parent, which must be non-null.
   */
  @NonNull
  public static ItemIndentProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indent_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndentProductLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order (clContainer, imageView, then the two labels), and the first null
    // breaks out with id pointing at it.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between the imageView and tvProductEnName lookups; a root that is not a
      // MaterialCardView throws ClassCastException once the first two lookups pass.
      MaterialCardView mcvMainContainer = (MaterialCardView) rootView;

      id = R.id.tvProductEnName;
      TextView tvProductEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductEnName == null) {
        break missingId;
      }

      id = R.id.tvProductHiName;
      TextView tvProductHiName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHiName == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the binding's fields are all non-null.
      return new ItemIndentProductLayoutBinding((MaterialCardView) rootView, clContainer, imageView,
          mcvMainContainer, tvProductEnName, tvProductHiName);
    }
    // e.g. a layout without imageView fails with "Missing required view with ID:
    // com.melvevik.abstock:id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
