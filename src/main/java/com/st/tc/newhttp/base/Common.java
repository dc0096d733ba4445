/*
 * Holds one shared base address as a public static string constant.
 */
package com.st.tc.newhttp.base;

public class Common {
    public static final String URL = "http://api.example/Repair";
}
