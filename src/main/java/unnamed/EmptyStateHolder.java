/*
 * State holder that always passes null to its base constructor.
 */
package unnamed;

public class EmptyStateHolder extends BaseStateHolder {

    protected EmptyStateHolder() {
        super(null);
    }
}
