package unnamed;

import com.privivio.familyroom.notifications.MessagingService_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The service component's Hilt side: the injectors of the app's services. */
public abstract class ServiceComponentBase implements MessagingService_GeneratedInjector, ServiceComponent,
    GeneratedComponent {
}
