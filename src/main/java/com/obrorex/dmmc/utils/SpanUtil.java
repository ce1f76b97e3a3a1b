/*
 * Colors every non-overlapping occurrence of a keyword in a text, scanning from left to right.
 */
package com.obrorex.dmmc.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SpanUtil {

    public static CharSequence getKeyWordSpan(int color, String text, String keyword) {
        SpannableString span = new SpannableString(text);
        // A null or empty keyword returns the text with no color.
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so "aaa" with keyword "aa" colors
            // only the first two characters.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return span;
    }
}
