/*
 * Stand-in for the social sharing SDK: nothing to set up, since OnekeyShare hands the text to
 * Android's share chooser.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
