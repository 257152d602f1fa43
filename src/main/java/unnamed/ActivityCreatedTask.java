/*
 * Task that forwards an activity-created event to the interceptor service. It passes on only one
 * nested Bundle from the saved state, along with the task's timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

public final class ActivityCreatedTask extends BaseTask {

    public final LifecycleCallbacks services;

    public final Bundle savedState;

    public final Activity activity;

    /**
     * services.client is handed to the base task and is read again at dispatch time to reach its
     * service.
     */
    public ActivityCreatedTask(final LifecycleCallbacks services, final Bundle bundle, final Activity activity) {
        super(services.client, true);
        this.services = services;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityCreated() throws RemoteException {
        // A null saved state is forwarded as null. A non-null one becomes a fresh Bundle holding
        // only the screen_service entry, and that Bundle stays empty if the entry is missing or is
        // not a Bundle.
        Bundle bundle = null;
        if (savedState != null) {
            bundle = new Bundle();
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                final Object value = savedState.get("com.google.app_measurement.screen_service");
                if (value instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) value);
                }
            }
        }

        EventInterceptorService eventInterceptorService = services.client.service;
        // Fails fast with a NullPointerException if the client has no service yet.
        Objects.requireNonNull(eventInterceptorService, "null reference");

        eventInterceptorService.onActivityCreated(ObjectWrapper.wrap(activity), bundle, this.timestamp);
    }

}
