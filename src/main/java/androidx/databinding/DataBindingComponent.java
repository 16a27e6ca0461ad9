package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes for an app. This app declares no
 * binding adapters of its own, so it has no methods.
 */
public interface DataBindingComponent {
}
