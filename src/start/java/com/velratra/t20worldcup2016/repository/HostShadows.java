/*
 * Each nested class binds to one framework class through @Implements. The four empty ones declare
 * no @Implementation methods, so every call reaches the real framework code; the last one replaces
 * a single static method.
 */
package com.velratra.t20worldcup2016.repository;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part, not the app's, registered in robolectric.properties for the start and the
 * tests alike. Robolectric's own shadows of these four classes are fakes that leave the TabWidget
 * empty and start no tab activity; these add nothing to their parents' shadows, so the framework's
 * own code runs. That code's LocalActivityManager then asks whether an intent is for the SDK
 * sandbox, which it never is here.
 */
public class HostShadows {

    /**
     * Extending ShadowViewGroup keeps this shadow in line with TabHost's place under ViewGroup, so
     * the inherited view-group shadow behaviour still applies.
     */
    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ShadowActivity {
    }

    @Implements(ActivityGroup.class)
    public static class ActivityGroupShadow extends ShadowActivity {
    }

    /**
     * With isInAndroidSdk = false, the class is named by a string, because it is not in the
     * compile-time android.jar.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SdkSandboxActivityAuthorityShadow {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Answering false for every intent keeps LocalActivityManager on its ordinary path of
            // starting tab activities in-process.
            return false;
        }
    }
}
