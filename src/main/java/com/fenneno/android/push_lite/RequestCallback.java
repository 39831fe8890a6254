package com.fenneno.android.push_lite;

/**
 * Result of an asynchronous push server call: exactly one of the two methods is called, on the
 * thread that started the call.
 */
public interface RequestCallback<T, E extends Exception> {
    void onResult(T result);

    void onError(E error);
}
