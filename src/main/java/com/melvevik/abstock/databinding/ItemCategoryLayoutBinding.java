/*
 * Binds the views of the item_category_layout layout, whose root is a MaterialCardView holding a
 * ConstraintLayout and a category label. inflate builds the card and passes it to bind, which
 * finds the two children by id and fails on the first absent one. mcvMainContainer is the root
 * card itself, so it and getRoot() are the same object.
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

public final class ItemCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Filled by casting the root in bind, so it is the same card that getRoot returns.
   */
  @NonNull
  public final MaterialCardView mcvMainContainer;

  @NonNull
  public final TextView tvCategoty;

  private ItemCategoryLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialCardView mcvMainContainer,
      @NonNull TextView tvCategoty) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.mcvMainContainer = mcvMainContainer;
    this.tvCategoty = tvCategoty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, using parent only for layout params; attachToParent true then adds
   * the card to parent, which must be non-null.
   */
  @NonNull
  public static ItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, and only runs
      // once clContainer has been found.
      MaterialCardView mcvMainContainer = (MaterialCardView) rootView;

      id = R.id.tvCategoty;
      TextView tvCategoty = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoty == null) {
        break missingId;
      }

      return new ItemCategoryLayoutBinding((MaterialCardView) rootView, clContainer,
          mcvMainContainer, tvCategoty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tvCategoty absent, id still holds R.id.tvCategoty, so the message ends with its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
