/*
 * Stand-in for androidx.viewbinding, which no registry here serves: only the members that the
 * app's binding classes use. See README.md, "stubs/".
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds a layout's root view and the views in it. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
