/*
 * Shows news items in a swipeable pager that opens at the index passed in the arguments, and marks
 * each page as read when it is selected. onCreate injects the factory and starts loading once per
 * fragment instance. onViewCreated builds the pager and collects the view model's state, and both
 * Success and Error states fill the adapter and jump to the chosen index. The binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_news.R
import ru.melsarel.brs2.feature_news.databinding.FragmentNewsDetailBinding
import ru.melsarel.brs2.feature_news.feature_news.di.NewsComponentHolder
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.feature_news.feature_news.presentation.adapters.NewsDetailAdapter
import ru.melsarel.brs2.feature_news.feature_news.presentation.model.NewsState
import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsDetailFragmentViewModel
import ru.melsarel.brs2.utils.setNavigationButton

class NewsDetailFragment : Fragment() {

    /**
     * Replaced with a new adapter each time a view is created, so it always belongs to the current
     * ViewPager2.
     */
    private lateinit var adapter: NewsDetailAdapter

    /**
     * dagger.Lazy defers building the factory until the viewModels delegate first reads it, which
     * happens after injection in onCreate.
     */
    @Inject
    internal lateinit var newsDetailViewModelFactory: dagger.Lazy<NewsDetailFragmentViewModel.Factory>
    private val viewModel: NewsDetailFragmentViewModel by viewModels {
        newsDetailViewModelFactory.get()
    }

    private var _binding: FragmentNewsDetailBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, instead of failing later on a
     * null view.
     */
    private val binding
        get() = _binding ?: throw RuntimeException("FragmentNewsDetailBinding == null")

    private fun setupViewPager() = with(binding) {
        adapter = NewsDetailAdapter()
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position indexes the adapter's current list, so it names the same item the
                // page shows.
                viewModel.markAsRead(adapter.currentList[position])
            }
        })
        // The empty configure callback gives tabs no text, so they only mark the page position.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()

        // Collection runs on the view's lifecycleScope, so it ends at onDestroyView and a new
        // collector starts with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.newsList.collect {
                when (it) {
                    is NewsState.Empty -> {
                        binding.progress.visibility = View.INVISIBLE
                    }

                    is NewsState.Error -> {
                        // An Error state still carries a list, and that list is shown the same way
                        // as a Success state.
                        showDeatil(it.news)
                    }

                    is NewsState.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                    }

                    is NewsState.Success -> {
                        showDeatil(it.news)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before loadNews, because reading viewModel uses the injected factory, and
        // lateinit would throw if it were not set.
        NewsComponentHolder.getComponent().inject(this)
        viewModel.loadNews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references after the view is gone, and the binding getter then guards any
        // late use.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        with(binding) {
            appToolbar.toolbarTitle.setText(R.string.news)
            appToolbar.toolbar.setNavigationButton(activity = requireActivity())
        }
    }

    private fun showDeatil(news: List<News>) {
        binding.progress.visibility = View.INVISIBLE
        adapter.submitList(news)

        arguments?.let {
            // getInt falls back to 0 when the key is absent. Every state update calls this method,
            // so each one moves the pager back to this index.
            val selectedNews = it.getInt(SELECTED_NEWS)

            // setCurrentItem runs now if the pager is attached; otherwise doOnAttach runs it once
            // the pager is attached.
            if (binding.viewPager.isAttachedToWindow) {
                binding.viewPager.setCurrentItem(selectedNews, false)
            } else {
                binding.viewPager.doOnAttach {
                    binding.viewPager.setCurrentItem(selectedNews, false)
                }
            }

        }
    }

    companion object {
        private const val SELECTED_NEWS = "SELECTED_NEWS"

        fun createArgs(selectedNews: Int): Bundle = Bundle().apply {
            putInt(SELECTED_NEWS, selectedNews)
        }

        /**
         * Sets the arguments that showDeatil reads for the starting page, so getInstance(3) opens
         * on the fourth item.
         */
        fun getInstance(selectedNews: Int): NewsDetailFragment {
            return NewsDetailFragment().apply {
                this.arguments = createArgs(selectedNews)
            }
        }
    }
}
