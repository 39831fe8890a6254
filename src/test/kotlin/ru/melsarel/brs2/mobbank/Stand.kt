package ru.melsarel.brs2.mobbank

import java.lang.reflect.Proxy
import rx.Observable
import rx.Single

/**
 * A stand-in for a collaborator: an interface answers as told, or with a stream that never emits; a class
 * untouched on the path under test is left unbuilt.
 */
inline fun <reified T> stand(crossinline answer: (String) -> Any? = { null }): T {
    if (!T::class.java.isInterface) return unbuilt()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        answer(m.name) ?: when (m.returnType) {
            Single::class.java -> Observable.never<Any>().toSingle()
            Observable::class.java -> Observable.never<Any>()
            io.reactivex.Single::class.java -> io.reactivex.Single.never<Any>()
            Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as T
}
