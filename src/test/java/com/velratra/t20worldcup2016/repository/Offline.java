/*
 * Sets the shadow ConnectivityManager's active network to null, which ConnectivityChecker then
 * reports as 0; it must be called before the screen under test is built.
 */
package com.velratra.t20worldcup2016.repository;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Takes the device's active network away for the rest of a test.
 */
class Offline {
    static void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }
}
