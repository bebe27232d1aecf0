package androidx.databinding;

/**
 * The data binding component interface. In a Gradle build the data binding annotation processor
 * generates it; this project has no binding adapters, so it is the plain empty interface that the
 * committed ViewDataBinding classes (ActivityVerticalCalendarBinding) compile against.
 */
public interface DataBindingComponent {
}
