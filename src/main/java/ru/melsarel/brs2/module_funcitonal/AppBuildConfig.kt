/*
 * Holds four build-time Boolean switches, each currently set to true.
 */
package ru.melsarel.brs2.module_funcitonal

object AppBuildConfig {
    val FEATURE_MBNEW_3801: Boolean = true
    val FEATURE_MBNEW_3871: Boolean = true
    val FEATURE_MBNEW_3806: Boolean = true
    val FEATURE_MBNEW_3909: Boolean = true
}
