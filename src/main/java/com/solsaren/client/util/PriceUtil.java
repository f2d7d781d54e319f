/*
 * Formats cash-back amounts as US-dollar strings and writes them into a TextView through string
 * templates with one placeholder. The setters map null or zero to zero first, so the view always
 * gets a label, and they differ only in the template resource.
 */
package com.solsaren.client.util;

import android.widget.TextView;

import com.solsaren.client.R;
import com.solsaren.client.ui.util.FormatUtil;

import dosh.sdk.ApiConstants;

import java.math.BigDecimal;

public class  PriceUtil  {

    /**
     * BigDecimal.equals also compares scale, so only a zero with scale 0 counts as empty; for
     * example new BigDecimal("0.00") returns true.
     */
    public static boolean hasValue(BigDecimal val){
        return val != null && !val.equals(BigDecimal.ZERO);
    }

    public static void setDoshbackOrEmpty(TextView textView, BigDecimal doshback) {
        // The two-argument form uses formatPrice, never the truncating formatter.
        setDoshbackOrEmpty(textView,doshback,false);
    }

    public static void setDoshbackOrEmpty(TextView textView, BigDecimal doshback,boolean truncatePrices) {
        if (!hasValue(doshback))
            doshback = new BigDecimal(0);
        String doshBackTextFormatted = truncatePrices ? FormatUtil.formatTruncatePrice(ApiConstants.CURRENCY_USD,doshback):FormatUtil.formatPrice(ApiConstants.CURRENCY_USD, doshback);
        String label = textView.getContext().getString(R.string.dosh_back_template_formatted,doshBackTextFormatted);
        textView.setText(label);
    }

    public static void setTotalDoshbackOrEmpty(TextView textView, BigDecimal doshback,boolean truncatePrices) {
        if (!hasValue(doshback))
            doshback = new BigDecimal(0);
        String doshBackTextFormatted = truncatePrices ? FormatUtil.formatTruncatePrice(ApiConstants.CURRENCY_USD,doshback):FormatUtil.formatPrice(ApiConstants.CURRENCY_USD, doshback);
        String label = textView.getContext().getString(R.string.total_dosh_back_template_formatted,doshBackTextFormatted);
        textView.setText(label);
    }
}
