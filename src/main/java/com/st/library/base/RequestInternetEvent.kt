/*
 * Wraps a network connection type in an event object derived from StEventBusInfo.
 */
package com.st.library.base

class RequestInternetEvent(var internetType: StEnum) : StEventBusInfo()
