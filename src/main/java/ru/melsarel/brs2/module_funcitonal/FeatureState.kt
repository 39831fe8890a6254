/*
 * Gives the Boolean values true and false the readable names ON and OFF.
 */
package ru.melsarel.brs2.module_funcitonal

object FeatureState {
    const val ON = true
    const val OFF = false
}
