// Stand-in for Aliyun face verification (com.aliyun.aliyunface, ZIM), written from this app's
// callers (MainFourFragment, MainFourFragment2), not from the SDK's code. The device
// description an app may build by hand (vivo phones); Gson writes its fields.
package com.aliyun.aliyunface.api;

public class ZIMMetaInfo {
    private String apdidToken;
    private String appName;
    private String appVersion;
    private String bioMetaInfo;
    private String deviceModel;
    private String deviceType;
    private String osVersion;
    private String zimVer;

    public String getApdidToken() { return apdidToken; }

    public void setApdidToken(String v) { apdidToken = v; }

    public String getAppName() { return appName; }

    public void setAppName(String v) { appName = v; }

    public String getAppVersion() { return appVersion; }

    public void setAppVersion(String v) { appVersion = v; }

    public String getBioMetaInfo() { return bioMetaInfo; }

    public void setBioMetaInfo(String v) { bioMetaInfo = v; }

    public String getDeviceModel() { return deviceModel; }

    public void setDeviceModel(String v) { deviceModel = v; }

    public String getDeviceType() { return deviceType; }

    public void setDeviceType(String v) { deviceType = v; }

    public String getOsVersion() { return osVersion; }

    public void setOsVersion(String v) { osVersion = v; }

    public String getZimVer() { return zimVer; }

    public void setZimVer(String v) { zimVer = v; }
}
