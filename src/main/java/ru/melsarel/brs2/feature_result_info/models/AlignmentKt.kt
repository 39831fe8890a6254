/*
 * Infix helpers for building Alignment sets; Start and Start yields one element.
 */
package ru.melsarel.brs2.feature_result_info.models

infix fun Set<Alignment>.and(alignment: Alignment): Set<Alignment> {
    return this + alignment
}

infix fun Alignment.and(alignment: Alignment): Set<Alignment> {
    return setOf(this, alignment)
}
