/*
 * Envelope whose data is a list of notices, each with content text and a picture string. A
 * response without data leaves the list null rather than empty, so readers check for null before
 * iterating.
 */
package com.st.tc.bean.v2;

import java.util.List;

/**
 * 公告列表的返回：每条公告有内容和图片地址（fastjson 按 setter 读）
 */
public class TcLifeTopNoticeBean {
    private int code;
    private String msg;
    private List<TcLifeTopNotice> data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public List<TcLifeTopNotice> getData() { return data; }
    public void setData(List<TcLifeTopNotice> data) { this.data = data; }

    /**
     * Static nested, so a notice can be created on its own.
     */
    public static class TcLifeTopNotice {
        private String content;
        private String picture;

        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getPicture() { return picture; }
        public void setPicture(String picture) { this.picture = picture; }
    }
}
