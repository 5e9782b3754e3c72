// Stand-in for android.viewbinding.ViewBinding (Android's view binding runtime), which no registry serves:
// the one member the binding classes implement.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
