// Stand-in for the androidx data-binding runtime (not served by any registry), written from this
// app's callers. The build generates this interface; the app declares no instance binding adapters,
// so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
