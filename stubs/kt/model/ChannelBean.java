// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. One tab of the home page
// (platform "pdd", "tb" or "jd").
package kt.model;

public class ChannelBean {
    private String name;
    private String platform;

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }
}
