// Stand-in for the Google Mobile Ads SDK's AdListener; c() is the ad-closed callback.
package com.google.android.gms.ads;

public class AdListener {

    public void c() {
    }
}
