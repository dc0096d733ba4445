/*
 * Event-bus message that carries an Android Bundle as its payload.
 */
package com.st.tc.ui.eventbus

import android.os.Bundle

import com.st.library.base.StEventBusInfo

class StEventInfo (var bundle: Bundle)  : StEventBusInfo() {

}
