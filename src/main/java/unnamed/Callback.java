/*
 * Callback that receives a raw response, a failure, or a typed value.
 */
package unnamed;

public interface Callback<T> {
    void onResponse(Response3 response);

    void onFailure(Throwable throwable);

    void onSuccess(T value);
}
