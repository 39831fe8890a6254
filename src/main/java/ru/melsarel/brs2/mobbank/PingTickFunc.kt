package ru.melsarel.brs2.mobbank

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.functions.Func1

/**
 * функция, задерживающая переданный значением номер тика ping на [pingDelaySec]
 */
internal class PingTickFunc constructor(
    private val pingDelaySec: Long
) : Func1<Int, Observable<out Int>> {
    override fun call(tick: Int): Observable<out Int> {
        // Each tick comes out unchanged, pingDelaySec seconds late, so chaining with
        // SessionPingFunc paces pings.
        return Observable.just(tick).delay(pingDelaySec, TimeUnit.SECONDS)
    }
}
