/*
 * Delivers either the typed result of a request or its failure.
 */
package uni.UNIB54B607.repository.net;

public interface NetworkCallback<T> {

    void onSuccess(T result);

    void onError(Throwable throwable);
}
