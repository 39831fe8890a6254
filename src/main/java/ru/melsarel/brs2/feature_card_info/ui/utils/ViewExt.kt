/*
 * View-binding extensions that fill an action button from ButtonActionDetailData, show a TextView
 * with resolved TextData, and switch the requisites and detail-list layouts between a shimmer
 * placeholder and their content. Each start/stop pair is symmetric: start shows the shimmer and
 * hides the content, and stop reverses both.
 */
package ru.melsarel.brs2.feature_card_info.ui.utils

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import ru.melsarel.brs2.feature_card_info.databinding.ButtonActionBinding
import ru.melsarel.brs2.feature_card_info.databinding.RecyclerviewDetailInfoListBinding
import ru.melsarel.brs2.feature_card_info.databinding.RequisitesLayoutBinding
import ru.melsarel.brs2.feature_card_info.ui.samples.ButtonActionDetailData
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Resolves the title against the root view's context and sends taps on the title, not the root, to
 * button.action. Returns the same binding for chaining.
 */
fun ButtonActionBinding.init(button: ButtonActionDetailData): ButtonActionBinding {
    title.text = button.title.getString(root.context)
    title.setOnClickListener{
        button.action()
    }
    val lp = LinearLayoutCompat.LayoutParams(
        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
    )
    // In a horizontal LinearLayoutCompat, equal weight 1 splits the row evenly among such buttons;
    // 8.px is truncated to Int because margins are whole pixels.
    lp.weight = 1f
    lp.marginEnd = 8.px.toInt()
    lp.marginStart = 8.px.toInt()
    root.layoutParams=lp

    return this
}
/**
 * Visibility is set before the text, and the same TextView is returned so calls can be chained.
 */
fun TextView.setTextVisible(textData: TextData): TextView {
    this.visibility= View.VISIBLE
    text = textData.getString(context)
    return this

}
/**
 * GONE rather than INVISIBLE, so the hidden content takes no space while the shimmer is shown.
 */
fun RequisitesLayoutBinding.startShimmer() {
    shimmer.startShimmerVisible()
    requisites.visibility = View.GONE
}

fun RequisitesLayoutBinding.stopShimmer() {
    shimmer.stopShimmerGone()
    requisites.visibility = View.VISIBLE
}

fun RecyclerviewDetailInfoListBinding.startShimmer() {
    shimmer.startShimmerVisible()
    detailInfoBlocList.visibility = View.GONE
}

fun RecyclerviewDetailInfoListBinding.stopShimmer() {
    shimmer.stopShimmerGone()
    detailInfoBlocList.visibility = View.VISIBLE
}
