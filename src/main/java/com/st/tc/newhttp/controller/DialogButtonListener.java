/*
 * Declares two no-argument callbacks, sure and cancel, for dialog buttons.
 */
package com.st.tc.newhttp.controller;

/**
 * Description: dialog button listener
 */

public interface DialogButtonListener {

   void sure();

    void cancel();

}
