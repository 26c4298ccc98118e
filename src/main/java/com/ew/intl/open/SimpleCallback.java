package com.ew.intl.open;

/**
 * Told once that a step has finished, with its value (null where there is none).
 */
public interface SimpleCallback<T> {

    void callback(T t);
}
