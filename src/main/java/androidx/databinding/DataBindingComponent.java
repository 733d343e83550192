package androidx.databinding;

/**
 * The data binding compiler normally writes this interface; the app's bindings use no binding
 * adapters of their own, so it has no members.
 */
public interface DataBindingComponent {
}
