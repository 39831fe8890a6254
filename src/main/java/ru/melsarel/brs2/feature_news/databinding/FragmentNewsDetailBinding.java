/*
 * Binds the news pager layout's views to typed fields. inflate creates
 * R.layout.fragment_news_detail unattached, adds the root to the parent only when asked, and
 * passes the root to bind. bind resolves the toolbar, progress bar, tab layout and pager in that
 * order, wrapping the toolbar in LayoutToolbarBinding. The first id not found ends the lookup and
 * is reported by resource name in a NullPointerException, so no binding is created while a view is
 * missing.
 */
package ru.melsarel.brs2.feature_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbarBinding;
import ru.melsarel.brs2.feature_news.R;

/**
 * Binds the news pager layout (fragment_news_detail): toolbar, tabs, pager and progress.
 */
public final class FragmentNewsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding appToolbar;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding appToolbar, @NonNull ProgressBar progress,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.progress = progress;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; the
        // optional add to the parent happens next.
        View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so after break missingId the message names the
        // view that was not found. For example, a layout lacking the pager reaches the throw with
        // id equal to R.id.view_pager.
        missingId: {
            id = R.id.app_toolbar;
            View appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }
            // The toolbar is bound as a nested binding from the found child view, before the
            // remaining lookups run.
            LayoutToolbarBinding binding_appToolbar = LayoutToolbarBinding.bind(appToolbar);

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; getRoot returns it with that type.
            return new FragmentNewsDetailBinding((ConstraintLayout) rootView, binding_appToolbar,
                    progress, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
