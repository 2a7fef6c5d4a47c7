// Stand-in for the Google Mobile Ads SDK (not the real SDK): ads are answered on this machine, no network.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
