/*
 * Declares an empty bean class with no fields or methods.
 */
package com.st.tc.newhttp.bean;

public class MvcBean {
}
