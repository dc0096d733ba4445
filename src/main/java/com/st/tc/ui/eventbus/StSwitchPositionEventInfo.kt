/*
 * Event-bus message carrying one mutable string, whichOne, for position-switch events.
 */
package com.st.tc.ui.eventbus

import com.st.library.base.StEventBusInfo

class StSwitchPositionEventInfo constructor(var whichOne:String)  : StEventBusInfo()
