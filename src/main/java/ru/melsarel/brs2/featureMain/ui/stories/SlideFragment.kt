/*
 * Shows one story as a sequence of image slides: slides from the arguments go to SlideViewModel,
 * and each slide it emits is drawn by updateUI. updateUI loads the image and restarts a coroutine
 * timer that fills one ProgressBar per slide. When a bar reaches the maximum, the timer asks the
 * view model for the next slide. The shared isStoryPaused flag freezes the timer; lifecycle
 * callbacks, touches, slide changes and image loading set and clear it. Closing and switching
 * stories go to the parent StoriesFragment.
 */
package ru.melsarel.brs2.featureMain.ui.stories

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.databinding.StorySlideLayoutBinding
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.ui_model.stories.StorySlideUIModel
import ru.melsarel.brs2.featureMain.presenter.SlideViewModel
import ru.melsarel.brs2.rest_api.glide.imageLoader
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort

import timber.log.Timber

class SlideFragment : Fragment() {

    private var _binding: StorySlideLayoutBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroy has cleared
     * _binding.
     */
    private val binding: StorySlideLayoutBinding get() = _binding!!

    /**
     * The index check keeps a stale or unset view-model index from going out of bounds. If no
     * slides arrived, storyProgressViews is empty and the call does nothing.
     */
    fun resetProgress() {
        if (storyProgressViews.isNotEmpty()) {
            val countSlides = storyProgressViews.size
            val currentSlideIndex = viewModelSlide.currentSlideIndex
            if (currentSlideIndex in 0 until countSlides) {
                currentSlideProgress = 0
                storyProgressViews[viewModelSlide.currentSlideIndex].progress = currentSlideProgress
            }
        }
    }

    /**
     * Progress of the current slide, from 0 to maxProgressValue. The timer coroutine and
     * resetProgress both write it.
     */
    private var currentSlideProgress = 0
    /**
     * This is the only flag the timer loop checks. While it is true, ticks add no progress but the
     * loop keeps waiting, so the slide time stretches by the length of the pause.
     */
    var isStoryPaused = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is injected in onCreate; nothing may touch this before then.
     */
    private val viewModelSlide by lazy {
        ViewModelProvider(this, viewModelFactory).get(SlideViewModel::class.java)
    }

    /**
     * One bar per slide in slide order, so a bar's index equals the view model's slide index.
     */
    private val storyProgressViews = arrayListOf<ProgressBar>()

    private val maxProgressValue = 1000
    /**
     * 1000 / 100 = 10, so 100 ticks take a bar from 0 to maxProgressValue.
     */
    private val timerDrawProgress = 1000 / 100 // прирост прогресса за один тик таймера

    /**
     * Starts as a plain Job so the first updateUI can cancel it without a null check.
     */
    private var jobProgress: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModelSlide is first read, which happens in onViewCreated.
        MainComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StorySlideLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onPause() {
        // The flag is set before super.onPause so the timer stops adding progress at once.
        isStoryPaused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isStoryPaused = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The slides come from the bundle built by getInstance. API 33+ uses the typed overload;
        // older versions use the deprecated untyped one.
        arguments?.let { args ->
            val slides = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(SLIDES, StorySlideUIModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<StorySlideUIModel>(SLIDES)
            }
            // With missing or empty slides, neither the view model nor the bars are set up. The
            // gesture and observer wiring below still runs.
            if (!slides.isNullOrEmpty()) {
                viewModelSlide.init(slides)
                initProgressViews(slides.size)
            }
        }

        // Закрытие сторис
        binding.buttonClose.setOnClickListener(object : View.OnClickListener {
            // Clicks within 250 ms of the last accepted one are ignored, so a double tap closes
            // only once.
            private var clickTime = 0L
            override fun onClick(view: View?) {
                if (clickTime + 250 < SystemClock.uptimeMillis()) {
                    clickTime = SystemClock.uptimeMillis()
                    (parentFragment as? StoriesFragment)?.close()
                }
            }
        })

        // The loading indicator stays visible until the first image's onResourceReady hides it.
        binding.progressBarHistory.showInstant()

        binding.panelGestureControls.let {
            initGestures(it)
        }

        observeDisplaySlide()
        observeNeedsNavigateToNewStory()
        observeEvents()
    }

