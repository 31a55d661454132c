package android.databinding;

/**
 * Generated component of the data binding compiler. All binding adapters of this app are static
 * methods, so the component has no getters: it only names the type that the binding classes and
 * DataBinderMapperImpl pass along.
 */
public interface DataBindingComponent {
}
