// Stands in for androidx.databinding.DataBindingComponent (normally generated per app). The
// project's binding adapters are all static, so the component carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
