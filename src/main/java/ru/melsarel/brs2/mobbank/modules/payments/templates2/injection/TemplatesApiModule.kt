/*
 * Builds the TemplatesApi implementation from a shared Retrofit instance, which supplies base URL,
 * client and converters.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.injection

import retrofit2.Retrofit
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.api.TemplatesApi

internal object TemplatesApiModule {

    @Suppress("UNUSED")
    fun provideTemplatesApi(retrofit: Retrofit): TemplatesApi =
        retrofit.create(TemplatesApi::class.java)
}
