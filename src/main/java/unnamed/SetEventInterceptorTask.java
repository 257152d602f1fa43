/*
 * Task that, when executed, hands the stored interceptor to whichever service the connection holds
 * at that moment.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class SetEventInterceptorTask extends BaseTask {
    public final EventInterceptor interceptor;
    public final ServiceConnection connection;

    public SetEventInterceptorTask(ServiceConnection client, EventInterceptor interceptor) {
        super(client, true);
        this.connection = client;
        this.interceptor = interceptor;
    }

    @Override
    public final void execute() throws RemoteException {
        EventInterceptorService service = this.connection.eventInterceptorService;
        // Throws NullPointerException with the message "null reference" if the connection has no
        // service set yet.
        Objects.requireNonNull(service, "null reference");
        service.setEventInterceptor(this.interceptor);
    }
}
