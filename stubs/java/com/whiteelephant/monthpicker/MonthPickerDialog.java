// Stand-in for the MonthPickerDialog of the month-and-year picker library (com.whiteelephant:monthpicker,
// not served): a dialog with a month and a year wheel; only the members the tree calls.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

public class MonthPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year;
        private final int month;
        private String title;
        private int minYear;
        private int maxYear;

        /** month is 0-based (January = 0), as in Calendar. */
        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
            this.minYear = year;
            this.maxYear = year;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            // The month and year appear here as two plain NumberPicker wheels inside an
            // AlertDialog, while the library's own dialog draws its own layout with a grid of
            // month names.
            final NumberPicker monthPicker = new NumberPicker(context);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setDisplayedValues(new DateFormatSymbols().getMonths());
            monthPicker.setValue(month);
            final NumberPicker yearPicker = new NumberPicker(context);
            yearPicker.setMinValue(minYear);
            yearPicker.setMaxValue(Math.max(minYear, maxYear));
            yearPicker.setValue(Math.min(Math.max(year, minYear), Math.max(minYear, maxYear)));
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.addView(monthPicker);
            layout.addView(yearPicker);
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(layout)
                    .setPositiveButton(android.R.string.ok,
                            (d, which) -> listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            return new MonthPickerDialog(dialog);
        }
    }
}
