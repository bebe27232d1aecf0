package androidx.databinding;

/**
 * The binding component interface that the data binding annotation processor writes into an
 * Android build; this build runs no annotation processor. The app declares no binding adapters,
 * so the interface has no methods. ActivityVerticalCalendarBinding, the app's one data binding
 * class, and DataBindingUtil name it.
 */
public interface DataBindingComponent {
}
