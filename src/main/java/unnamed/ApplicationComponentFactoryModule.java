package unnamed;

/**
 * Marker type of the component's package-internal constructors (Dagger passes {@code null} for it so that only the
 * component itself builds its subcomponents).
 */
public final class ApplicationComponentFactoryModule {
  private ApplicationComponentFactoryModule() {
  }
}
