/*
 * Holds direct references to the required views of one card layout, built by looking each child up
 * once by id. The no-parent inflate delegates to the three-argument inflate, which inflates the
 * layout resource and then calls bind. bind either returns a fully populated instance or throws
 * naming the first id it could not find. getRoot and mcvMainContainer both return the root card,
 * and every field is final and assigned only in the constructor.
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

public final class ItemMrLayoutBinding implements ViewBinding {
  /**
   * The card at the top of the tree; mcvMainContainer is the same instance.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llContentRow;

  @NonNull
  public final LinearLayout llTitleRow;

  /**
   * Not located by id: bind casts the root view to fill this field, so it cannot be the cause of a
   * missing-view exception.
   */
  @NonNull
  public final MaterialCardView mcvMainContainer;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBundle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvMrNo;

  @NonNull
  public final TextView tvMrNoTitle;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvVendorTitle;

  private ItemMrLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imageView,
      @NonNull LinearLayout llContentRow, @NonNull LinearLayout llTitleRow,
      @NonNull MaterialCardView mcvMainContainer, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBundle, @NonNull TextView tvDate, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvMrNo, @NonNull TextView tvMrNoTitle, @NonNull TextView tvVendorName,
      @NonNull TextView tvVendorTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imageView = imageView;
    this.llContentRow = llContentRow;
    this.llTitleRow = llTitleRow;
    this.mcvMainContainer = mcvMainContainer;
    this.tvBillAmount = tvBillAmount;
    this.tvBundle = tvBundle;
    this.tvDate = tvDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvMrNo = tvMrNo;
    this.tvMrNoTitle = tvMrNoTitle;
    this.tvVendorName = tvVendorName;
    this.tvVendorTitle = tvVendorTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only uses parent to derive layout params.
    // The manual addView below performs the attach, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMrLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and leaving id set
    // to the view that was not found.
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

      // Casting the root throws ClassCastException when the layout's top element is not a
      // MaterialCardView. This happens only after the four lookups above have succeeded.
      MaterialCardView mcvMainContainer = (MaterialCardView) rootView;

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBundle;
      TextView tvBundle = ViewBindings.findChildViewById(rootView, id);
      if (tvBundle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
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

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tvVendorTitle;
      TextView tvVendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so no constructor argument is null.
      return new ItemMrLayoutBinding((MaterialCardView) rootView, clContainer, imageView,
          llContentRow, llTitleRow, mcvMainContainer, tvBillAmount, tvBundle, tvDate, tvInvoiceNo,
          tvMrNo, tvMrNoTitle, tvVendorName, tvVendorTitle);
    }
    // id was last assigned just before the lookup that failed. If tvDate is missing, for instance,
    // the lookups for clContainer through tvBillAmount and tvBundle succeed, and the name resolved
    // here is that of tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
