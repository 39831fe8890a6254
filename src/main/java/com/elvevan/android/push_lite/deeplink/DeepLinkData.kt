/*
 * Models the two kinds of deep link a push can carry, as parcelable types so they can be put into
 * Intent extras or a Bundle.
 */
package com.elvevan.android.push_lite.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeepLinkData : Parcelable {

    @Parcelize
    class ExternalDeeplink(
            val deepLink: String,
            val deepLinkType: String,
            val catchDeepLink: Boolean,
            val extraData: Map<String, String>?
    ) : DeepLinkData()

    @Parcelize
    class InternalDeepLink(
            val deepLink: String
    ) : DeepLinkData()
}
