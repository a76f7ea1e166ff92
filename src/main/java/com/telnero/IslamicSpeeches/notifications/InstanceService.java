/*
 * Receives token refresh callbacks and writes the current instance ID token to the debug log under
 * the REG_Token tag; nothing else reads it here.
 */
package com.telnero.IslamicSpeeches.notifications;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class InstanceService extends FirebaseInstanceIdService {
    private static final String REG_Token = "REG_Token";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(REG_Token, refreshedToken);

    }
}
