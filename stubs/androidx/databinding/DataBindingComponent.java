package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (the runtime AAR is
 * served by no reachable registry). The project's bindings only pass it along: an empty interface.
 */
public interface DataBindingComponent {
}
