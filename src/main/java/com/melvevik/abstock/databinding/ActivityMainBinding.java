/*
 * Holds the views of the home screen's layout under a LinearLayout root: a logout image, a
 * progress bar, two RecyclerViews, a SwipeRefreshLayout and two text views. inflate builds the
 * tree from the layout resource and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind finds the seven children by id, in the order they are declared, and
 * stops at the first missing one with a NullPointerException naming it.
 */
package com.melvevik.abstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevik.abstock.R;

/**
 * Binding for activity_main: the user header, the menu grid and the pending receipts.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHomeMenus;

  @NonNull
  public final RecyclerView rvMrList;

  /**
   * srlRvContainer is found by id like the others. bind checks only that a view with that id
   * exists somewhere beneath the root, not what it contains.
   */
  @NonNull
  public final SwipeRefreshLayout srlRvContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHomeMenus,
      @NonNull RecyclerView rvMrList, @NonNull SwipeRefreshLayout srlRvContainer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogout = ivLogout;
    this.progressBar = progressBar;
    this.rvHomeMenus = rvHomeMenus;
    this.rvMrList = rvMrList;
    this.srlRvContainer = srlRvContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is touched only when attachToParent is true, so null is fine otherwise. Inflating with
   * attachToRoot false means inflate returns the new root, not parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id pointing at
    // the first view not found. For example, it names rvMrList when the three views before it
    // exist but rvMrList does not.
    missingId: {
      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHomeMenus;
      RecyclerView rvHomeMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenus == null) {
        break missingId;
      }

      id = R.id.rvMrList;
      RecyclerView rvMrList = ViewBindings.findChildViewById(rootView, id);
      if (rvMrList == null) {
        break missingId;
      }

      id = R.id.srlRvContainer;
      SwipeRefreshLayout srlRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlRvContainer == null) {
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

      // Reaching here means all seven lookups succeeded. The root must be a LinearLayout for the
      // cast, and the arguments must keep the constructor's order.
      return new ActivityMainBinding((LinearLayout) rootView, ivLogout, progressBar, rvHomeMenus,
          rvMrList, srlRvContainer, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
