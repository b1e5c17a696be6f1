// Stand-in for the ad SDK's MobileAds (an ad service, not served here): there is no ad server to
// set up, so initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
