/*
 * Binds a list of promo categories to RecyclerView rows. Each row shows the category name, its
 * object count when it is nonzero, and an icon loaded by Glide at a 40 dp size. The adapter keeps
 * its own copy of the categories, which setData replaces in full. Tapping a row reports its
 * category through onSelected after a 200 ms delay.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.PromoObjectsCategoryListItemBinding
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder

/**
 * Адаптер для экрана стартового списка категорий
 */
class PromoCategoriesAdapter(
        private val context: Context,
        val requestManager: RequestManager,
        val imageUrlBuilder: ImageUrlBuilder,
        categories: List<PromoCategory>,
        val onSelected: (PromoCategory) -> Unit
) : RecyclerView.Adapter<PromoCategoriesAdapter.ViewHolder>() {

    /**
     * Icon size in pixels, computed once from the constructor context and passed to buildIconUrl
     * for every row.
     */
    private val dip40 = context.dip(40)
    /**
     * The adapter's own copy of the categories, so later changes to the caller's list do not reach
     * it; only setData changes it.
     */
    private val data = mutableListOf<PromoCategory>()

    init {
        data.addAll(categories)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PromoObjectsCategoryListItemBinding.inflate(parent.context.layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Replaces every row and redraws all visible ones, because no per-item difference is computed.
     */
    fun setData(categories: List<PromoCategory>) {
        data.clear()
        data.addAll(categories)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: PromoObjectsCategoryListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: PromoCategory) {
            binding.title.text = category.name
            // A null objectCount and a zero count both become null here, so the count view gets
            // nothing to show for either.
            binding.count.showIfNotEmpty(category.objectCount?.takeIf { it != 0 }?.toString())

            requestManager.load(imageUrlBuilder.buildIconUrl(category.icon, dip40))
                    .placeholder(R.drawable.empty)
                    .into(binding.imageView)

            // The click listener is set again on each bind, so a recycled row always reports the
            // category it now shows.
            binding.root.onClick {
                onCategorySelected(category)
            }
        }

        private fun onCategorySelected(category: PromoCategory) {
            // The callback is posted through the row view to run 200 ms after the tap, not called
            // inside the click handler.
            binding.root.postDelayed({
                onSelected.invoke(category)
            }, 200)
        }
    }
}
