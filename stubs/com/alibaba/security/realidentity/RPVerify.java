// Stand-in for Alibaba's real-person verification SDK (com.alibaba.security.realidentity), written
// from this app's callers (MainFourFragment, MainFourFragment2, MainFourFragment2Handler,
// EnvCheckCallback), not from the SDK's code. Only the device check is called: it passes (it is no
// verification), so the app goes on to ask its server for a token; the face check itself
// (ZIMFacade.verify) never passes.
package com.alibaba.security.realidentity;

import android.content.Context;

public final class RPVerify {
    private RPVerify() {
    }

    /**
     * Only a null context fails here; the SDK checks the device itself.
     */
    public static void checkEnvironment(Context context) throws RPVerifyCheckEnvException {
        if (context == null) {
            throw new RPVerifyCheckEnvException("no context");
        }
    }
}
