package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates for each app. The app
 * has no instance binding adapters, so the interface has no getters.
 */
public interface DataBindingComponent {
}
