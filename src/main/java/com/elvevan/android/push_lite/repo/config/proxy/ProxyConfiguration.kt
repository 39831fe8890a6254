/*
 * Exposes the FCM channel settings and a nullable push client for a given pnsName.
 */
package com.elvevan.android.push_lite.repo.config.proxy

import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.repo.config.FcmChanelConfig

interface ProxyConfiguration {

    fun getFcmChanelConfig(): FcmChanelConfig

    fun getPushClient(pnsName: String): PushClient?
}
