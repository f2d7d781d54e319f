/*
 * Holds string resource ids: one fixed literal plus named fields copied from the generated
 * R.string class.
 */
package app.resources;

import com.solsaren.client.R;

/**
 * String resource id.
 *
 */
public final class StringIds {

    /**
     * The only literal here; it is not read from R, so rebuilding the resources does not change
     * it.
     */
    public static final int stringId = 2131886084;

    public static final int REFER_PAYOUT_TITLE = R.string.refer_payout_title;
    public static final int account_summary_default_name = R.string.account_summary_default_name;
    public static final int noNearbyLocationsTitle = R.string.no_nearby_locations_title;
    /**
     * Singular and plural strings come in pairs for day, hour and minute. This class only stores
     * the ids; it does not choose between them.
     */
    public static final int contentDescriptionDay = R.string.contentDescriptionDay;
    public static final int contentDescriptionDays = R.string.contentDescriptionDays;
    public static final int contentDescriptionHour = R.string.contentDescriptionHour;
    public static final int contentDescriptionHours = R.string.contentDescriptionHours;
    public static final int contentDescriptionMinute = R.string.contentDescriptionMinute;
    public static final int contentDescriptionMinutes = R.string.contentDescriptionMinutes;
    public static final int titleDays = R.string.titleDays;
    public static final int titleExpired = R.string.titleExpired;
    public static final int titleHours = R.string.titleHours;
    public static final int titleMinutes = R.string.titleMinutes;
    public static final int titleSeconds = R.string.titleSeconds;
    public static final int searching_locations_title = R.string.searching_locations_title;
    public static final int searching_locations_subtitle = R.string.searching_locations_subtitle;
    /**
     * cancelLabel and nextLabel are the only two fields whose names differ from their string
     * resource names.
     */
    public static final int cancelLabel = R.string.dosh_cancel;
    public static final int nextLabel = R.string.dosh_next;
    public static final int dosh_close = R.string.dosh_close;
}
