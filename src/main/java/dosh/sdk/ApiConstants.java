/*
 * Collects shared constants: integer codes for wallet address and account kinds, path prefixes for
 * each service, a radius cap in meters, the two multiplier type strings and a ready-made US dollar
 * currency.
 */
package dosh.sdk;

import dosh.sdk.model.common.Currency;

public final class ApiConstants {

    /**
     * Address codes and account codes both use 1 and 2, so a value alone does not tell which group
     * it came from.
     */
    public static final int WALLET_ADDRESSS_TYPE_BILLING = 1;

    public static final int WALLET_ADDRESSS_TYPE_SHIPPING = 2;

    public static final int WALLET_ACCOUNT_TYPE_CHECKING = 1;

    public static final int WALLET_ACCOUNT_TYPE_SAVINGS = 2;

    public static final String USER_SERVICE = "/user";

    public static final String CARD_SERVICE = "/card";

    public static final String OFFER_SERVICE = "/offer";

    public static final String TRAVEL_SERVICE = "/alliance";

    public static final String MERCHANT_SERVICE = "/merchant";

    public static final String CHARITY_SERVICE = "/charity";

    public static final String WALLET_SERVICE = "/wallet";

    public static final String AFFILIATE_SERVICE = "/affiliate";

    public static final String SYSTEM_SERVICE = "/system";

    public static final int MAX_RADIUS_METERS = 70000;

    public static final String MULTIPLIER_TYPE_MULTIPLIER = "multiplier";

    public static final String MULTIPLIER_TYPE_FIXED = "fixed";

    /** CONSTANT currency object for the US dollar */
    public static final Currency CURRENCY_USD = new Currency("USD", "$");

    /**
     * Private so that no instance of this class is ever made.
     */
    private ApiConstants() {
        // This is a constant class
    }
}
