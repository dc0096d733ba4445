/*
 * Holds a replaceable list of Data entries.
 */
package com.st.tc.bean

/**
 * The empty default lets MainBean() be built with no arguments.
 */
data class MainBean(
    var data: List<Data> = emptyList()
)
