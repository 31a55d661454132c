// Stands in for android.viewbinding.ViewBinding of the Android view binding library, which the served
// data binding runtime (com.android.databinding:library 9.3.2, ViewDataBinding implements it) needs
// but which is not served itself.
package android.viewbinding;

import android.view.View;

/** A binding of a layout: gives the root view of the inflated layout. */
public interface ViewBinding {
    View getRoot();
}
