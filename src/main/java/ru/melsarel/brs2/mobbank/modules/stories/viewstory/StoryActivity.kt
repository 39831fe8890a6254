/*
 * Shows a full-screen, swipeable sequence of stories taken from a list that start() puts in
 * ObjectStorage, opening at the story whose id came in the intent. onCreate checks the list, the
 * id and the story's slides, and exits if any check fails. The first onResume with a user
 * component builds one StorySlidesFragment per story and the ViewPager2 adapter. Page changes
 * update currentStoryIndex and tell each fragment whether it is selected. The fragments call back
 * through StoryListener to change story, recolor the close button or exit, and the list leaves
 * ObjectStorage when the activity finishes.
 */
package ru.melsarel.brs2.mobbank.modules.stories.viewstory

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlinx.android.synthetic.main.activity_story.*
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.storries.Story
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences
import timber.log.Timber
import kotlin.math.roundToInt

class StoryActivity : BaseActivity(), StoryListener {

    companion object {
        const val EXTRA_STORY_ID = "selectedStoryId"
        const val KEY_STORIES = "storiesList"

        /**
         * Only the selected id travels in the intent; the whole list goes through ObjectStorage
         * under KEY_STORIES. A story with a null id sends an empty string, which onCreate rejects
         * by exiting.
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            options: Bundle?,
            stories: List<Story>,
            story: Story
        ) {
            ObjectStorage.put(KEY_STORIES, stories)
            val intent = intentStarter.createIntent(StoryActivity::class.java)
            intent.putExtra(EXTRA_STORY_ID, story.id ?: "")
            intentStarter.start(intent, requestCode, options)
        }
    }

    override fun isLoginRequired(): Boolean = true
    private val stories = arrayListOf<Story>()
    private val logger = LoggerFactory.storiesLogger()
    /**
     * Kept index-aligned with stories, so currentStoryIndex selects both a story and its fragment.
     */
    private val slidesFragments = arrayListOf<StorySlidesFragment>()
    private lateinit var storiesPreferences: StoriesPreferences
    private var currentSlideIndex: Int = 0
    private var currentStoryIndex: Int = 0
    /**
     * Makes the setup in onResume run only once per instance, although onResume runs on every
     * return to the foreground.
     */
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story)
        // Pages are always rebuilt from the list, so fragments restored by the system are dropped
        // and the pager does not restore its own page state.
        viewPager.isSaveEnabled = false
        val restoredFragments = supportFragmentManager.fragments.filterIsInstance<StorySlidesFragment>()
        if (restoredFragments.isNotEmpty()) {
            supportFragmentManager.beginTransaction().apply { restoredFragments.forEach { remove(it) } }.commitNow()
        }
        progressPanel.show()
        // If nothing of list type is stored under KEY_STORIES, the activity exits before any other
        // setup.
        stories.addAll(ObjectStorage[KEY_STORIES] as? List<Story> ?: return exit())
        val storyId = intent.getStringExtra(EXTRA_STORY_ID)
        if (storyId.isNullOrEmpty()) {
            logger.w("storyId is null or empty, exit")
            exit()
            return
        }
        val story = stories.firstOrNull { story ->
            story.id == storyId
        }
        if (story == null) {
            logger.w("story with id: $storyId is missing, exit")
            exit()
            return
        }
        if (story.slides.isNullOrEmpty()) {
            logger.w("story has no slides, exit")
            exit()
            return
        }
        // This is the first index whose story equals the match, and it becomes the pager's
        // starting page in initView.
        currentStoryIndex = stories.indexOf(story)

        buttonClose.onClick {
            stopStoryAndExit()
        }

