// Stands in for androidx.databinding.DataBindingComponent, which the data binding compiler
// generates per app. Every binding adapter here is static, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
