package unnamed;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builder of the app's ViewModel component ({@link ApplicationComponent.ViewModelComponentBuilder}). */
public interface ViewModelComponentBuilderBase extends ViewModelComponentBuilder {
}
