/*
 * Binds a small card layout with two text views and an image, checking each required child by id
 * before building an immutable holder. The inflate overloads inflate the layout resource and
 * delegate to bind, and getRoot returns the root card, which is also the mcvMainContainer field.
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

public final class ItemMrProductLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView mcvMainContainer;

  @NonNull
  public final TextView tvProductEnName;

  @NonNull
  public final TextView tvProductHiName;

  /**
   * Reachable only through bind, which guarantees all arguments are non-null views from the same
   * tree.
   */
  private ItemMrProductLayoutBinding(@NonNull MaterialCardView rootView,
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
  public static ItemMrProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMrProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the view take parent's layout params.
    // Attaching afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mr_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMrProductLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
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

      // No lookup is done for the container: the root is cast, which throws ClassCastException if
      // the root is another type. This runs only after clContainer and imageView were both found.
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

      return new ItemMrProductLayoutBinding((MaterialCardView) rootView, clContainer, imageView,
          mcvMainContainer, tvProductEnName, tvProductHiName);
    }
    // Example: if tvProductHiName is absent, the three lookups before it succeed, id still equals
    // R.id.tvProductHiName, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
