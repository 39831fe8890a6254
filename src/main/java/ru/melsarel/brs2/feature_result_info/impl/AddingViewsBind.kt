/*
 * Turns AddingViews models into filled view bindings and returns the root view so a caller can
 * insert it into a layout. The generic ViewBinding.bind checks which model subtype it has, casts
 * the receiver to the binding class for that subtype, and hands off to a typed bind. The typed
 * binds fill in text, images and click listeners. The collapse-list bind nests models by creating
 * a binding for each item and feeding it back through the same dispatch, and it calls
 * requestLayout once expanded.
 */
package ru.melsarel.brs2.feature_result_info.impl

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemCollapseResultListBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemGreenTextButtonBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemHorizontalDescriptionWithIconBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemOperationInfoItemHotizontalBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemSbpLogoBinding
import ru.melsarel.brs2.feature_result_info.databinding.ItemTextGrayBinding
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.Alignment
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import timber.log.Timber

/**
 * Returns null when the receiver is not the binding class for the data subtype. SBPLogo carries
 * nothing to fill, so only its root is returned. The requestLayout callback is forwarded only to
 * CollapseList.
 */
fun ViewBinding.bind(data: AddingViews, requestLayout: () -> Unit = {}): View? {
    return when (data) {
        is AddingViews.DescriptionWithImage -> {
            (this as? ItemHorizontalDescriptionWithIconBinding)?.bind(data)
        }
        is AddingViews.TextGray -> {
            (this as? ItemTextGrayBinding)?.bind(data)
        }
        is AddingViews.TextButtonGreen -> {
            (this as? ItemGreenTextButtonBinding)?.bind(data)
        }
        is AddingViews.SBPLogo -> {
            (this as? ItemSbpLogoBinding)?.root
        }
        is AddingViews.ItemInfoHorizontal -> {
            (this as? ItemOperationInfoItemHotizontalBinding)?.bind(data)
        }
        is AddingViews.CollapseList -> {
            (this as? ItemCollapseResultListBinding)?.bind(data, requestLayout)
        }
    }
}

fun ItemHorizontalDescriptionWithIconBinding.bind(data: AddingViews.DescriptionWithImage): LinearLayoutCompat {
    icon.setImageData(data.image)
    // Color.parseColor throws on a malformed color string, so the failure is logged and the icon
    // keeps its image without a background color.
    try {
        val image = data.image.isImageModelOrNull?.image
        image?.backgroundColor?.let {
            icon.setBackgroundColor(Color.parseColor(it))
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
    title.setText(data.description)
    root.apply {
        gravity = when (data.gravity) {
            Alignment.Start -> Gravity.START
            Alignment.CenterHorizontal -> Gravity.CENTER_HORIZONTAL
            // Center is mapped to horizontal centering only, the same as CenterHorizontal.
            Alignment.Center -> Gravity.CENTER_HORIZONTAL
            Alignment.End -> Gravity.END
            else -> Gravity.START
        }
    }
    return root
}

fun ItemTextGrayBinding.bind(data: AddingViews.TextGray): LinearLayoutCompat {
    title.setText(data.text)
    return root
}

fun ItemGreenTextButtonBinding.bind(data: AddingViews.TextButtonGreen): FrameLayout {
    button.setText(data.text)
    button.setOnClickListener {
        data.onClick.invoke()
    }
    return root
}


fun ItemOperationInfoItemHotizontalBinding.bind(data: AddingViews.ItemInfoHorizontal): ConstraintLayout {
    infoTitle.text = data.title.getString(root.context)
    infoValue.text = data.value.getString(root.context)
    return root
}

fun ItemCollapseResultListBinding.bind(
    data: AddingViews.CollapseList,
    requestLayout: () -> Unit
): LinearLayoutCompat {
    collapseResultMainInfoItem.bind(data.mainItem)
    data.list.forEach {
        // Each item gets its own binding from its own model, so lists can mix model types. Views
        // are appended without clearing the container first.
        val binding = it.toBinding(root.context)
        binding.bind(it)
        collapseResultContainerInfo.addView(binding.root)
    }
    // Expansion only goes one way: the summary and button are hidden and the full list is shown.
    // requestLayout lets the owner re-measure after the visibility change alters the height.
    collapseResultButton.setOnClickListener {
        collapseResultMainInfoItem.root.goneInstant()
        collapseResultButton.goneInstant()
        collapseResultContainerInfo.showInstant()
        requestLayout()
    }
    return root
}
