// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. One section of the home page
// (type "home_course", "home_banner", "home_function_area", "home_ad" or "home_web").
package kt.model;

import java.util.List;

public class PushSortBean {
    private String type;
    private boolean show;
    private List<String> images;
    private String url;
    private String width;
    private String height;

    public String getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }

    public List<String> getImages() {
        return images;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
