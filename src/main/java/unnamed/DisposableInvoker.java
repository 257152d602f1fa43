package unnamed;

import java.util.Objects;

/**
 * Event that only requires the listener it is invoked with to be non-null;
 * the captured values are kept but not used.
 */
public final class DisposableInvoker implements ListenerCallbacks.Consumer {

    public final Response2.Listener listener;
    public final boolean enabled;

    public DisposableInvoker(Response2.Listener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object response) {
        // Casts only to check the argument: a non-Response2 throws ClassCastException, and null
        // throws NullPointerException.
        Objects.requireNonNull((Response2) response);
    }
}
