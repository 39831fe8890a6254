/*
 * Pages through a set of stories in a ViewPager2, with one SlideFragment child page per story and
 * a zoom-and-fade transition between pages. On first creation the view model receives the stories
 * and the starting story id from the arguments, and it then supplies the per-page lists and the
 * current index. Swipes are passed to the view model through changeDisplayedStory, and changes to
 * selectStoryId move the pager back to match, so the view model's selection and the pager stay in
 * step. While the user drags between pages, progress is paused in every attached SlideFragment,
 * and it resumes once the pager is idle.
 */
package ru.melsarel.brs2.featureMain.ui.stories

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import java.util.ArrayList

import javax.inject.Inject

import kotlin.math.abs

import ru.melsarel.brs2.featureMain.databinding.StorySlidesLayoutBinding
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.presenter.StoriesViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle

/**
 * MIN_ALPHA and MIN_SCALE are the opacity and scale reached once a page has moved 5% of a width or
 * more from the centre.
 */
private const val MIN_ALPHA = 0.5f
private const val MIN_SCALE = 0.95f

/**
 * ViewPager2 calls transformPage for each page with position measured in page widths from the
 * centre: 0 is centred, -1 is one page left and 1 is one page right.
 */
class ZoomOutPageTransformer(
    private val pauseStopController: StoriesProgressController
) : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }

            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                view.translationX =
                    if (position < 0) horzMargin - vertMargin / 2 else horzMargin + vertMargin / 2

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }

            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }

    /**
     * StoriesFragment implements this interface to pause or resume progress in all of its slide
     * pages at once.
     */
    interface StoriesProgressController {

        fun startStoriesProgressChildren()

        fun pauseStoriesProgressChildren()

    }

}

/**
 * Pages through the stories, one SlideFragment per story; the view model decides which story is
 * shown and closes the screen when paging runs past either end.
 */
class StoriesFragment : Fragment(), ZoomOutPageTransformer.StoriesProgressController {

    private var _binding: StorySlidesLayoutBinding? = null
    /**
     * Valid from onCreateView until onDestroyView; any access outside that span throws a
     * NullPointerException.
     */
    private val binding: StorySlidesLayoutBinding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily because viewModelFactory is only injected in onCreate;
     * reading it any earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StoriesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainComponentHolder.component.inject(this)
        // The view model keeps its stories and selected story across configuration changes, so
        // init runs once.
        if (savedInstanceState == null) {
            val args = requireArguments()
            val stories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(STORIES, StoryModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<StoryModel>(STORIES)
            }
            // A missing list becomes an empty one, and a missing id reads as 0 because
            // Bundle.getInt defaults to 0.
            viewModel.init(stories ?: listOf(), args.getInt(DISPLAY_STORY_ID))
            viewModel.markCurrentStoryAsRead()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StorySlidesLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is read once, so the adapter's page count stays fixed at this snapshot for the
        // life of the view. Each page receives its entry copied into a new ArrayList.
        val storyList = viewModel.getStoryListForUI()
        with(binding.stories) {
            // Because the adapter is bound to this fragment, the pages live in
            // childFragmentManager, which is where slideFragmentAt and the pause and resume
            // methods look for them.
            adapter = object : FragmentStateAdapter(this@StoriesFragment) {
                override fun getItemCount() = storyList.size

                override fun createFragment(position: Int) =
                    SlideFragment.getInstance(ArrayList(storyList[position]))
            }
            setPageTransformer(ZoomOutPageTransformer(this@StoriesFragment))
            // Passing false jumps straight to the stored story without animating through the pages
            // before it.
            setCurrentItem(viewModel.indexCurrentStory, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The newly selected page restarts its progress from the beginning. The page
                    // is null if it has not been created yet.
                    slideFragmentAt(position)?.resetProgress()
                    viewModel.changeDisplayedStory(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Slides stand still while the user drags between stories.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) pauseStoriesProgressChildren()
                    else if (state == ViewPager2.SCROLL_STATE_IDLE) startStoriesProgressChildren()
                }
            })
        }
        observeOnLifecycle {
            viewModel.selectStoryId.collect {
                val index = viewModel.indexCurrentStory
                // An index of -1 is ignored. Skipping the index already shown avoids setting the
                // same page again after a swipe has updated the view model through onPageSelected.
                if (index != -1 && index != binding.stories.currentItem) {
                    binding.stories.currentItem = index
                }
            }
        }
    }

    // FragmentStateAdapter tags each page fragment with "f" and its item id, the position here.
    private fun slideFragmentAt(position: Int) =
        childFragmentManager.findFragmentByTag("f$position") as? SlideFragment

    /**
     * This reaches every attached SlideFragment, including pages kept off-screen, and not only the
     * visible one.
     */
    override fun startStoriesProgressChildren() {
        childFragmentManager.fragments.filterIsInstance<SlideFragment>().forEach {
            it.isStoryPaused = false
        }
    }

    override fun pauseStoriesProgressChildren() {
        childFragmentManager.fragments.filterIsInstance<SlideFragment>().forEach {
            it.isStoryPaused = true
        }
    }

    /**
     * These methods only change the view model; the selectStoryId collector then moves the pager.
     */
    fun nextStory() = viewModel.nextStory()

    fun prevStory() = viewModel.prevStory()

    fun close() = viewModel.close()

    companion object {
        private const val DISPLAY_STORY_ID = "displayStoryId"
        private const val STORIES = "stories"

        // displayStoryId is a story id that init receives, not a page index; the pager position is
        // read later from indexCurrentStory.
        fun getInstance(displayStoryId: Int, stories: ArrayList<StoryModel>) = StoriesFragment().apply {
            arguments = Bundle().apply {
                putInt(DISPLAY_STORY_ID, displayStoryId)
                putParcelableArrayList(STORIES, stories)
            }
        }
    }
}
