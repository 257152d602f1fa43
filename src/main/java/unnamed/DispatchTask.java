/*
 * Runnable that captures a dispatcher, listener and request, so the dispatch call can run later on
 * whatever thread or executor runs it.
 */
package unnamed;

public class DispatchTask implements Runnable {

    public final Dispatcher dispatcher;
    public final DispatchQueue.Listener listener;
    public final DispatchQueue.Request request;

    public DispatchTask(Dispatcher dispatcher, DispatchQueue.Listener listener, DispatchQueue.Request request) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        this.dispatcher.dispatch(listener, request);
    }
}
