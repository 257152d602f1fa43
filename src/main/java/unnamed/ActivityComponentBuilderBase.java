package unnamed;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builder of the app's activity component ({@link ApplicationComponent.ActivityComponentBuilder}). */
public interface ActivityComponentBuilderBase extends ActivityComponentBuilder {
}
