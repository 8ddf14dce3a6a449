/*
 * Stand-in for the social sharing SDK (a sign-in service, not rebuilt here): nothing to set up,
 * since OnekeyShare hands the text to Android's share chooser.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
