package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler writes into each app: it
 * hands instance binding adapters to the bindings. This app's adapters (BrsAdapters) are static,
 * so it has no getters; the bindings pass it through as the compiler emits it.
 */
public interface DataBindingComponent {
}
