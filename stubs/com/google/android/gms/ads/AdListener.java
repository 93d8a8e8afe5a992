// Stand-in for the AdMob SDK, which is not served here: just what AdapterCategory calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
