/*
 * Shows promo categories as a horizontal scrolling strip inside a FrameLayout, with one category
 * optionally marked as selected. The view inflates its layout and attaches the inner adapter to
 * the RecyclerView with a horizontal LinearLayoutManager. showCategories gives the adapter the
 * list, the listener and the mark flag, and then applies the selection. onSelectedCategoryChanged
 * changes only the selection. The adapter owns the selected category and redraws only the old and
 * new rows when it changes.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.PromoShortCategoryItemBinding

/**
 * Горизонтальный лист категорий
 */
class ShortCategorySelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    private var adapter: CategoriesAdapter
    /**
     * Kept as a field because the adapter scrolls through it to the newly selected row.
     */
    private var layoutManager: LinearLayoutManager

    init {
        // The adapter starts empty with no listener, so nothing is shown or reported until
        // showCategories supplies both.
        adapter = CategoriesAdapter(this.context, listOf(), null)
        inflate(context, R.layout.promo_shortcategory_listitem, this)
        val list = findViewById<RecyclerView>(R.id.shortcategory_selector_list)
        list.adapter = adapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.layoutManager = layoutManager
    }

    fun showCategories(categories: List<PromoCategory>, listener: Listener, isMarkSelectedActive: Boolean, selectedCategory: PromoCategory?) {
        adapter.setData(categories, listener, isMarkSelectedActive, selectedCategory)
    }

    fun onSelectedCategoryChanged(selectedCategory: PromoCategory?) {
        adapter.setSelectedCategory(selectedCategory)
    }

    interface Listener {
        fun onCategorySelected(category: PromoCategory)
    }

    internal inner class CategoriesAdapter(
            context: Context,
            categories: List<PromoCategory>,
            /**
             * Слушатель событий
             */
            private var _listener: Listener?
    ) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

        private var _data = categories
        /**
         * Matched by equality against the list items, so a category equal to an item in _data
         * counts as selected even if it is a different instance.
         */
        private var _selectedCategory: PromoCategory? = null
        /**
         * When this is false, bind leaves the title tint untouched, so no row shows the selection.
         */
        private var _isMarkSelectedActive = false

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = PromoShortCategoryItemBinding.inflate(parent.context.layoutInflater)
            return ViewHolder(binding)
        }

        override fun getItemCount() = _data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(_data[position])
        }

        fun setData(categories: List<PromoCategory>, listener: Listener?, isMarkSelectedActive: Boolean, selectedCategory: PromoCategory?) {
            _data = categories
            _listener = listener
            _isMarkSelectedActive = isMarkSelectedActive
            // All rows are redrawn before the selection is applied. A selection equal to the
            // current one is then skipped, so the strip does not scroll to it.
            notifyDataSetChanged()
            setSelectedCategory(selectedCategory)
        }

        fun setSelectedCategory(promoCategory: PromoCategory?) {
            // A category flagged isFullList is never stored, and the current selection is kept.
            if (promoCategory != null && promoCategory.isFullList) return;
            if (_selectedCategory != null && promoCategory == _selectedCategory) {
                return
            }
            clearSelectedCategory()
            if (promoCategory != null) {
                _selectedCategory = promoCategory
                // Example: with [A, B, C] and A selected, choosing C redraws row 0 without the
                // highlight, then redraws row 2 with it and scrolls there. A category missing from
                // the list is still stored, but no row is redrawn.
                val position = _data.indexOf(promoCategory)
                if (position != -1) {
                    notifyItemChanged(position)
                    layoutManager.scrollToPosition(position)
                }
            }
        }

        private fun clearSelectedCategory() {
            if (_selectedCategory != null) {
                // The position is found before the field is cleared, and the field is cleared
                // before the redraw, so the rebound row sees no selection.
                val position = _data.indexOf(_selectedCategory)
                _selectedCategory = null
                if (position != -1) {
                    notifyItemChanged(position)
                }
            }
        }

        inner class ViewHolder(private val binding: PromoShortCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(promoCategory: PromoCategory) {
                binding.title.text = promoCategory.name
                if (_isMarkSelectedActive) {
                    val selected = _selectedCategory == promoCategory
                    val colorId = if (selected) R.color.colorPrimary else R.color.colorAdditionalBackground
                    ViewCompat.setBackgroundTintList(binding.title, ContextCompat.getColorStateList(context, colorId))
                }
                binding.root.onClick {
                    // The selection is updated first, so the highlight has already moved when the
                    // listener runs. With no listener, the tap still changes the selection.
                    setSelectedCategory(promoCategory)
                    _listener?.onCategorySelected(promoCategory)
                }
            }
        }
    }
}
