/*
 * Ranks build stages so that feature flags can be checked against the current build type.
 */
package ru.melsarel.brs2.mobbank

enum class FeatureState(private val range: Int) {
    RELEASE(10), STAGING(5), DEVELOP(1), IS_DISABLED(0), IS_DISABLED_UNTIL_CONFIRMATION(0);

    /**
     * Only the ranks are compared, so IS_DISABLED and IS_DISABLED_UNTIL_CONFIRMATION match each
     * other, since both have rank 0.
     */
    fun ist(feature: FeatureState): Boolean = range == feature.range

    /**
     * A flag is active when its rank is at least the build's rank. In a RELEASE build (10),
     * STAGING (5) is inactive; in a DEVELOP build (1), STAGING is active.
     */
    val isActive: Boolean
        get() = range >= AppBuildType.BUILD_TYPE.range
}
