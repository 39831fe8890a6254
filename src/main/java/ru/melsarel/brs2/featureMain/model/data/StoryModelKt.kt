@file:JvmName("StoryModelKt")

package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.utils.general_models.models.ImageModel

fun StoryModel.getImage(isDarkTheme:Boolean): ImageModel? {
    return getImageStory(isDarkTheme, isDarkEnable, isLightEnable, darkTheme, lightTheme)
}

// Groups stories by viewed state (in order of first appearance), then inserts fixed-order
// stories at their 1-based orderNum position, or at the end if that position is out of range.
fun List<StoryModel>.sorted():List<StoryModel>{
    // groupBy keeps the order of first appearance, so viewed stories lead when the lowest orderNum
    // is viewed.
    val temp=this.sortedBy {
        it.orderNum
    }.groupBy {
        it.isViewed
    }.values.flatten()
    val mutableList=temp.filter { !it.isFixedOrder }.toMutableList()
    temp.filter { it.isFixedOrder }.sortedBy { it.orderNum }.forEach {
        // Insert by orderNum is 1-based; an out-of-range value such as 0 or a number past the end
        // appends instead. Ascending order keeps earlier inserts from being shifted by later ones.
        val position=if (it.orderNum-1 in mutableList.indices) it.orderNum-1 else mutableList.size
        mutableList.add(position,it)
    }
    return mutableList.toList()
}
fun StorySlideModel.getImage(isDarkTheme:Boolean): ImageModel? {
    return getImageStory(isDarkTheme, isDarkEnable, isLightEnable, darkTheme, lightTheme)
}

private fun getImageStory(
    isDarkTheme: Boolean,
    isDarkEnable: Boolean,
    isLightEnable: Boolean,
    darkTheme: ImageModel,
    lightTheme: ImageModel
):ImageModel? {
    return when {
        // A dark request falls back to the light image when dark is disabled; null when neither
        // applies.
        isDarkTheme && isDarkEnable -> darkTheme
        isLightEnable -> lightTheme
        else -> null
    }
}
