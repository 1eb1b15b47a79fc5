// Stand-in for the Aliyun number-auth SDK (carrier one-click login, com.mobile.auth.gatewayauth; local AAR, not served):
// the app's hook on its own views added to the auth page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
