/*
 * Runtime Dagger qualifier that tells interceptor bindings apart by type, with the server selector
 * as the default.
 */
package ru.melsarel.brs2.rest_api.di

import javax.inject.Qualifier

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class InterceptorReturn(val type: InterceptorType = InterceptorType.SERVER_SELECTOR) {
    enum class InterceptorType {
        SERVER_SELECTOR,
        HEADER,
        CODE_LISTENER,
        HEADER_UPDATE
    }
}
