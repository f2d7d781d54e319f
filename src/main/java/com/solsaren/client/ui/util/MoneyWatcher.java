/*
 * Makes a TextView behave like a cash-register amount field. After every edit, all digits are read
 * as cents and the text is rewritten as the currency symbol plus a US-formatted amount with two
 * decimals, with the cursor at the end. The constructor registers the object both as a TextWatcher
 * and as an extra InputFilter. filter rejects input whose value would exceed maximumValue, and
 * afterTextChanged drops the newest digit when the rebuilt cents amount is over the limit.
 */
package com.solsaren.client.ui.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class MoneyWatcher implements TextWatcher, InputFilter {
    private final TextView textView;
    private final String currencySymbol;
    private double maximumValue;

    private final DecimalFormatSymbols decimalFormatSymbols;
    private final DecimalFormat decimalFormat;
    private final String thousandSeparator;

    public MoneyWatcher(TextView textView, String currencySymbol, double maximumValue) {
        this.textView = textView;
        this.currencySymbol = currencySymbol;
        this.maximumValue = maximumValue;

        // Fixes US symbols, so the separators are ',' and '.' whatever the device locale is.
        this.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        // Shows at least one integer digit and exactly two decimals. For example, 1234.5 gives
        // "1,234.50" and 0.05 gives "0.05".
        this.decimalFormat = new DecimalFormat("#,###", decimalFormatSymbols);
        this.decimalFormat.setMinimumIntegerDigits(1);
        this.decimalFormat.setMinimumFractionDigits(2);
        this.decimalFormat.setMaximumFractionDigits(2);
        this.thousandSeparator = String.valueOf(decimalFormatSymbols.getGroupingSeparator());

        textView.addTextChangedListener(this);

        // Appends to a copy of the existing filters, so filters already on the view, such as a
        // length limit, stay in force and run before this one.
        InputFilter[] currentFilters = textView.getFilters();
        currentFilters = Arrays.copyOf(currentFilters, currentFilters.length + 1);
        currentFilters[currentFilters.length - 1] = this;
        textView.setFilters(currentFilters);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached while the text is replaced, so that this method's own setText does not call it
        // again.
        textView.removeTextChangedListener(this);

        try {
            // After the symbol and both separators are removed, only digits should remain. For
            // example, "$1,234.56" plus a typed "7" becomes "1234567", which is 12345.67.
            String amountString = textView
                    .getText()
                    .toString()
                    // remove thousand groups separators and keep only input digits
                    .replace(thousandSeparator, "")
                    .replace(currencySymbol, "")
                    .replace(String.valueOf(decimalFormatSymbols.getDecimalSeparator()), "")
                    .replace(String.valueOf(decimalFormatSymbols.getGroupingSeparator()), "");

            if (Strings.isNullOrEmpty(amountString)) {
                // Clearing the field gives "$0.00".
                amountString = "0";
            }

            double amountDouble = Double.parseDouble(amountString) / 100;

            // Drop the last entered digit if the value exceeds the maximum
            if (amountDouble > maximumValue && amountString.length() > 0) {
                // Only one digit is dropped, and the shortened value is not checked again. For
                // example, with a maximum of 50 and "$49.99", a typed "9" passes filter as 49.999,
                // becomes 499.99 here and is cut back to 49.99.
                amountDouble = Double.parseDouble(amountString.substring(0, amountString.length() - 1)) / 100;
            }
            // A negative amount empties the field; otherwise the symbol and the formatted value
            // are written.
            String output = (amountDouble < 0) ? "" : (currencySymbol + decimalFormat.format(amountDouble));
            textView.setText(output);
            CharSequence newText = textView.getText();
            if (newText instanceof Spannable) {
                // Moves the cursor to the end so that the next digit is appended at the right.
                Selection.setSelection((Spannable) newText, newText.length());
            }
        } catch (NumberFormatException e) {
            // If there is an exception, just ignore the event.
        }

        textView.addTextChangedListener(this);
    }

    public double getValue() {
        return getValue(textView.getText());
    }

    /**
     * Keeps the decimal point, so "$1,234.56" gives 1234.56. Text that cannot be parsed gives -1.
     */
    public double getValue(CharSequence chars) {
        String amountString = chars
                .toString()
                // remove thousand groups separators and the currency symbol
                .replace(thousandSeparator, "")
                .replace(currencySymbol, "");
        try {
            return Double.parseDouble(amountString);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SpannableStringBuilder textToAppend = new SpannableStringBuilder(dest);
        textToAppend.append(source);

        return getValue(textToAppend) > maximumValue ? "" : null;
    }

    /**
     * Affects later filter and afterTextChanged checks only; the current text is not reformatted.
     */
    public void setMaximumValue(double maximumValue) {
        this.maximumValue = maximumValue;
    }

    public String formatForView(BigDecimal bigDecimal) {
        // Returns the amount without the currency symbol, for example "1,234.50".
        return this.decimalFormat.format(bigDecimal);
    }
}
