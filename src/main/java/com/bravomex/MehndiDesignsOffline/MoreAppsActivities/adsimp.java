/*
 * Ad unit id constants, one per ad placement: the splash, main, image and display screens, the
 * liked grid, more-apps, exit and start screens. They are static final Strings, so they are
 * compile-time constants inlined where they are used, and changing one needs its users recompiled.
 */
package com.bravomex.MehndiDesignsOffline.MoreAppsActivities;

/**
 * Ad unit ids of the screens. These are placeholders: the ads are served by a stand-in.
 */
public class adsimp {
    public static final String splashInterstitialId = "splash-interstitial-placeholder";
    public static final String mainBannerId = "main-banner-placeholder";
    public static final String imageBannerId = "image-banner-placeholder";
    public static final String displayBannerId = "display-banner-placeholder";
    public static final String displayInterstitialId = "display-interstitial-placeholder";
    public static final String likeBannerId = "like-banner-placeholder";
    public static final String interstitialAdUnitId = "more-interstitial-placeholder";
    public static final String bannerAdUnitId = "exit-banner-placeholder";
    public static final String nativeAdUnitId = "start-native-placeholder";
}
