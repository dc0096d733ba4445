/*
 * Response envelope with a getter and setter at every level. data holds a DataBean, whose
 * shareList holds ShareListBean items, each with a linkUrl and a url string. Any field missing
 * from the response keeps its Java default, so data, shareList or either string can be null, and
 * callers walking the chain check each step.
 */
package com.st.tc.bean.v2;

import java.util.List;

/**
 * 邀请好友二维码：分享列表的返回（整条结果，fastjson 解析）
 */
public class ShareQrBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * Static nested, so an instance can be created without an outer ShareQrBean.
     */
    public static class DataBean {
        private List<ShareListBean> shareList;

        public List<ShareListBean> getShareList() { return shareList; }
        public void setShareList(List<ShareListBean> shareList) { this.shareList = shareList; }
    }

    public static class ShareListBean {
        private String linkUrl;
        private String url;

        public String getLinkUrl() { return linkUrl; }
        public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
