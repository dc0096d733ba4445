// Stand-in for the androidx data-binding runtime (not served by any registry), written from this
// app's callers: the generated setters call notifyPropertyChanged after storing a variable.
package androidx.databinding;

/**
 * Lacks androidx's addOnPropertyChangedCallback, so nothing can register.
 */
public class BaseObservable {

    /**
     * Would notify the property-changed callbacks; nothing in the app registers one (the bindings
     * rebind through requestRebind instead), so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
