/*
 * Provider that hands back the same registrar object on every get call, with no creation or
 * caching logic of its own.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

public final class ComponentRegistrarProvider implements Provider {
  public final ComponentRegistrar registrar;

  public ComponentRegistrarProvider(ComponentRegistrar registrar) {
    this.registrar = registrar;
  }

  @Override
  public final Object get() {
    return this.registrar;
  }
}
