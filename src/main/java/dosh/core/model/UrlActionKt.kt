/*
 * Rebuilds the action's raw URI with its scheme replaced by "poweredbydosh" and keeps every other
 * part.
 */
@file:JvmName("UrlActionKt")

package dosh.core.model

import android.net.Uri

fun UrlAction.getUriWithPoweredByDoshScheme(): Uri =
    Uri.parse(deepLinkAction.rawAction).buildUpon()
        .scheme("poweredbydosh").build()
