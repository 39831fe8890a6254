/*
 * Models each kind of extra view as a sealed subtype that carries its display data. toBinding maps
 * each subtype to a freshly inflated view binding. It only inflates, so callers must fill the
 * binding from the subtype's fields and attach it themselves.
 */
package ru.melsarel.brs2.feature_result_info.models

import android.content.Context
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import ru.melsarel.brs2.feature_result_info.databinding.ItemCollapseResultListBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemGreenTextButtonBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemHorizontalDescriptionWithIconBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemOperationInfoItemHotizontalBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemSbpLogoBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemTextGrayBinding
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class AddingViews {
    /**
     * Marker type; of the subtypes here, only CollapseList implements it, so callers can pick such
     * items out with an is check.
     */
    sealed interface RequestLayoutMarker

    /**
     * onClick takes part in data class equality, and lambdas compare by identity, so two items
     * with equal text but different lambdas are unequal.
     */
    data class TextButtonGreen(
        val text: TextData,
        val onClick: () -> Unit
    ): AddingViews()

    data class TextGray(
        val text: TextData
    ): AddingViews()

    data class DescriptionWithImage(
        val image: ImageData,
        val description: TextData,
        val gravity: Alignment = Alignment.Start
    ) : AddingViews()

    data class ItemInfoHorizontal(
        val title: TextData,
        val value: TextData,
    ): AddingViews()

    //Логотип
    object SBPLogo : AddingViews()


    /**
     * Combines one main row with further rows of the same type; nothing here checks that the list
     * is non-empty.
     */
    data class CollapseList(
        val mainItem: ItemInfoHorizontal,
        val list: List<ItemInfoHorizontal>
    ): AddingViews(), RequestLayoutMarker




    /**
     * Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
     * is not attached. Each call creates a new binding. The when is exhaustive over the sealed
     * class, so a new subtype won't compile until it gets a branch here.
     */
    internal fun toBinding(context: Context): ViewBinding = when (this) {
        is DescriptionWithImage -> ItemHorizontalDescriptionWithIconBinding.inflate(LayoutInflater.from(context), null, false)
        is TextGray -> ItemTextGrayBinding.inflate(LayoutInflater.from(context), null, false)
        is TextButtonGreen -> ItemGreenTextButtonBinding.inflate(LayoutInflater.from(context), null, false)
        is SBPLogo -> ItemSbpLogoBinding.inflate(LayoutInflater.from(context), null, false)
        is ItemInfoHorizontal -> ItemOperationInfoItemHotizontalBinding.inflate(LayoutInflater.from(context), null, false)
        is CollapseList -> ItemCollapseResultListBinding.inflate(LayoutInflater.from(context), null, false)
    }
}
