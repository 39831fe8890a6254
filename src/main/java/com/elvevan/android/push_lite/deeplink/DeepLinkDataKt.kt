/*
 * Builds an Intent from an external deep link and copies its extra data into the Intent as string
 * extras.
 */
package com.elvevan.android.push_lite.deeplink

import android.content.Intent
import android.net.Uri

fun DeepLinkData.ExternalDeeplink.createExternalDeepLink(): Intent = Intent(
        this.deepLinkType,
        Uri.parse(this.deepLink)).apply {
    extraData?.keys?.let { extras ->
        for (key in extras) {
            // Strips a leading "deepLinkExtra_", so key "deepLinkExtra_id" becomes extra "id";
            // keys without that prefix pass unchanged.
            putExtra(
                    key.removePrefix("deepLinkExtra_"),
                    extraData[key]
            )
        }
    }
}
