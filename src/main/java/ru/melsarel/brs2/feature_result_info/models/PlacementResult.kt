/*
 * A closed set of six singleton placement choices, so a `when` over PlacementResult can be
 * exhaustive without an else branch.
 */
package ru.melsarel.brs2.feature_result_info.models

sealed class PlacementResult {
    object MainContainer : PlacementResult()
    object MainContainerTop : PlacementResult()
    object MainContainerBelow : PlacementResult()
    object MainContainerAbove : PlacementResult()
    object BottomContainerVertical : PlacementResult()
    object BottomContainerHorizontal : PlacementResult()
}
