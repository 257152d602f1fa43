package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** Builder of the app's activity-retained component ({@link ApplicationComponent.ActivityRetainedComponentBuilder}). */
public interface ActivityRetainedComponentBuilderBase extends ActivityRetainedComponentBuilder {
}
