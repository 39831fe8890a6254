/*
 * Defines a closed set of row descriptions. Each subclass bundles display text, optional images,
 * flags and click or check callbacks. A renderer can match on the subclass with an exhaustive when
 * and draw the matching row.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class ProductSettingsUiModel {

    /**
     * Callbacks are data class properties, so equals compares them by reference. Two otherwise
     * identical rows built with fresh lambdas are therefore unequal.
     */
    data class Account(
        val name: TextData,
        val image: ImageData,
        val number: TextData = TextData.empty,

        val moreImageVisibility: Boolean = false,

        val onClick: () -> Unit
    ) : ProductSettingsUiModel()

    /**
     * The image defaults to null, and the default onClick does nothing.
     */
    data class ClickableWithArrow(
        val title: TextData,
        val image: ImageData? = null,
        val onClick: () -> Unit = {}
    ) : ProductSettingsUiModel()

    data class Toggle(
        val title: TextData,
        val imageUrl: ImageData,
        val isChecked: Boolean,
        val onChecked: () -> Unit = {}
    ) : ProductSettingsUiModel()

    /**
     * onCheckChanged receives the new checked state, unlike Toggle, whose onChecked takes no
     * argument.
     */
    data class CheckBox(
        val title: TextData,
        val imageUrl: ImageData,
        val isEnabled: Boolean,
        val isChecked: Boolean,
        val onCheckChanged: (Boolean) -> Unit = {}
    ) : ProductSettingsUiModel()


    data class Base(
        val title: TextData,
        val value: TextData,
        ): ProductSettingsUiModel()

    data class BaseWithHint(
        val title: TextData,
        val value: TextData,
        val moreDetailShow: Boolean,
        val moreDetailText: TextData
    ) : ProductSettingsUiModel()

    data class BaseWithVerticalText(
        val title: TextData,
        val value: TextData
    ) : ProductSettingsUiModel()

    /**
     * onClick has no default here, so every caller must supply one.
     */
    data class BaseClickable(
        val title: TextData,
        val value: TextData,
        val availableAction: Boolean,
        val onClick: () -> Unit,

    ) : ProductSettingsUiModel()
}
