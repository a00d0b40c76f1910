/*
 * Stand-in for the DataBindingComponent interface that the data-binding build step generates
 * (androidx.databinding), written for this app: the app declares no binding adapters that need a
 * component, so the interface is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
