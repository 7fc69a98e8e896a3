/*
 * Holds typed references to the views of the activity_new_material_receipt layout, so callers
 * reach them without repeated lookups. The two static inflate overloads build the view tree from
 * R.layout.activity_new_material_receipt and hand its root to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. It looks up every required child by ID and stops
 * at the first absent one with a NullPointerException naming it; otherwise it passes all found
 * views to the private constructor. The resulting instance never changes: every view field is
 * final and non-null, and getRoot exposes the ConstraintLayout at the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevik.abstock.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can ask any binding for its root. Because the constructor
 * is private, instances come only from bind, so every field is known to be non-null once an
 * instance exists.
 */
public final class ActivityNewMaterialReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete type. bind casts the view it is
   * given to ConstraintLayout, so the top of the layout must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields below are public final. Callers read them directly and may change each view's
   * state, but cannot point a field at a different view after construction.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clHeaderContainer;

  /**
   * There are twelve TextInputEditText fields, each filled from the R.id of the same name. Since
   * they share one type, the compiler cannot catch two of them being swapped in the constructor
   * call.
   */
  @NonNull
  public final TextInputEditText etBillAmount;

  @NonNull
  public final TextInputEditText etBundle;

  @NonNull
  public final TextInputEditText etFreight;

  @NonNull
  public final TextInputEditText etInvoiceDate;

  @NonNull
  public final TextInputEditText etInvoiceNo;

  @NonNull
  public final TextInputEditText etLRNo;

  @NonNull
  public final TextInputEditText etLoadingUnloadingCharge;

  @NonNull
  public final TextInputEditText etPONo;

  @NonNull
  public final TextInputEditText etSlipChallanDate;

  @NonNull
  public final TextInputEditText etSlipChallanNo;

  @NonNull
  public final TextInputEditText etTransport;

  @NonNull
  public final TextInputEditText etTrolleyFare;

  @NonNull
  public final ImageView ivBack;

  /**
   * The eight row containers and llVendorInfo are required like every other view, so removing any
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llRow5;

  @NonNull
  public final LinearLayout llRow6;

  @NonNull
  public final LinearLayout llRow7;

  @NonNull
  public final LinearLayout llRow8;

  @NonNull
  public final LinearLayout llVendorInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both are typed as AutoCompleteTextView, so callers work with them through that class's adapter
   * and text API.
   */
  @NonNull
  public final AutoCompleteTextView spnFreightStatus;

  @NonNull
  public final AutoCompleteTextView spnLocation;

  /**
   * Each TextInputLayout is looked up by its own ID; bind does not link a layout to any edit text
   * field.
   */
  @NonNull
  public final TextInputLayout tilBillAmount;

  @NonNull
  public final TextInputLayout tilBundle;

  @NonNull
  public final TextInputLayout tilFreight;

  @NonNull
  public final TextInputLayout tilFreightStatus;

  @NonNull
  public final TextInputLayout tilInvoiceDate;

  @NonNull
  public final TextInputLayout tilInvoiceNo;

  @NonNull
  public final TextInputLayout tilLRNo;

  @NonNull
  public final TextInputLayout tilLoadingUnloadingCharge;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilPONo;

  @NonNull
  public final TextInputLayout tilSlipChallanDate;

  @NonNull
  public final TextInputLayout tilSlipChallanNo;

  @NonNull
  public final TextInputLayout tilTransport;

  @NonNull
  public final TextInputLayout tilTrolleyFare;

  /**
   * bind requires all six text views, so a layout variant that omits one fails when it is bound
   * rather than on first use.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGSTN;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVendorInfoHeader;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Takes 49 views: the root plus 48 children. It stores each one in the field of the same name
   * without checking it, and relies on bind having already rejected null lookups. Parameter order
   * must match the argument order in bind's call.
   */
  private ActivityNewMaterialReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clHeaderContainer, @NonNull TextInputEditText etBillAmount,
      @NonNull TextInputEditText etBundle, @NonNull TextInputEditText etFreight,
      @NonNull TextInputEditText etInvoiceDate, @NonNull TextInputEditText etInvoiceNo,
      @NonNull TextInputEditText etLRNo, @NonNull TextInputEditText etLoadingUnloadingCharge,
      @NonNull TextInputEditText etPONo, @NonNull TextInputEditText etSlipChallanDate,
      @NonNull TextInputEditText etSlipChallanNo, @NonNull TextInputEditText etTransport,
      @NonNull TextInputEditText etTrolleyFare, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3,
      @NonNull LinearLayout llRow4, @NonNull LinearLayout llRow5, @NonNull LinearLayout llRow6,
      @NonNull LinearLayout llRow7, @NonNull LinearLayout llRow8, @NonNull LinearLayout llVendorInfo,
      @NonNull ProgressBar progressBar, @NonNull AutoCompleteTextView spnFreightStatus,
      @NonNull AutoCompleteTextView spnLocation, @NonNull TextInputLayout tilBillAmount,
      @NonNull TextInputLayout tilBundle, @NonNull TextInputLayout tilFreight,
      @NonNull TextInputLayout tilFreightStatus, @NonNull TextInputLayout tilInvoiceDate,
      @NonNull TextInputLayout tilInvoiceNo, @NonNull TextInputLayout tilLRNo,
      @NonNull TextInputLayout tilLoadingUnloadingCharge, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilPONo, @NonNull TextInputLayout tilSlipChallanDate,
      @NonNull TextInputLayout tilSlipChallanNo, @NonNull TextInputLayout tilTransport,
      @NonNull TextInputLayout tilTrolleyFare, @NonNull TextView tvAddress, @NonNull TextView tvGSTN,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvVendorInfoHeader, @NonNull TextView tvVendorName) {
    // Plain reference assignments: the binding holds the same view objects that live in the
    // inflated tree.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clHeaderContainer = clHeaderContainer;
    this.etBillAmount = etBillAmount;
    this.etBundle = etBundle;
    this.etFreight = etFreight;
    this.etInvoiceDate = etInvoiceDate;
    this.etInvoiceNo = etInvoiceNo;
    this.etLRNo = etLRNo;
    this.etLoadingUnloadingCharge = etLoadingUnloadingCharge;
    this.etPONo = etPONo;
    this.etSlipChallanDate = etSlipChallanDate;
    this.etSlipChallanNo = etSlipChallanNo;
    this.etTransport = etTransport;
    this.etTrolleyFare = etTrolleyFare;
    this.ivBack = ivBack;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llRow5 = llRow5;
    this.llRow6 = llRow6;
    this.llRow7 = llRow7;
    this.llRow8 = llRow8;
    this.llVendorInfo = llVendorInfo;
    this.progressBar = progressBar;
    this.spnFreightStatus = spnFreightStatus;
    this.spnLocation = spnLocation;
    this.tilBillAmount = tilBillAmount;
    this.tilBundle = tilBundle;
    this.tilFreight = tilFreight;
    this.tilFreightStatus = tilFreightStatus;
    this.tilInvoiceDate = tilInvoiceDate;
    this.tilInvoiceNo = tilInvoiceNo;
    this.tilLRNo = tilLRNo;
    this.tilLoadingUnloadingCharge = tilLoadingUnloadingCharge;
    this.tilLocation = tilLocation;
    this.tilPONo = tilPONo;
    this.tilSlipChallanDate = tilSlipChallanDate;
    this.tilSlipChallanNo = tilSlipChallanNo;
    this.tilTransport = tilTransport;
    this.tilTrolleyFare = tilTrolleyFare;
    this.tvAddress = tvAddress;
    this.tvGSTN = tvGSTN;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVendorInfoHeader = tvVendorInfoHeader;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityNewMaterialReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned tree is detached, and
    // its root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMaterialReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the inflated root itself. With
    // true, LayoutInflater would return parent instead, and bind could not use that. A non-null
    // parent here is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_material_receipt, parent, false);
    // Attaching by hand keeps the result pointing at the inflated root. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup happens in bind, so an inflated tree that lacks any required ID throws here.
    // When attachToParent is true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be the layout's top ConstraintLayout. It is cast to that type only after all
   * lookups succeed, and any other type would throw ClassCastException at that point.
   */
  @NonNull
  public static ActivityNewMaterialReceiptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed check jump past the return straight to the throw, with no
    // flag or nested ifs. The return is the only other way out of the block, so reaching the code
    // after it means a view was missing.
    missingId: {
      // id is set before each lookup. When a check breaks out, id still holds the ID that failed,
      // so the error names that view rather than the last one found.
      id = R.id.btnCancel;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches, which is what each null test reacts to.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clHeaderContainer;
      ConstraintLayout clHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderContainer == null) {
        break missingId;
      }

      // Trace: suppose the tree has btnCancel, btnSubmit and clHeaderContainer but lacks
      // etBillAmount. id becomes R.id.etBillAmount here, the lookup yields null, and the break
      // fires. The error then names etBillAmount, and none of the later IDs are checked.
      id = R.id.etBillAmount;
      TextInputEditText etBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBillAmount == null) {
        break missingId;
      }

      id = R.id.etBundle;
      TextInputEditText etBundle = ViewBindings.findChildViewById(rootView, id);
      if (etBundle == null) {
        break missingId;
      }

      id = R.id.etFreight;
      TextInputEditText etFreight = ViewBindings.findChildViewById(rootView, id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.etInvoiceDate;
      TextInputEditText etInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceDate == null) {
        break missingId;
      }

      id = R.id.etInvoiceNo;
      TextInputEditText etInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNo == null) {
        break missingId;
      }

      id = R.id.etLRNo;
      TextInputEditText etLRNo = ViewBindings.findChildViewById(rootView, id);
      if (etLRNo == null) {
        break missingId;
      }

      id = R.id.etLoadingUnloadingCharge;
      TextInputEditText etLoadingUnloadingCharge = ViewBindings.findChildViewById(rootView, id);
      if (etLoadingUnloadingCharge == null) {
        break missingId;
      }

      id = R.id.etPONo;
      TextInputEditText etPONo = ViewBindings.findChildViewById(rootView, id);
      if (etPONo == null) {
        break missingId;
      }

      id = R.id.etSlipChallanDate;
      TextInputEditText etSlipChallanDate = ViewBindings.findChildViewById(rootView, id);
      if (etSlipChallanDate == null) {
        break missingId;
      }

      id = R.id.etSlipChallanNo;
      TextInputEditText etSlipChallanNo = ViewBindings.findChildViewById(rootView, id);
      if (etSlipChallanNo == null) {
        break missingId;
      }

      id = R.id.etTransport;
      TextInputEditText etTransport = ViewBindings.findChildViewById(rootView, id);
      if (etTransport == null) {
        break missingId;
      }

      id = R.id.etTrolleyFare;
      TextInputEditText etTrolleyFare = ViewBindings.findChildViewById(rootView, id);
      if (etTrolleyFare == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llRow1;
      LinearLayout llRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.llRow2;
      LinearLayout llRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.llRow3;
      LinearLayout llRow3 = ViewBindings.findChildViewById(rootView, id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.llRow4;
      LinearLayout llRow4 = ViewBindings.findChildViewById(rootView, id);
      if (llRow4 == null) {
        break missingId;
      }

      id = R.id.llRow5;
      LinearLayout llRow5 = ViewBindings.findChildViewById(rootView, id);
      if (llRow5 == null) {
        break missingId;
      }

      id = R.id.llRow6;
      LinearLayout llRow6 = ViewBindings.findChildViewById(rootView, id);
      if (llRow6 == null) {
        break missingId;
      }

      id = R.id.llRow7;
      LinearLayout llRow7 = ViewBindings.findChildViewById(rootView, id);
      if (llRow7 == null) {
        break missingId;
      }

      id = R.id.llRow8;
      LinearLayout llRow8 = ViewBindings.findChildViewById(rootView, id);
      if (llRow8 == null) {
        break missingId;
      }

      id = R.id.llVendorInfo;
      LinearLayout llVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVendorInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spnFreightStatus;
      AutoCompleteTextView spnFreightStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnFreightStatus == null) {
        break missingId;
      }

      id = R.id.spnLocation;
      AutoCompleteTextView spnLocation = ViewBindings.findChildViewById(rootView, id);
      if (spnLocation == null) {
        break missingId;
      }

      id = R.id.tilBillAmount;
      TextInputLayout tilBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilBillAmount == null) {
        break missingId;
      }

      id = R.id.tilBundle;
      TextInputLayout tilBundle = ViewBindings.findChildViewById(rootView, id);
      if (tilBundle == null) {
        break missingId;
      }

      id = R.id.tilFreight;
      TextInputLayout tilFreight = ViewBindings.findChildViewById(rootView, id);
      if (tilFreight == null) {
        break missingId;
      }

      id = R.id.tilFreightStatus;
      TextInputLayout tilFreightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilFreightStatus == null) {
        break missingId;
      }

      id = R.id.tilInvoiceDate;
      TextInputLayout tilInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tilInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tilInvoiceNo;
      TextInputLayout tilInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tilInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tilLRNo;
      TextInputLayout tilLRNo = ViewBindings.findChildViewById(rootView, id);
      if (tilLRNo == null) {
        break missingId;
      }

      id = R.id.tilLoadingUnloadingCharge;
      TextInputLayout tilLoadingUnloadingCharge = ViewBindings.findChildViewById(rootView, id);
      if (tilLoadingUnloadingCharge == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilPONo;
      TextInputLayout tilPONo = ViewBindings.findChildViewById(rootView, id);
      if (tilPONo == null) {
        break missingId;
      }

      id = R.id.tilSlipChallanDate;
      TextInputLayout tilSlipChallanDate = ViewBindings.findChildViewById(rootView, id);
      if (tilSlipChallanDate == null) {
        break missingId;
      }

      id = R.id.tilSlipChallanNo;
      TextInputLayout tilSlipChallanNo = ViewBindings.findChildViewById(rootView, id);
      if (tilSlipChallanNo == null) {
        break missingId;
      }

      id = R.id.tilTransport;
      TextInputLayout tilTransport = ViewBindings.findChildViewById(rootView, id);
      if (tilTransport == null) {
        break missingId;
      }

      id = R.id.tilTrolleyFare;
      TextInputLayout tilTrolleyFare = ViewBindings.findChildViewById(rootView, id);
      if (tilTrolleyFare == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGSTN;
      TextView tvGSTN = ViewBindings.findChildViewById(rootView, id);
      if (tvGSTN == null) {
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

      id = R.id.tvVendorInfoHeader;
      TextView tvVendorInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorInfoHeader == null) {
        break missingId;
      }

      // Last of the 48 checks; passing it means every required child view was found.
      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after every lookup succeeds. The argument
      // order here must line up with the constructor's parameters one for one.
      return new ActivityNewMaterialReceiptBinding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, clHeaderContainer, etBillAmount, etBundle, etFreight, etInvoiceDate,
          etInvoiceNo, etLRNo, etLoadingUnloadingCharge, etPONo, etSlipChallanDate, etSlipChallanNo,
          etTransport, etTrolleyFare, ivBack, llRow1, llRow2, llRow3, llRow4, llRow5, llRow6, llRow7,
          llRow8, llVendorInfo, progressBar, spnFreightStatus, spnLocation, tilBillAmount, tilBundle,
          tilFreight, tilFreightStatus, tilInvoiceDate, tilInvoiceNo, tilLRNo,
          tilLoadingUnloadingCharge, tilLocation, tilPONo, tilSlipChallanDate, tilSlipChallanNo,
          tilTransport, tilTrolleyFare, tvAddress, tvGSTN, tvSubTitle, tvTitle, tvVendorInfoHeader,
          tvVendorName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, for example com.melvevik.abstock:id/btnCancel. If rootView's resources do not know the
    // ID, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    // An example message is "Missing required view with ID: com.melvevik.abstock:id/etBundle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
