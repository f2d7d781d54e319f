/*
 * Formats numbers, prices, a city/state line and US phone numbers for display. Three DecimalFormat
 * instances are configured once in the static block and shared by every call. formatPrice and
 * formatTruncatePrice add a currency prefix to the output of formatNumber and
 * formatNumberTruncate. Null input gives null, "" or zero depending on the method.
 */
package com.solsaren.client.ui.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsaren.client.ui.model.DAddress;
import com.google.common.base.Preconditions;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dosh.sdk.model.common.Currency;

import java.text.DecimalFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FormatUtil {
    private static final Logger LOG = LoggerFactory.getLogger(FormatUtil.class);

    private static final DecimalFormat DECIMAL_FORMAT;
    private static final DecimalFormat DISTANCE_FORMAT;
    private static final DecimalFormat DECIMAL_TRUNCATE_FORMAT;

    static {
        // Uses the default locale with grouping and exactly two decimals. In a US locale, 1234.5
        // gives "1,234.50" and 3 gives "3.00".
        DECIMAL_FORMAT = new DecimalFormat();
        DECIMAL_FORMAT.setGroupingUsed(true);
        DECIMAL_FORMAT.setMaximumFractionDigits(2);
        DECIMAL_FORMAT.setMinimumFractionDigits(2);

        // Shows at most one decimal, drops a trailing zero and always keeps at least one integer
        // digit. For example, 0.25 gives "0.2" (half-even rounding), 3.0 gives "3" and .5 gives
        // "0.5".
        DISTANCE_FORMAT = new DecimalFormat();
        DISTANCE_FORMAT.setMaximumFractionDigits(1);
        DISTANCE_FORMAT.setMinimumFractionDigits(0);
        DISTANCE_FORMAT.setMinimumIntegerDigits(1);
        DISTANCE_FORMAT.setGroupingUsed(true);

        DECIMAL_TRUNCATE_FORMAT = new DecimalFormat();
        DECIMAL_TRUNCATE_FORMAT.setGroupingUsed(true);
        // Shows no fraction digits.
        DECIMAL_TRUNCATE_FORMAT.setMaximumFractionDigits(0);
        DECIMAL_TRUNCATE_FORMAT.setMinimumFractionDigits(0);
    }

    public static String formatNumber(Number number) {
        // Null input returns null. A formatting exception is logged and also returns null.
        if (number == null) return null;
        try {
            return DECIMAL_FORMAT.format(number);
        } catch(Exception e) {
            LOG.error("Could not format number: ", e);
            return null;
        }
    }

    public static String formatNumberTruncate(Number number) {
        if (number == null) return null;
        try {
            // Math.round rounds half up to a long before formatting. For example, 2.5 gives "3"
            // and 1234.4 gives "1,234".
            return DECIMAL_TRUNCATE_FORMAT.format(Math.round(number.doubleValue()));
        } catch(Exception e) {
            LOG.error("Could not format number: ", e);
            return null;
        }
    }

    public static String formatPrice(Currency currency, Number number) {
        Preconditions.checkNotNull(currency);

        // A missing amount is shown as zero, so a "usd" currency gives "$0.00".
        if (number == null) number = 0;

        // The symbol "usd", in any letter case, becomes "$"; any other symbol is prefixed as
        // given. For example, "USD" with 12.5 gives "$12.50".
        return ("usd".equalsIgnoreCase(currency.getSymbol()) ? "$" : currency.getSymbol()) + formatNumber(number);
    }

    public static String formatTruncatePrice(@NotNull Currency currency, Number number) {
        // Unlike formatPrice, a null amount gives "" and the currency is not checked first.
        if (number == null) {
            return "";
        }

        return ("usd".equalsIgnoreCase(currency.getSymbol()) ? "$" : currency.getSymbol()) + formatNumberTruncate(number);
    }

    @NonNull
    public static String formatCityState(@Nullable DAddress address) {
        if (address == null || address.getCity() == null) {
            return "";
        }

        // The state falls back to the country. If both are null, firstNonNull returns "", so the
        // result is "City, ".
        return String.format("%s, %s", address.getCity(), StringUtils.firstNonNull(address.getState(), address.getCountry()));
    }


    /**
     * Formats currently supported US phone numbers
     *
     * @param phoneString that may be unformatted or formatted
     * @return string formatted to US phone format
     */
    @NonNull
    public static String formatPhoneNumber(String phoneString) {
        if (phoneString == null || phoneString.isEmpty()) {
            return "";
        }

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        // Feeds each character in turn to a US as-you-type formatter and keeps only the output
        // after the last character. For example, "6505551234" gives "(650) 555-1234".
        AsYouTypeFormatter formatter = phoneNumberUtil.getAsYouTypeFormatter(Locale.US.getCountry());
        String response = "";
        for (int i = 0; i < phoneString.length(); i++) {
            char character = phoneString.charAt(i);
            response = formatter.inputDigit(character);
        }
        return response;
    }
}
