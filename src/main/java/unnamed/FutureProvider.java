/*
 * Supplies a ListenableFuture of T each time provideFuture is called.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider<T> {
    ListenableFuture<T> provideFuture();
}
