/*
 * Holds the views of the material receipt item form under a LinearLayout root and hands each one
 * out as a final field. These are two buttons, five Material TextInputEditText fields, two
 * AutoCompleteTextView fields, two TextInputLayouts, a nested LinearLayout, a back image, a
 * progress bar and nine text views. inflate builds the tree from the layout resource and passes
 * the root to bind, and bind can also work on a tree built elsewhere. bind looks up all
 * twenty-three children by id in the order shown and throws NullPointerException naming the first
 * that is absent, so a returned binding holds no null view.
 */
package com.melvevik.abstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevik.abstock.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_new_material_receipt_items: the receipt header and the form that adds an item.
 */
public final class ActivityNewMaterialReceiptItemsBinding implements ViewBinding {
  /**
   * Root of the whole tree and the only view not found by id; bind obtains it by casting the view
   * it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnViewAndFinish;

  @NonNull
  public final TextInputEditText etBdlOrPkg;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etProductName;

  @NonNull
  public final TextInputEditText etQty;

  @NonNull
  public final TextInputEditText etQualityRemark;

  @NonNull
  public final ImageView ivBack;

  /**
   * A second LinearLayout inside the root, looked up by its own id; it is a different object from
   * rootView.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * spnPrintLabel and tilPrintLabel, like the quality-feedback pair, are bound as two separate
   * views. Code can therefore reach the AutoCompleteTextView, for example to set its adapter,
   * independently of the TextInputLayout.
   */
  @NonNull
  public final AutoCompleteTextView spnPrintLabel;

  @NonNull
  public final AutoCompleteTextView spnQualityFeedback;

  @NonNull
  public final TextInputLayout tilPrintLabel;

  @NonNull
  public final TextInputLayout tilQualityFeedback;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGSTN;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvMrNo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Only bind calls this. The twenty-four arguments are positional and several share a type: nine
   * TextViews and five TextInputEditTexts. Any change to the fields needs this list, the
   * assignments and the call in bind kept in the same order, since a swap would compile unnoticed.
   */
  private ActivityNewMaterialReceiptItemsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button btnViewAndFinish,
      @NonNull TextInputEditText etBdlOrPkg, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etProductName, @NonNull TextInputEditText etQty,
      @NonNull TextInputEditText etQualityRemark, @NonNull ImageView ivBack,
      @NonNull LinearLayout llButtons, @NonNull ProgressBar progressBar,
      @NonNull AutoCompleteTextView spnPrintLabel, @NonNull AutoCompleteTextView spnQualityFeedback,
      @NonNull TextInputLayout tilPrintLabel, @NonNull TextInputLayout tilQualityFeedback,
      @NonNull TextView tvAddress, @NonNull TextView tvBillAmount, @NonNull TextView tvDate,
      @NonNull TextView tvGSTN, @NonNull TextView tvInvoiceNo, @NonNull TextView tvMrNo,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnViewAndFinish = btnViewAndFinish;
    this.etBdlOrPkg = etBdlOrPkg;
    this.etDescription = etDescription;
    this.etProductName = etProductName;
    this.etQty = etQty;
    this.etQualityRemark = etQualityRemark;
    this.ivBack = ivBack;
    this.llButtons = llButtons;
    this.progressBar = progressBar;
    this.spnPrintLabel = spnPrintLabel;
    this.spnQualityFeedback = spnQualityFeedback;
    this.tilPrintLabel = tilPrintLabel;
    this.tilQualityFeedback = tilQualityFeedback;
    this.tvAddress = tvAddress;
    this.tvBillAmount = tvBillAmount;
    this.tvDate = tvDate;
    this.tvGSTN = tvGSTN;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvMrNo = tvMrNo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVendorName = tvVendorName;
  }

  /**
   * Returns the root as a LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMaterialReceiptItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMaterialReceiptItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the form's own root, which bind casts to
    // LinearLayout. Attaching to parent, when asked, is done on the next lines and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_new_material_receipt_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMaterialReceiptItemsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can be
    // reported below.
    int id;
    missingId: {
      // The lookups run in field order. A layout lacking both etQty and tvVendorName reports only
      // etQty, the earlier of the two, and no later view is searched.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnViewAndFinish;
      Button btnViewAndFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAndFinish == null) {
        break missingId;
      }

      id = R.id.etBdlOrPkg;
      TextInputEditText etBdlOrPkg = ViewBindings.findChildViewById(rootView, id);
      if (etBdlOrPkg == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etProductName;
      TextInputEditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.etQty;
      TextInputEditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.etQualityRemark;
      TextInputEditText etQualityRemark = ViewBindings.findChildViewById(rootView, id);
      if (etQualityRemark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // As with every lookup here, findChildViewById returns its result typed as the receiving
      // variable. A view of another class under this id would therefore throw ClassCastException
      // on assignment rather than yield null.
      id = R.id.spnPrintLabel;
      AutoCompleteTextView spnPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (spnPrintLabel == null) {
        break missingId;
      }

      id = R.id.spnQualityFeedback;
      AutoCompleteTextView spnQualityFeedback = ViewBindings.findChildViewById(rootView, id);
      if (spnQualityFeedback == null) {
        break missingId;
      }

      id = R.id.tilPrintLabel;
      TextInputLayout tilPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (tilPrintLabel == null) {
        break missingId;
      }

      id = R.id.tilQualityFeedback;
      TextInputLayout tilQualityFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tilQualityFeedback == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGSTN;
      TextView tvGSTN = ViewBindings.findChildViewById(rootView, id);
      if (tvGSTN == null) {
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

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The arguments follow the
      // constructor's parameter order, and the cast needs the root to be a LinearLayout.
      return new ActivityNewMaterialReceiptItemsBinding((LinearLayout) rootView, btnSubmit,
          btnViewAndFinish, etBdlOrPkg, etDescription, etProductName, etQty, etQualityRemark,
          ivBack, llButtons, progressBar, spnPrintLabel, spnQualityFeedback, tilPrintLabel,
          tilQualityFeedback, tvAddress, tvBillAmount, tvDate, tvGSTN, tvInvoiceNo, tvMrNo,
          tvSubTitle, tvTitle, tvVendorName);
    }
    // getResourceName expands the integer id to its package:type/entry name. When tvGSTN is the
    // missing view, for example, the message gives its entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
