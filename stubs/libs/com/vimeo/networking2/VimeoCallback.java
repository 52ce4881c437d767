// Stand-in for the request callback of Vimeo's networking2 library (not served by a reachable registry).
package com.vimeo.networking2;

/** Called on the main thread with the answer, or with what failed. */
public interface VimeoCallback<T> {
    void onSuccess(T response);

    void onError(String message);
}
