package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builder of the app's fragment component ({@link ApplicationComponent.FragmentComponentBuilder}). */
public interface FragmentComponentBuilderBase extends FragmentComponentBuilder {
}
