package androidx.databinding;

// Written by hand: the data binding compiler (not run here) generates this interface per app.
public interface DataBindingComponent {
}
