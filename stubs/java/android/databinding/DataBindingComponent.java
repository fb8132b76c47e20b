// Stand-in for the data-binding runtime's DataBindingComponent (not served by any registry): no instance adapters are used.
package android.databinding;

public interface DataBindingComponent {
}