    /** Инициализируем ProgressBar над слайдами */
    private fun initProgressViews(countSlides: Int) {
        // Clears old bars so the bar count always equals the slide count.
        binding.storyProgress.removeAllViews()
        storyProgressViews.clear()

        repeat(countSlides) {
            val child = layoutInflater.inflate(
                R.layout.story_slide_progress_item,
                binding.storyProgress,
                false
            )

            (child as? ProgressBar)?.max = maxProgressValue

            // A layout whose root is not a ProgressBar throws ClassCastException here, even though
            // the line above uses a safe cast.
            storyProgressViews.add(child as ProgressBar)
            binding.storyProgress.addView(child)
        }
    }

    private fun nextSlide() {
        // Pauses before switching so the old timer adds no progress while the view model changes
        // the index.
        processingChangeSlide()
        viewModelSlide.nextSlide()
    }

    private fun observeDisplaySlide() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is RESUMED and restarts collection on each resume. Null
            // slides are skipped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Наблюдаем за моделью данных слайда
                viewModelSlide.displaySlide.collect {
                    it ?: return@collect
                    updateUI(it)
                }
            }
        }
    }

    private fun observeEvents() {
        // Only Toast and Dialog events are handled; any other value, including null, is ignored.
        observeOnLifecycle {
            viewModelSlide.eventState
                .collect { event ->
                    when (val fixedEvent = event.getValue()) {
                        is ViewState.Events.Toast -> { toastShort(fixedEvent.msg) }
                        is ViewState.Events.Dialog -> { showDialog(fixedEvent.dialog) }
                        else -> {}
                    }
                }
        }
    }

    private fun observeNeedsNavigateToNewStory() {
        // Runs in the fragment's lifecycleScope, not the view's. true opens the next story, false
        // the previous one, and null does nothing.
        viewModelSlide.isNextStory
            .onEach {
                when (it?.getValue()) {
                    true -> changeStory(true)
                    false -> changeStory(false)
                    else -> {}
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun prevSlide() {
        processingChangeSlide()
        viewModelSlide.prevSlide()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGestures(view: View) {
        val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {

            // Returning true here is required, or GestureDetector never delivers the fling and tap
            // callbacks.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // && binds tighter than ||, so this is (downward drag) || (downward velocity). For
                // example, e1.rawY 300 and e2.rawY 500 closes the story even if velocityY is
                // negative.
                if (e1 != null && e1.rawY < e2.rawY || velocityY > 0) {
                    (parentFragment as? StoriesFragment)?.close()
                    return true
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // A tap left of half the panel width goes back; any other tap goes forward.
                if (e.rawX < view.width / 2)
                    prevSlide()
                else
                    nextSlide()
                return true
            }
        })

        // Holding a finger down pauses the story, and lifting or cancelling resumes it. The
        // detector's result becomes the listener's return value.
        binding.panelGestureControls.setOnTouchListener { view, motionEvent ->
            Timber.d("Fragment onTouch action: ${motionEvent?.action} story: ${viewModelSlide.displaySlide.value?.id}")
            when (motionEvent?.action) {
                MotionEvent.ACTION_MOVE -> {
                    isStoryPaused = true
                }
                MotionEvent.ACTION_DOWN -> {
                    isStoryPaused = true
                }
                MotionEvent.ACTION_UP -> {
                    isStoryPaused = false
                    // Reports the touch as a click for accessibility services, matching the
                    // suppressed lint warning.
                    view?.performClick()
                }
                MotionEvent.ACTION_CANCEL -> {
                    isStoryPaused = false
                }
            }
            gestureDetector.onTouchEvent(motionEvent)
        }
    }

    private fun processingChangeSlide() {
        // Only sets the pause. updateUI clears it when the new slide's image is ready, so the
        // timer does not run during loading.
        isStoryPaused = true
    }

    private fun setProgressAnimate(
        progressBar: ProgressBar,
        progressTo: Int,
        duration: Long
    ) {
        // Animates from the bar's present value, not from 0. setAutoCancel(true) stops an earlier
        // animator on the same bar and property, so a newer tick replaces an older one.
        val objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progressTo)
        objectAnimator.duration = duration
        objectAnimator.setAutoCancel(true)
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.start()
    }

    private fun changeStory(isNext: Boolean) {
        // Pauses this slide before the parent swaps stories.
        processingChangeSlide()
        (parentFragment as? StoriesFragment)?.run {
            if (isNext) nextStory()
            else prevStory()
        }
    }

    /** Заполняем UI данными слайда */
    private fun updateUI(slide: StorySlideUIModel) {
        with(binding) {
            with(storyButton) {
                // Hidden until the image loads, so an old slide's button never shows over a new
                // image.
                goneInstant()
            }

            // Ставим паузу на время загрузки картинки
            isStoryPaused = true

            // Falls back to the default image when the slide has none.
            requireContext().imageLoader()
                .load(slide.image.image ?: slide.image.default)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load skips to the next slide. Returning true stops Glide from
                        // passing the failure to the target.
                        storyImage.post {
                            viewModelSlide.nextSlide()
                        }
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The button and the resume are posted to the image view. Returning false
                        // lets Glide put the drawable into storyImage.
                        storyImage.post {
                            progressBarHistory.goneInstant()
                            storyButton.setTextWithVisibility(slide.buttonName)
                            storyButton.setOnClickListener {
                                viewModelSlide.clickSlideButton()
                            }
                            isStoryPaused = false
                        }
                        return false
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this.storyImage)

            // Вычисляем задержку между шагами прогресса
            val progressCycleDelay = slide.timeDisplay * 1000L / 100L

            currentSlideProgress = 0

            lifecycleScope.launch {
                // Cancels the previous slide's timer so only one loop moves the bars.
                jobProgress.cancel()
                // launchWhenResumed suspends the loop while the fragment is below RESUMED.
                jobProgress = lifecycleScope.launchWhenResumed {
                    if (currentSlideProgress >= maxProgressValue) {
                        viewModelSlide.nextSlide()
                        return@launchWhenResumed
                    }

                    delay(progressCycleDelay)

                    while (true) {
                        if (!isStoryPaused) {
                            currentSlideProgress += timerDrawProgress

                            // Bars before the current slide are set full and bars after it empty.
                            // This repairs them after backward or skipped navigation.
                            storyProgressViews.forEachIndexed { index, progressBar ->
                                if (index != viewModelSlide.currentSlideIndex)
                                    progressBar.progress =
                                        if (index < viewModelSlide.currentSlideIndex) maxProgressValue else 0
                                else
                                    setProgressAnimate(
                                        progressBar,
                                        currentSlideProgress,
                                        progressCycleDelay
                                    )
                            }

                            // Animates the current bar once more. Auto-cancel makes this replace
                            // the animator started in the loop above.
                            setProgressAnimate(
                                storyProgressViews[viewModelSlide.currentSlideIndex],
                                currentSlideProgress,
                                progressCycleDelay
                            )
                        }

                        // At 1000 the timer requests the next slide and ends. A new timer starts
                        // only when updateUI runs again.
                        if (currentSlideProgress >= maxProgressValue) {
                            viewModelSlide.nextSlide()
                            return@launchWhenResumed
                        } else
                            delay(progressCycleDelay)
                    }
                }
            }
        }
    }

    companion object {
        const val SLIDES = "slides"
        /**
         * Stores the slides under SLIDES so onViewCreated can read them back.
         */
        fun getInstance(stories: ArrayList<StorySlideUIModel>) = SlideFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(SLIDES, stories)
            }
        }
    }
}
