package unnamed;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Builder of the app's service component ({@link ApplicationComponent.ServiceComponentBuilder}). */
public interface ServiceComponentBuilderBase extends ServiceComponentBuilder {
}
