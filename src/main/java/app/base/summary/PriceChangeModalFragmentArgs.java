/*
 * Holds five navigation arguments for the price-change modal in a map keyed by argument name, and
 * converts them to and from a Bundle. fromBundle and the Builder are the only ways to create an
 * instance. Both require all four strings to be present and non-null and always set the boolean,
 * so every instance carries all five keys. The getters cast the stored values back to their types.
 * equals, hashCode and toString all read through the getters. toBundle writes back every key that
 * is present, so a fromBundle result converts back to an equivalent Bundle.
 */
package app.base.summary;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PriceChangeModalFragmentArgs implements NavArgs {
    /**
     * A raw map whose values are String for header, title, body and button, and an autoboxed
     * Boolean for shouldPopToBookingFormWhenDismissed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map after construction.
     */
    private PriceChangeModalFragmentArgs() {
    }

    private PriceChangeModalFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries rather than sharing its map, so two build() calls give
        // independent instances.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PriceChangeModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PriceChangeModalFragmentArgs __result = new PriceChangeModalFragmentArgs();
        // Sets the class loader the Bundle uses when it unparcels the stored values.
        bundle.setClassLoader(PriceChangeModalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("header")) {
            String header;
            header = bundle.getString("header");
            // A key that is present but maps to null is rejected here, just as a missing key is
            // rejected in the else branch below.
            if (header == null) {
                throw new IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("header", header);
        } else {
            throw new IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("body")) {
            String body;
            body = bundle.getString("body");
            if (body == null) {
                throw new IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("body", body);
        } else {
            throw new IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("button")) {
            String button;
            button = bundle.getString("button");
            if (button == null) {
                throw new IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("button", button);
        } else {
            throw new IllegalArgumentException("Required argument \"button\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shouldPopToBookingFormWhenDismissed")) {
            boolean shouldPopToBookingFormWhenDismissed;
            // getBoolean yields a primitive, so there is no null check; a key with a non-boolean
            // value would read as false.
            shouldPopToBookingFormWhenDismissed = bundle.getBoolean("shouldPopToBookingFormWhenDismissed");
            __result.arguments.put("shouldPopToBookingFormWhenDismissed", shouldPopToBookingFormWhenDismissed);
        } else {
            throw new IllegalArgumentException("Required argument \"shouldPopToBookingFormWhenDismissed\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBody() {
        return (String) arguments.get("body");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getButton() {
        return (String) arguments.get("button");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHeader() {
        return (String) arguments.get("header");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldPopToBookingFormWhenDismissed() {
        // Unboxes the stored Boolean. Both construction paths always put this key, so the lookup
        // never returns null here.
        return (boolean) arguments.get("shouldPopToBookingFormWhenDismissed");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PriceChangeModalFragmentArgs that = (PriceChangeModalFragmentArgs) object;
        // A key present on one side but absent on the other is unequal even though both getters
        // would return null, so presence is compared before the values.
        if (arguments.containsKey("header") != that.arguments.containsKey("header")) {
            return false;
        }
        // Null-safe comparison: two null headers count as equal, and a null on only one side does
        // not.
        if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("body") != that.arguments.containsKey("body")) {
            return false;
        }
        if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
            return false;
        }
        if (arguments.containsKey("button") != that.arguments.containsKey("button")) {
            return false;
        }
        if (getButton() != null ? !getButton().equals(that.getButton()) : that.getButton() != null) {
            return false;
        }
        if (arguments.containsKey("shouldPopToBookingFormWhenDismissed") != that.arguments.containsKey("shouldPopToBookingFormWhenDismissed")) {
            return false;
        }
        // The boolean is compared with != because it is a primitive, so no null handling is
        // needed.
        if (getShouldPopToBookingFormWhenDismissed() != that.getShouldPopToBookingFormWhenDismissed()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so the resulting Bundle mirrors exactly what
        // this instance holds.
        if (arguments.containsKey("header")) {
            String header = (String) arguments.get("header");
            __result.putString("header", header);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        if (arguments.containsKey("body")) {
            String body = (String) arguments.get("body");
            __result.putString("body", body);
        }
        if (arguments.containsKey("button")) {
            String button = (String) arguments.get("button");
            __result.putString("button", button);
        }
        if (arguments.containsKey("shouldPopToBookingFormWhenDismissed")) {
            boolean shouldPopToBookingFormWhenDismissed = (boolean) arguments.get("shouldPopToBookingFormWhenDismissed");
            __result.putBoolean("shouldPopToBookingFormWhenDismissed", shouldPopToBookingFormWhenDismissed);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the fields with multiplier 31 starting from 1, using 0 for a null string. For
        // example, with all four strings null and the flag true, result = 31 * 0 + 1 = 1.
        result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
        result = 31 * result + (getButton() != null ? getButton().hashCode() : 0);
        result = 31 * result + (getShouldPopToBookingFormWhenDismissed() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PriceChangeModalFragmentArgs{"
                + "header=" + getHeader()
                + ", title=" + getTitle()
                + ", body=" + getBody()
                + ", button=" + getButton()
                + ", shouldPopToBookingFormWhenDismissed=" + getShouldPopToBookingFormWhenDismissed()
                + "}";
    }

    /**
     * Collects all five values in its constructor, validating them as it goes, and build() copies
     * them into a new args instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull String header, @NonNull String title, @NonNull String body, @NonNull String button, boolean shouldPopToBookingFormWhenDismissed) {
            // The checks run in argument order, so the first null string found determines which
            // exception message is thrown.
            if (header == null) {
                throw new IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("header", header);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (body == null) {
                throw new IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("body", body);
            if (button == null) {
                throw new IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("button", button);
            // The primitive flag is autoboxed into the map and needs no null check.
            this.arguments.put("shouldPopToBookingFormWhenDismissed", shouldPopToBookingFormWhenDismissed);
        }

        @NonNull
        public PriceChangeModalFragmentArgs build() {
            return new PriceChangeModalFragmentArgs(arguments);
        }
    }
}
