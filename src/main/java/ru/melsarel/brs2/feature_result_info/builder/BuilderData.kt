/*
 * Defines a closed set of value types, each carrying one setting for a result dialog: views to
 * add, sizing, dismissal, icon and colour, texts, buttons and result kind. Every callback here
 * takes the Dialog it acts on. Because the class is sealed, a when over these types can be
 * exhaustive.
 */
package ru.melsarel.brs2.feature_result_info.builder

import android.app.Dialog
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class BuilderData {

    data class AddView(
        val view: View,
    ) : BuilderData()

    /**
     * The var field here, and in Dismiss and Color, means equals and hashCode change if the
     * instance is altered after being stored in a hash-based collection.
     */
    data class Size(
        var isMatchParent: Boolean,
    ) : BuilderData()

    data class Dismiss(
        var onDismissListener: (Dialog) -> Unit = {},
    ) : BuilderData()

    data class Icon(
        val icon: IconResult,
        val isTintIcon: Boolean = true,
    ) : BuilderData()

    data class Color(
        var color: ColorResult,
        var isTintIcon: Boolean = true,
    ) : BuilderData()

    data class CountViews(val count: Int) : BuilderData()

    /**
     * The four trailing actions default to null rather than to a no-op, so a consumer can tell an
     * omitted action from a supplied one.
     */
    data class StandardResultSuccessInfo(
        val title: TextData,
        val amount: ProductBalance?,
        val onCloseAction: (Dialog) -> Unit,
        val onMainButtonText: TextData,
        val onMainButtonAction: (Dialog) -> Unit,
        val repeatButtonAction: ((Dialog) -> Unit)? = null,
        val saveTemplateButtonAction: ((Dialog) -> Unit)? = null,
        val getDocumentButtonAction: ((Dialog) -> Unit)? = null,
        val regularPayButtonAction: ((Dialog) -> Unit)? = null,
    ) : BuilderData()

    data class Title(
        val title: TextData
    ) : BuilderData()

    data class Amount(
        val amount: TextData
    ) : BuilderData()

    data class Subtitle(
        val subtitle: TextData
    ) : BuilderData()

    /**
     * background carries both the drawable and the colour resource annotations, so lint accepts
     * either kind of id.
     */
    data class ButtonIcon(
        val title: TextData,
        val image: ImageData,
        @DrawableRes @ColorRes val background: Int? = null,
        val backgroundColor: String? = null,
        @ColorRes val tint: Int? = null,
        val onClick: (Dialog) -> Unit = {}
    ) : BuilderData()

    data class ButtonFillMaxWidth(
        val title: TextData,
        @StyleRes val buttonStyle: Int? = null,
        val placementResult: PlacementResult? = null,
        val onClick: (Dialog) -> Unit = {}
    ) : BuilderData()

    data class ResultName(val name: NameResult) : BuilderData()

    data class ResultInfo(val resultInfo: ResultType) : BuilderData() {
        // Adding a constant makes any exhaustive when over ResultType fail to compile until the
        // new case is handled.
        enum class ResultType {
            SUCCESS,
            INFO,
            ERROR,
            ORANGE_ERROR
        }
    }

    /**
     * Unlike AddView, this pairs the view with a PlacementResult.
     */
    data class AddViewWithPlacement(
        val view: View,
        val placement: PlacementResult
    ) : BuilderData()

    data class AddingView(
        val view: AddingViews,
        val placement: PlacementResult
    ) : BuilderData()
}
