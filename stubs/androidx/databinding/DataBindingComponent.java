// Stand-in for the interface that the data-binding compiler generates for each app (this Maven build runs no
// data-binding compiler). The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {}
