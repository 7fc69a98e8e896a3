/*
 * Binds the views of the dialog_new_mr_product_list layout: two buttons, a search view, a product
 * RecyclerView, a progress bar, a LinearLayout and two labels. Each inflate overload inflates the
 * layout and passes the result to bind. bind checks each required child in a fixed order and
 * throws on the first absent one. The root is typed as ConstraintLayout, and clDialogMainContainer
 * refers to that root rather than to a separate child.
 */
package com.melvevik.abstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevik.abstock.R;

public final class DialogNewMrProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clDialogMainContainer;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSelectedProduct;

  /**
   * Private; only bind calls it, after confirming that each view argument was found.
   */
  private DialogNewMrProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clDialogMainContainer, @NonNull ProgressBar dialogProgressBar,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvProductList,
      @NonNull SearchView svSearch, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvSelectedProduct) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clDialogMainContainer = clDialogMainContainer;
    this.dialogProgressBar = dialogProgressBar;
    this.linearLayout = linearLayout;
    this.rvProductList = rvProductList;
    this.svSearch = svSearch;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSelectedProduct = tvSelectedProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMrProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to LayoutInflater means inflation never attaches the view; with
   * attachToParent true the view is then added to parent, which must not be null.
   */
  @NonNull
  public static DialogNewMrProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_mr_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMrProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return to the error path, with id left holding the id
    // that failed.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root is cast here, between the btnSubmit and dialogProgressBar lookups; a root that is
      // not a ConstraintLayout fails with ClassCastException once those first two lookups have
      // passed.
      ConstraintLayout clDialogMainContainer = (ConstraintLayout) rootView;

      id = R.id.dialogProgressBar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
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

      // Only reached with all eight lookups non-null, so the binding never holds a null reference.
      return new DialogNewMrProductListBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          clDialogMainContainer, dialogProgressBar, linearLayout, rvProductList, svSearch,
          tvDialogTitle, tvSelectedProduct);
    }
    // e.g. "com.melvevik.abstock:id/rvProductList" if the list is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
