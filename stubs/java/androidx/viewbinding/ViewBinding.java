/*
 * Stand-in for androidx.viewbinding (viewbinding runtime), which no registry here serves:
 * the interface the hand-written *Binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
