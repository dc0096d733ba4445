// Stand-in for Alibaba's real-person verification SDK (com.alibaba.security.realidentity), written
// from this app's callers, not from the SDK's code: thrown when the device can't verify.
package com.alibaba.security.realidentity;

public class RPVerifyCheckEnvException extends Exception {
    public RPVerifyCheckEnvException(String message) {
        super(message);
    }
}
