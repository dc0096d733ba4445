// Stand-in for the androidx data-binding adapters (not served by any registry), written from this
// app's callers: ActivityTcNewDBindingImpl sets a check box from a LiveData.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Lacks androidx's setListeners, so there is no two-way binding.
 */
public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        // Only a change reaches the view, so its listeners do not fire on every rebind.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
