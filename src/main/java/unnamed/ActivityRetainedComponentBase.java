/*
 * Abstract Hilt component that answers two library entry-point lookups through final bridge
 * methods, each delegating to an abstract factory method left for the generated component to
 * implement.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component's Hilt side: the entry points that {@code ActivityComponentManager} and
 * {@code ActivityRetainedComponentManager} look up on it.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

  public abstract ActivityRetainedLifecycle activityRetainedFactory();

  public abstract ActivityComponentBuilderBase activityComponentBuilderFactory();

  /**
   * Widens the ActivityComponentBuilderBase from activityComponentBuilderFactory to the Hilt
   * builder type; being final, subclasses can only change the factory.
   */
  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return activityComponentBuilderFactory();
  }

  /**
   * Same bridge for the retained lifecycle, always taken from activityRetainedFactory.
   */
  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedFactory();
  }
}