        // Keep the status bar hidden, re-hiding it whenever the system shows it again
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.systemUiVisibility = uiOptions
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError) return
        // Without a user component, the activity exits as canceled before building any views.
        val component = bankUserComponent ?: return exitCanceled()
        if (!isInitialized) {
            initView()
            storiesPreferences = component.getStoriesPreferences()
            storiesPreferences.cleanOldStories(stories)
            isInitialized = true
        }
    }

    override fun onDestroy() {
        // The list is kept when the activity is recreated without finishing, so the next onCreate
        // can read it again.
        if (isFinishing) {
            ObjectStorage.remove(KEY_STORIES)
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        stopStoryAndExit()
    }

    override fun onSupportNavigateUp(): Boolean {
        stopStoryAndExit()
        return true
    }

    private fun initFragments() {
        if (stories.isEmpty()) {
            Timber.e("stories list is null, exit")
            stopStoryAndExit()
            return
        }
        stories.forEach { story ->
            slidesFragments.add(StorySlidesFragment.create(story, appComponent.gson()))
        }
    }

    private fun stopStoryAndExit() {
        exit(Activity.RESULT_CANCELED)
    }

    private fun playStory(sourceName: String) {
        logger.d("*** Activity: playStory from $sourceName")
        getCurrentFragment().onStorySelected("Fragment playStory()")
    }

    override fun onExitRequested() {
        stopStoryAndExit()
    }

    /**
     * Moving forward from the last story closes the activity. Otherwise the pager animates to the
     * next page, and that page's fragment starts playing.
     */
    override fun showNextStory() {
        if (currentStoryIndex == stories.size - 1) {
            stopStoryAndExit()
            return
        }
        currentStoryIndex += 1
        viewPager.setCurrentItem(currentStoryIndex, true)
        playStory("showNextStory")
    }

    /**
     * Mirrors showNextStory: moving back from the first story closes the activity.
     */
    override fun showPreviousStory() {
        if (currentStoryIndex == 0) {
            stopStoryAndExit()
            return
        }
        currentStoryIndex -= 1
        viewPager.setCurrentItem(currentStoryIndex, true)
        playStory("showPreviousStory")
    }

    override fun onSlideSelected(slideIndex: Int) {
        currentSlideIndex = slideIndex
    }

    /**
     * Scales only the alpha channel and keeps RGB. For example, opaque alpha 255 with factor 0.3
     * gives 76.5, which rounds to 77.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * The icon is tinted fully with SRC_IN. The background, if there is one, gets a 30%-alpha
     * overlay of the same color.
     */
    override fun setCloseButtonColor(@ColorInt color: Int) {
        buttonClose.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        val drawable = buttonClose.backgroundDrawable
        if (drawable != null) {
            val colorWithAlpha = adjustAlpha(color, 0.3f)
            drawable.setColorFilter(
                colorWithAlpha,
                PorterDuff.Mode.OVERLAY
            )
        }
    }

    /**
     * A null id matches only if the current story's id is also null.
     */
    override fun isStoryActive(id: String?): Boolean {
        return getCurrentStory().id == id
    }

    private fun getCurrentStory() = stories[currentStoryIndex]

    private fun getCurrentFragment() = slidesFragments[currentStoryIndex]

    private fun initView() {
        initFragments()
        // Keeps one neighbouring page on each side alive next to the visible one.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Each request builds a new instance and stores it in the list, so playback calls
            // reach the fragment that the adapter currently holds.
            override fun createFragment(position: Int) =
                StorySlidesFragment.create(stories[position], appComponent.gson())
                    .also { slidesFragments[position] = it }
            // Counts the list that initFragments filled before the adapter was set, so the page
            // count equals the number of stories.
            override fun getItemCount() = slidesFragments.size
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Every fragment in the list is notified, so only the page now shown plays and all the
            // others are told to stop.
            override fun onPageSelected(position: Int) {
                logger.d("onPageSelected: $position")
                currentStoryIndex = position
                slidesFragments.forEachIndexed { index, storySlidesFragment ->
                    if (index == currentStoryIndex) {
                        storySlidesFragment.onStorySelected("viewPager.onPageSelected")
                    } else {
                        storySlidesFragment.onStoryDeselected()
                    }
                }
            }
        })
        // Disable the overscroll effect on the pager's inner RecyclerView
        try {
            // Stops at the first RecyclerView child. Any exception is only logged, leaving the
            // default overscroll in place.
            for (i in 0 until viewPager.childCount) {
                if (viewPager.getChildAt(i) is RecyclerView) {
                    val v = viewPager.getChildAt(i) as RecyclerView
                    v.overScrollMode = View.OVER_SCROLL_NEVER
                    break
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Moves to the story chosen in onCreate, once the adapter exists and has pages to move to.
        viewPager.currentItem = currentStoryIndex
    }
}
