/*
 * Fixed absolute endpoint addresses, all on one host, each usable directly as the url argument of
 * the request methods.
 */
package com.st.tc.http.api;

public class URL {
    public static final String TC_IMG = "http://app-host.example/api/finance/app/card/debit/list";
    public static final String TC_SHARE = "http://app-host.example/api/shop/app/anon/home/share/list/v1";
    public static final String TC_TOP_NOTICE = "http://app-host.example/api/user/app/cms/get/notice/list";
    public static final String TC_ACCRES_NUM = "http://app-host.example/api/user/app/user/assets/total/income";
}
