/*
 * Shows tour slides as pages in a RecyclerView-backed pager. ListAdapter diffs each submitted list
 * with Callback, so only changed slides are rebound. Each slide inflates one item layout, and the
 * holder passes the slide's image, its default and the background colour to loadImageWithParams.
 */
package ru.melsarel.brs2.featureMain.ui.app_tour.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.ItemTourSlideBinding
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AppTourPagerAdapter :
    ListAdapter<TourSlideModel, AppTourPagerAdapter.TourSlidesViewHolder>(Callback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourSlidesViewHolder {
        // attachToParent is false because RecyclerView adds the view itself; passing parent still
        // lets the root's layout params take effect.
        val view = ItemTourSlideBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TourSlidesViewHolder(view)
    }

    override fun onBindViewHolder(holder: TourSlidesViewHolder, position: Int) {
        // currentList is the list last given to submitList, and RecyclerView only asks for
        // positions within it.
        holder.onBind(currentList[position])
    }

    /**
     * Items match only when they are the same instance. A new list of equal but freshly built
     * models is treated as every slide removed and re-added.
     */
    private class Callback : DiffUtil.ItemCallback<TourSlideModel>() {
        override fun areContentsTheSame(
            oldItem: TourSlideModel, newItem: TourSlideModel
        ) = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: TourSlideModel, newItem: TourSlideModel
        ) = oldItem === newItem
    }

    class TourSlidesViewHolder(binding: ItemTourSlideBinding) :
        BaseViewHolder<ItemTourSlideBinding, TourSlideModel>(binding) {

        override fun onBind(item: TourSlideModel) {
            with(binding) {
                ivSlide.loadImageWithParams(
                    item.image.image,
                    item.image.default,
                    root.context.getColor(R.color.colorBackground)
                )
            }
        }
    }

}
