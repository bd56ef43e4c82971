// Stand-in for the Google Mobile Ads SDK's MobileAds: initialising it reaches no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
