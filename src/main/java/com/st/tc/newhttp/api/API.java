/*
 * A single public constant holding the base host address.
 */
package com.st.tc.newhttp.api;

//本类适用于更改主地址
public class API {

    public static final String IP1 = "http://app-host.example";
}
