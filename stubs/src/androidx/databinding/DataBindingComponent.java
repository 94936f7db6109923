/*
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding), which is
 * not served here. Only what this app calls.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
