// Stand-in for the ad service's banner sizes: only the size the app asks for.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height here, unlike the real SMART_BANNER, which is full width with an
     * automatic height.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
