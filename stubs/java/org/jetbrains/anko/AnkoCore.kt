// Stand-in for Anko's configuration matcher (anko-commons, org.jetbrains.anko): the block runs only
// when the device matches the given qualifiers; only the fromSdk qualifier is called in the tree.
package org.jetbrains.anko

import android.content.Context
import android.os.Build

inline fun <T : Any> Context.configuration(fromSdk: Int? = null, init: () -> T): T? =
    if (fromSdk == null || Build.VERSION.SDK_INT >= fromSdk) init() else null
