/*
 * Envelope whose data is a single long. Because Java defaults apply, a response without data
 * leaves it at 0 and one without msg leaves msg null.
 */
package com.st.tc.bean.v2;

/**
 * 只带一个数值的返回，如总收益（单位分）（fastjson 按 setter 读）
 */
public class ResponseBean {
    private int code;
    private String msg;
    private long data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public long getData() { return data; }
    public void setData(long data) { this.data = data; }
}
