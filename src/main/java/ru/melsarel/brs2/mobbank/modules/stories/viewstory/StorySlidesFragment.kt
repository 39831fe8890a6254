package ru.melsarel.brs2.mobbank.modules.stories.viewstory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.google.gson.Gson
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.config.glide.GlideApp
import ru.melsarel.brs2.commons.modules.storries.Story
import ru.melsarel.brs2.commons.modules.storries.StorySlide
import ru.melsarel.brs2.commons.modules.storries.url
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.databinding.StorySlidesFragmentBinding
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.showIf
import timber.log.Timber

/**
 * One story of StoryActivity's pager: its slides one after another, each for its ttl (seconds; a
 * slide without ttl stays until tapped), with one progress bar per slide. A tap on the left third
 * goes back, elsewhere forward; past the first or last slide the host shows the previous or next
 * story.
 */
class StorySlidesFragment : BaseFragment() {

    private var _binding: StorySlidesFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var story: Story
    private val slides: List<StorySlide> get() = story.slides.orEmpty()
    private var slideIndex = 0
    private val nextSlideRunnable = Runnable { showNextSlide() }
    private val listener: StoryListener? get() = activity as? StoryListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        story = appComponent.gson().fromJson(requireArguments().getString(ARG_STORY), Story::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StorySlidesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressPanel.root.gone()
        binding.storyProgressPanel.removeAllViews()
        slides.forEach { _ ->
            layoutInflater.inflate(R.layout.story_slide_progress_item, binding.storyProgressPanel, true)
        }
        binding.panelGestureControls.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x < v.width / 3f) showPreviousSlide() else showNextSlide()
                v.performClick()
            }
            true
        }
        showSlide()
    }

    override fun onPause() {
        handler.removeCallbacks(nextSlideRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (listener?.isStoryActive(story.id) == true) onStorySelected("onResume")
    }

    override fun onDestroyView() {
        handler.removeCallbacks(nextSlideRunnable)
        _binding = null
        super.onDestroyView()
    }

    fun onStorySelected(sourceName: String) {
        Timber.d("onStorySelected from $sourceName: ${story.id}")
        // the story counts as read once it is shown
        brsMobileApp.bankUserComponent?.getStoriesPreferences()?.markAsRead(story)
        if (_binding == null) return
        showSlide()
    }

    fun onStoryDeselected() {
        handler.removeCallbacks(nextSlideRunnable)
    }

    private fun showNextSlide() {
        if (slideIndex < slides.size - 1) {
            slideIndex++
            showSlide()
        } else {
            handler.removeCallbacks(nextSlideRunnable)
            listener?.showNextStory()
        }
    }

    private fun showPreviousSlide() {
        if (slideIndex > 0) {
            slideIndex--
            showSlide()
        } else {
            handler.removeCallbacks(nextSlideRunnable)
            listener?.showPreviousStory()
        }
    }

    private fun showSlide() {
        handler.removeCallbacks(nextSlideRunnable)
        val slide = slides.getOrNull(slideIndex) ?: return
        for (i in 0 until binding.storyProgressPanel.childCount) {
            (binding.storyProgressPanel.getChildAt(i) as ProgressBar).progress = if (i < slideIndex) 100 else 0
        }
        binding.storyTitle.showIf(slide.title, !slide.title.isNullOrEmpty())
        binding.storyDescription.gone()
        binding.storyButton.showIf(slide.buttonTitle, !slide.deepLink.isNullOrEmpty())
        binding.storyButton.onClick {
            appComponent.appLinkHandler().handleLink(this@StorySlidesFragment, slide.deepLink, QueryOrigin.PRIVATE)
        }
        GlideApp.with(this)
            .load(slide.url(imageUrlBuilder, resources.displayMetrics.widthPixels))
            .into(binding.storyImage)
        listener?.setCloseButtonColor(slide.uiColor)
        listener?.onSlideSelected(slideIndex)
        if (listener?.isStoryActive(story.id) == true) {
            slide.ttl?.let { seconds ->
                (binding.storyProgressPanel.getChildAt(slideIndex) as? ProgressBar)?.progress = 100
                handler.postDelayed(nextSlideRunnable, seconds * 1000)
            }
        }
    }

    companion object {
        private const val ARG_STORY = "story"

        fun create(story: Story, gson: Gson): StorySlidesFragment = StorySlidesFragment().apply {
            arguments = Bundle().apply { putString(ARG_STORY, gson.toJson(story)) }
        }
    }
}
