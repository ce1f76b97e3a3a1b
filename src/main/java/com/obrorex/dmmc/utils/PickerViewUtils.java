/*
 * Opens a date picker that starts at the date currently shown in a TextView, parsed with the given
 * pattern, or at today when parsing fails. It writes the chosen date back into the TextView in the
 * same pattern.
 */
package com.obrorex.dmmc.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PickerViewUtils {

    public static void getTimePickerViewDate(Context context, TextView textView, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // Any parse failure, including empty text, leaves the calendar at the current date.
            calendar.setTime(format.parse(textView.getText().toString()));
        } catch (Exception ignored) {
        }
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // month is zero-based in both DatePickerDialog and Calendar, so it passes through
            // unchanged.
            picked.set(year, month, dayOfMonth);
            textView.setText(format.format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
