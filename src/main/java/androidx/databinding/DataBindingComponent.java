package androidx.databinding;

/** The app's data binding component: no binding adapter in this app needs an instance. */
public interface DataBindingComponent {
}
