/*
 * Answers proxy configuration queries from a Configuration that Dagger injects when the object is
 * constructed.
 */
package com.elvevan.android.push_lite.repo.config.proxy

import android.content.Context

import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.FcmChanelConfig

import javax.inject.Inject

class LiteProxyConfiguration(context: Context) : ProxyConfiguration {

    @Inject
    lateinit var configuration: Configuration

    /**
     * Injection must happen here, before any override reads the lateinit configuration, or that
     * read would throw.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    /**
     * Builds a new FcmChanelConfig on each call from the current ignoreDefaultSender value.
     */
    override fun getFcmChanelConfig(): FcmChanelConfig =
        FcmChanelConfig(configuration.ignoreDefaultSender)

    override fun getPushClient(pnsName: String): PushClient? =
        configuration.getPushClient("gcm")
}
