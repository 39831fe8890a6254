/*
 * Shows stories as a horizontal RecyclerView strip. setData refills the view's own list, installs
 * the layout manager and inner adapter on the first call, and hides the view when the list is
 * empty. Holders bind from that shared list, frame unread stories using StoriesPreferences, load
 * covers with Glide and pass taps to listener.
 */
package ru.melsarel.brs2.mobbank.modules.stories.gallery

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.ViewTarget

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.storries.Story
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences

class StoriesListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Taken once in init from the bank user component, if one exists at that moment, and never
     * refreshed.
     */
    private var storiesPreferences: StoriesPreferences? = null
    var listener: StoriesListener? = null
    var recyclerView: RecyclerView? = null
    private val stories = mutableListOf<Story>()

    init {
        inflate(context, R.layout.stories_list, this)
        (context.applicationContext as BrsMobileApp).bankUserComponent
            ?.run {
                this@StoriesListView.storiesPreferences = this.getStoriesPreferences()
            }
        recyclerView = findViewById(R.id.storiesRecyclerView)
    }

    fun setData(stories: List<Story>) {
        // The layout manager and adapter are set only on the first call, so later calls just swap
        // the data and notify.
        if (recyclerView?.adapter == null) {
            recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView?.adapter = StoriesListAdapter()
        }
        this.stories.clear()
        this.stories.addAll(stories)
        recyclerView?.adapter?.notifyDataSetChanged()
        showIf(stories.isNotEmpty())
    }

    inner class StoriesListAdapter : RecyclerView.Adapter<StoryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
            return StoryViewHolder(LayoutInflater.from(context).inflate(R.layout.stories_list_item, parent, false))
        }

        override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun getItemCount(): Int {
            return stories.size
        }
    }

    inner class StoryViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.storyImageView)
        private val imageActiveFrame: ImageView = itemView.findViewById(R.id.imageActiveFrame)
        private val imageUrlBuilder = (context.applicationContext as BrsMobileApp).appComponent.imageUrlBuilder
        private val imageWidth = context.dip(90)
        private val cornerRadius = context.dip(8)

        /**
         * The active frame is shown for stories that are neither placeholders nor read, and always
         * for stories with mark-as-read disabled.
         */
        fun bind(position: Int) {
            val story = stories[position]

            // Without preferences a story counts as unread
            imageActiveFrame.showIf(!(story.isPlaceholder() || storiesPreferences?.isRead(story) == true) || story.isMarkAsReadDisabled())

            // Placeholders get no click listener, which also clears one left by a recycled holder
            // that last showed a real story.
            if (story.isPlaceholder()) {
                itemView.setOnClickListener(null)
            } else {
                itemView.onClick {
                    // The listener gets the view's own live list, not a copy, along with the
                    // tapped story.
                    listener?.onStorySelected(stories, story)
                }
            }
            // Placeholders load nothing. An explicit imageUrl wins over imageId, which is built
            // into a URL for a 90 dp width. With neither, null is passed.
            loadImage(
                when {
                    story.isPlaceholder() -> null
                    !story.imageUrl.isNullOrBlank() -> story.imageUrl
                    !story.imageId.isNullOrBlank() -> imageUrlBuilder.buildImageUrl(story.imageId, imageWidth)
                    else -> null
                })
        }

        /**
         * A null URL makes Glide show the fallback drawable and a failed load shows the error
         * drawable; both are ic_placeholder, drawn with 8 dp rounded corners.
         */
        private fun loadImage(imageUrl: String?): ViewTarget<ImageView, Drawable> {
            return GlideApp.with(itemView)
                    .load(imageUrl)
                    .fallback(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .transform(RoundedCorners(cornerRadius))
                    .into(imageView)
        }
    }

}
