package ru.melsarel.brs2.commons.modules.core.constants

object StringConstants {
    /** Qualifier (@Named) of the OkHttpClient the auth requests go through. */
    const val AUTH_HTTP_CLIENT_NAME = "authHttpClient"
}
