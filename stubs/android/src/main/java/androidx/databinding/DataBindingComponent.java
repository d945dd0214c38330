// Stand-in for the data-binding runtime (not served): the binding-adapter component, which this app never supplies.
package androidx.databinding;

public interface DataBindingComponent {
}
