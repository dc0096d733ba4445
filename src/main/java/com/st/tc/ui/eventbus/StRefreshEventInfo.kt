/*
 * Event-bus message carrying one mutable string, whichOne, for refresh events.
 */
package com.st.tc.ui.eventbus

import com.st.library.base.StEventBusInfo

class StRefreshEventInfo constructor(var whichOne:String)  : StEventBusInfo()
