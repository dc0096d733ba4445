/*
 * Receives a request's outcome: the response text, or a bare failure signal.
 */
package com.st.tc.newhttp.controller;

public interface MvcListener {
    void onSuccess(String str);

    void onFailed();
}
