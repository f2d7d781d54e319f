/*
 * Holds client version data per platform. Android and iOS each get a Version whose two strings
 * Gson fills from the live_version and minimum_version keys.
 */
package dosh.sdk.model.system;

import com.google.gson.annotations.SerializedName;

public class AppClientsInfo {

    /**
     * Either platform entry stays null when it has not been set or the source leaves it out, so
     * check before reading its versions.
     */
    private Version android;
    private Version ios;

    public Version getAndroid() {
        return android;
    }

    public void setAndroid(final Version android) {
        this.android = android;
    }

    public Version getIos() {
        return ios;
    }

    public void setIos(final Version ios) {
        this.ios = ios;
    }

    /**
     * Versions stay plain strings; nothing here parses or compares them.
     */
    public static class Version {
        @SerializedName("live_version")
        private String liveVersion;
        @SerializedName("minimum_version")
        private String minimumVersion;

        public String getLiveVersion() {
            return liveVersion;
        }

        public void setLiveVersion(final String liveVersion) {
            this.liveVersion = liveVersion;
        }

        public String getMinimumVersion() {
            return minimumVersion;
        }

        public void setMinimumVersion(final String minimumVersion) {
            this.minimumVersion = minimumVersion;
        }
    }

}
