/*
 * Small helpers that set TextView text when the view is not null, fill a string resource's format
 * argument, and highlight part of a hint in red through HTML.
 */
package com.dalvalix.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class UIHelper
{
    public static void setText(TextView view, CharSequence text){
        if (view!=null){
            view.setText(text);
        }
    }

    public static String setFormatText(Context context, int stringId, String text){
       return context.getString(stringId,text);
    }

    public static Spanned setHintText(String hintText, int length, int index){
        if (TextUtils.isEmpty(hintText)) return null;
        // Wraps the characters from index up to index+length in a red font tag: hello with index 1
        // and length 2 gives h, then el in red, then lo. A range outside the string throws.
        hintText = hintText.substring(0,index)+"<font color=#E21617>"+
                hintText.substring(index,index+length) +"</font>" +
                hintText.substring(index+length,hintText.length());
        return Html.fromHtml(hintText);
    }

}
