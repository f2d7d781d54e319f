/*
 * Finds the folder for the app's picture files, creating it if missing, and builds the temporary
 * avatar image path inside it.
 */
package com.solsaren.client.util;

import android.os.Environment;

import com.solsaren.client.App;

import java.io.File;

public class StorageHelper {

    private static final File ROOT = App.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "dosh" + File.separator);

    public static File getRootFolder() {
        // ROOT is read once at class load and may be null then, so the external lookup is retried
        // before falling back to internal storage.
        File root = ROOT != null ? ROOT : App.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "dosh" + File.separator);
        if (root == null) {
            root = new File(App.instance().getFilesDir(), Environment.DIRECTORY_PICTURES + File.separator + "dosh");
        }
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    public static File getTempOutputImageFile() {
        return new File(getRootFolder(), "edit_avatar.jpg");
    }

}
