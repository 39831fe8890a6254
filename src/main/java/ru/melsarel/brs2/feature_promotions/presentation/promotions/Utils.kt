/*
 * Holds presentation helpers for the promotions screen: builders for two bottom-sheet dialogs, an
 * image loader with a failure fallback, and a check over the list of UI models. The category
 * dialog is returned for the caller to show, while the filter dialog builds one switch per menu
 * entry and shows itself at once. The filter switches share one list, so every toggle re-runs the
 * rule that keeps at least one switch on.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.customListAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.switchmaterial.SwitchMaterial
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.ItemMenuFilterBinding
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.CategoryBottomSheetAdapter
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterMenu
import ru.melsarel.brs2.rest_api.glide.imageLoader
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.setText

// Re-enables all switches, then locks the single checked one so at least one stays on.
private fun ArrayList<SwitchMaterial>.ifOnlyOneChecked() {
    val checkedCount = count { it.isChecked }
    forEach { it.isEnabled = true }
    // Example: three switches, the user turns two of them off, so the count is 1 and the last
    // checked switch is disabled. If none is checked, nothing gets locked.
    if (checkedCount == 1) {
        firstOrNull { it.isChecked }?.isEnabled = false
    }
}

/**
 * Wraps the caller's callback in a bottom-sheet list adapter filled with categoryList. The dialog
 * is configured but not shown, so the caller must call show() on the returned instance.
 */
fun Context.initCategoryDialog(
    categoryList: List<CategoryFilter>,
    onCategoryClick: (CategoryFilter, Boolean) -> Unit
): MaterialDialog {
    val adapter = CategoryBottomSheetAdapter(
        onCategoryClick = { categoryFilter, checked ->
            onCategoryClick.invoke(categoryFilter, checked)
        }
    ).apply {
        submitList(categoryList)
    }

    return MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        customListAdapter(adapter)
        cornerRadius(12f)
    }
}

fun ImageView.setImageWithBackground(imageModel: ImageModel) {
    val imageView = this

    // The same image is also given as the error source, so a failed load is tried once more before
    // the view is left without it.
    imageView.context.imageLoader()
        .load(imageModel.image)
        .error(imageModel.image)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Only whether backgroundColor is present is checked. The view is painted with the
                // colorPrimary resource, not with the model's own value.
                imageModel.backgroundColor?.let {
                    imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.colorPrimary))
                }
                // Returning false lets Glide go on with its normal failure handling on the target.
                return false
            }

            // Returning false lets Glide put the drawable into the view as usual.
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean = false
        })
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(imageView)
}

/**
 * Builds and shows a bottom sheet with one switch per FilterMenu, in list order. Nothing is
 * returned, so the caller keeps no handle to the dialog.
 */
fun Context.showFiltersDialog(
    menuList: List<FilterMenu>,
    onFilterClick: (FilterMenu, Boolean) -> Unit
) {
    val context = this@showFiltersDialog
    val switchList = arrayListOf<SwitchMaterial>()
    MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        val layout = LinearLayoutCompat(context).apply {
            setPadding(16.getDp(), 0, 16.getDp(), 0)
            orientation = LinearLayoutCompat.VERTICAL

            menuList.forEach { menu ->
                val item = ItemMenuFilterBinding.inflate(LayoutInflater.from(context), this, false)
                switchList.add(item.toggle)
                item.toggle.setText(menu.title)
                // The initial state is set before the listener is attached, so restoring it does
                // not call onFilterClick.
                item.toggle.isChecked = menu.isChecked
                item.toggle.setOnCheckedChangeListener { _, isChecked ->
                    switchList.ifOnlyOneChecked()
                    onFilterClick(menu, isChecked)
                }
                // Runs after each switch is added, so the lock also covers the initial states; the
                // call after the last item judges the whole list.
                switchList.ifOnlyOneChecked()
                this.addView(item.root)
            }
        }
        customView(view = layout)
        cornerRadius(12f)
        show()
    }
}

/**
 * True when at least one Promotion in the list is not yet registered. Other UiModel kinds are
 * ignored, and an empty list gives false.
 */
fun List<UiModel>.showRegisterButton(): Boolean =
    this
        .filterIsInstance<UiModel.Promotion>()
        .firstOrNull {
            !it.isRegistered
        }.isNotNull()
