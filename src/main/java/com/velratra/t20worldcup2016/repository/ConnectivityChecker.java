/*
 * Turns the system's active network into an int: 1 when one exists and is connected, else 0.
 */
package com.velratra.t20worldcup2016.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected active network.
 */
public class ConnectivityChecker {

    /**
     * 0 when there is no connected active network, 1 when there is one.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, as Offline forces in the tests, gives 0 just as a disconnected
        // one does.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() ? 1 : 0;
    }
}
