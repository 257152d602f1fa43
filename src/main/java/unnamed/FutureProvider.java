package unnamed;

public interface FutureProvider<T> {
    ListenableFuture<T> provideFuture();
}
