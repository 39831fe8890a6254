package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference to CharSequence.toString; invoking it just converts the argument to a String.
 */
private object CharSequenceToStringReference: FunctionReferenceImpl(1, CharSequence::class.java, "toString", "toString()Ljava/lang/String;", 0), Function1<CharSequence, String> {
    override fun invoke(p1: CharSequence) = p1.toString()
}
