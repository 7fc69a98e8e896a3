/*
 * Wraps one inflated card layout and exposes its required child views as final fields, so callers
 * can fill them without repeated id lookups. Both inflate overloads end in bind, which searches
 * the tree by resource id and throws if any required child is absent. Otherwise bind passes every
 * view it found to the private constructor. The card root is returned by getRoot and also exposed
 * as mcvMainContainer, so both refer to the same view. Fields are set once and never reassigned,
 * so a binding stays tied to the tree it was built from.
 */
package com.melvevik.abstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevik.abstock.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMrItemsLayoutBinding implements ViewBinding {
  /**
   * Root card of the inflated tree, handed out by getRoot for placing into a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llButtonRow;

  @NonNull
  public final LinearLayout llContentRow;

  @NonNull
  public final LinearLayout llTitleRow;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so no id lookup
   * can fail for this field.
   */
  @NonNull
  public final MaterialCardView mcvMainContainer;

  @NonNull
  public final TextView tvBatchNo;

  @NonNull
  public final TextView tvBdlOrPkg;

  @NonNull
  public final TextView tvMrNo;

  @NonNull
  public final TextView tvMrNoTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameTitle;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Private so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private ItemMrItemsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivDelete, @NonNull ImageView ivView,
      @NonNull LinearLayout llButtonRow, @NonNull LinearLayout llContentRow,
      @NonNull LinearLayout llTitleRow, @NonNull MaterialCardView mcvMainContainer,
      @NonNull TextView tvBatchNo, @NonNull TextView tvBdlOrPkg, @NonNull TextView tvMrNo,
      @NonNull TextView tvMrNoTitle, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNameTitle, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivDelete = ivDelete;
    this.ivView = ivView;
    this.llButtonRow = llButtonRow;
    this.llContentRow = llContentRow;
    this.llTitleRow = llTitleRow;
    this.mcvMainContainer = mcvMainContainer;
    this.tvBatchNo = tvBatchNo;
    this.tvBdlOrPkg = tvBdlOrPkg;
    this.tvMrNo = tvMrNo;
    this.tvMrNoTitle = tvMrNoTitle;
    this.tvProductName = tvProductName;
    this.tvProductNameTitle = tvProductNameTitle;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMrItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMrItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view; the optional attach is then done by hand. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_mr_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMrItemsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, with id still
    // naming the view that failed, instead of nesting one check inside another.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.llButtonRow;
      LinearLayout llButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (llButtonRow == null) {
        break missingId;
      }

      id = R.id.llContentRow;
      LinearLayout llContentRow = ViewBindings.findChildViewById(rootView, id);
      if (llContentRow == null) {
        break missingId;
      }

      id = R.id.llTitleRow;
      LinearLayout llTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRow == null) {
        break missingId;
      }

      // The root itself is taken as the card container. If the inflated root is not a
      // MaterialCardView this cast throws ClassCastException, and it only runs after the six
      // lookups above have succeeded.
      MaterialCardView mcvMainContainer = (MaterialCardView) rootView;

      id = R.id.tvBatchNo;
      TextView tvBatchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNo == null) {
        break missingId;
      }

      id = R.id.tvBdlOrPkg;
      TextView tvBdlOrPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvBdlOrPkg == null) {
        break missingId;
      }

      id = R.id.tvMrNo;
      TextView tvMrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMrNo == null) {
        break missingId;
      }

      id = R.id.tvMrNoTitle;
      TextView tvMrNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMrNoTitle == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNameTitle;
      TextView tvProductNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field of the new
      // binding holds a real view.
      return new ItemMrItemsLayoutBinding((MaterialCardView) rootView, clContainer, ivDelete, ivView,
          llButtonRow, llContentRow, llTitleRow, mcvMainContainer, tvBatchNo, tvBdlOrPkg, tvMrNo,
          tvMrNoTitle, tvProductName, tvProductNameTitle, tvQuantity);
    }
    // id still holds the id that failed. The resource name reads like
    // "com.melvevik.abstock:id/tvQuantity".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvBatchNo is absent, the six checks before it pass, id is left as
    // R.id.tvBatchNo, and the message ends with that id's full resource name. Failure surfaces as
    // an exception, never a null result, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
