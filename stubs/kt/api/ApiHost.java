// Stand-in for the KT shopping SDK (kt.*), written from this app's caller
// com/shop/kt/ui/home/push/HomePushFragment, not from the SDK's code. The SDK's H5 host; nothing is served
// there (".invalid" never resolves).
package kt.api;

public final class ApiHost {
    public static final String HOST = "https://kt.invalid";

    private ApiHost() {
    }
}
