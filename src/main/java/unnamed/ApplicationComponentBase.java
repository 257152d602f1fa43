/*
 * Abstract base of the app's singleton Hilt component. A subclass supplies gson(),
 * activityComponentBuilder() and serviceComponentBuilder(). The two final methods here route the
 * inherited provider and entry-point methods to those, so each object is built in only one place.
 */
package unnamed;

import com.google.gson.Gson;
import com.privivio.familyroom.App_GeneratedInjector;
import com.privivio.familyroom.notifications.components.GsonProvider;
import com.privivio.familyroom.notifications.components.MyMessageReceiver_GeneratedInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component's Hilt side: the injectors and entry points that {@code Hilt_App}, the component managers
 * of hilt-android and {@code EntryPoints.get} look up on it.
 */
public abstract class ApplicationComponentBase implements App_GeneratedInjector,
    MyMessageReceiver_GeneratedInjector, GsonProvider,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {

  /**
   * getGson() forwards here, so GsonProvider callers and direct callers get whatever this method
   * yields.
   */
  public abstract Gson gson();

  public abstract ActivityRetainedComponentBuilderBase activityComponentBuilder();

  @Override
  public abstract ServiceComponentBuilderBase serviceComponentBuilder();

  @Override
  public final Gson getGson() {
    return gson();
  }

  /**
   * Final, so this entry point always hands out activityComponentBuilder(). That method's narrower
   * return type satisfies this interface's builder type.
   */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return activityComponentBuilder();
  }
}
