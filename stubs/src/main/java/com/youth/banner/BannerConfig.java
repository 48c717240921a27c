// Stand-in for Banner v1's BannerConfig (com.youth.banner), which no registry serves: the style and
// indicator-gravity codes Banner takes (the app also passes them as the plain numbers 0, 1 and 6).
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
