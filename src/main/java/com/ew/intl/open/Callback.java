package com.ew.intl.open;

/**
 * Result of an SDK request: onSuccess with its result, or onFail with a code and a message.
 */
public interface Callback<T> {

    void onSuccess(T result);

    void onFail(int code, String msg);
}
