/*
 * Gives typed access to the views of the fragment_more layout, including two included sub-layouts
 * that are exposed as their own bindings rather than as plain views. Both inflate paths go through
 * bind, which finds each required child by id in a fixed order and wraps the toolbar and
 * exchange-rate includes in their bindings. It then hands all results to the private constructor.
 * The fields are final, so one instance stays tied to a single view tree. A missing child stops
 * bind with an exception naming it, and no partial binding is returned.
 */
package ru.melsarel.brs2.feature_more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melsarel.brs2.core_resource.databinding.ExchangeRatesLayoutBinding;
import ru.melsarel.brs2.core_resource.databinding.LayoutAppToolbarBinding;
import ru.melsarel.brs2.feature_more.R;

public final class FragmentMoreBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind casts its argument to ConstraintLayout, so this field is only
     * ever set when the root has that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout aboutUpdate;

    /**
     * A nested binding of the included toolbar layout, built from the view found under
     * app_toolbar; the toolbar's children are reached through it.
     */
    @NonNull
    public final LayoutAppToolbarBinding appToolbar;

    @NonNull
    public final LinearLayoutCompat call;

    @NonNull
    public final LinearLayoutCompat chat;

    @NonNull
    public final LinearLayoutCompat events;

    @NonNull
    public final ConstraintLayout exchangeRates;

    @NonNull
    public final ProgressBar exchangeRatesProgress;

    @NonNull
    public final AppCompatImageView imageViewExchangeRates;

    @NonNull
    public final AppCompatImageView imageViewLamp;

    @NonNull
    public final AppCompatImageView imageViewNews;

    @NonNull
    public final LinearLayoutCompat moreContacts;

    @NonNull
    public final ConstraintLayout news;

    @NonNull
    public final ProgressBar newsProgress;

    @NonNull
    public final LinearLayoutCompat offices;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayoutCompat settings;

    /**
     * Also a nested binding: the view found under table_exchange_rates is passed to the
     * exchange-rate layout's bind, separately from the exchangeRates container field.
     */
    @NonNull
    public final ExchangeRatesLayoutBinding tableExchangeRates;

    @NonNull
    public final TextView textVewVersion;

    @NonNull
    public final TextView textViewAboutNewVersion;

    @NonNull
    public final TextView textViewNoUnreadNews;

    @NonNull
    public final TextView textViewUpdateDate;

    @NonNull
    public final ViewPager2 viewPagerNews;

    /**
     * Only bind calls this, after all lookups succeed. Many arguments share a type, so their order
     * must match the assignments below; otherwise views land in the wrong fields without any
     * compile error.
     */
    private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout aboutUpdate, @NonNull LayoutAppToolbarBinding appToolbar,
            @NonNull LinearLayoutCompat call, @NonNull LinearLayoutCompat chat,
            @NonNull LinearLayoutCompat events, @NonNull ConstraintLayout exchangeRates,
            @NonNull ProgressBar exchangeRatesProgress,
            @NonNull AppCompatImageView imageViewExchangeRates,
            @NonNull AppCompatImageView imageViewLamp, @NonNull AppCompatImageView imageViewNews,
            @NonNull LinearLayoutCompat moreContacts, @NonNull ConstraintLayout news,
            @NonNull ProgressBar newsProgress, @NonNull LinearLayoutCompat offices,
            @NonNull ScrollView scrollView, @NonNull LinearLayoutCompat settings,
            @NonNull ExchangeRatesLayoutBinding tableExchangeRates,
            @NonNull TextView textVewVersion, @NonNull TextView textViewAboutNewVersion,
            @NonNull TextView textViewNoUnreadNews, @NonNull TextView textViewUpdateDate,
            @NonNull ViewPager2 viewPagerNews) {
        this.rootView = rootView;
        this.aboutUpdate = aboutUpdate;
        this.appToolbar = appToolbar;
        this.call = call;
        this.chat = chat;
        this.events = events;
        this.exchangeRates = exchangeRates;
        this.exchangeRatesProgress = exchangeRatesProgress;
        this.imageViewExchangeRates = imageViewExchangeRates;
        this.imageViewLamp = imageViewLamp;
        this.imageViewNews = imageViewNews;
        this.moreContacts = moreContacts;
        this.news = news;
        this.newsProgress = newsProgress;
        this.offices = offices;
        this.scrollView = scrollView;
        this.settings = settings;
        this.tableExchangeRates = tableExchangeRates;
        this.textVewVersion = textVewVersion;
        this.textViewAboutNewVersion = textViewAboutNewVersion;
        this.textViewNoUnreadNews = textViewNoUnreadNews;
        this.textViewUpdateDate = textViewUpdateDate;
        this.viewPagerNews = viewPagerNews;
    }

    /**
     * Gives back the view that bind started from, the ancestor of every other field's view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root then gets no LayoutParams from its XML layout_
     * attributes until it is added somewhere.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root, not
        // the parent; the parent still supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Since addView runs first, a failure in bind happens after the root is already in
        // parent's hierarchy.
        return bind(root);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its id.
        int id;
        // Each lookup stores its id before searching, so when a break leaves this block, id names
        // exactly the view that was not found.
        missingId: {
            id = R.id.about_update;
            ConstraintLayout aboutUpdate = ViewBindings.findChildViewById(rootView, id);
            if (aboutUpdate == null) {
                break missingId;
            }

            id = R.id.app_toolbar;
            // Found as a plain View and only then bound, since the field's type is the include's
            // binding, not a widget.
            View appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }
            // This nested binding is built before the later lookups run; if a later child is
            // missing, the exception discards it along with everything else.
            LayoutAppToolbarBinding binding_appToolbar = LayoutAppToolbarBinding.bind(appToolbar);

            id = R.id.call;
            LinearLayoutCompat call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            id = R.id.chat;
            LinearLayoutCompat chat = ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }

            id = R.id.events;
            LinearLayoutCompat events = ViewBindings.findChildViewById(rootView, id);
            if (events == null) {
                break missingId;
            }

            id = R.id.exchange_rates;
            ConstraintLayout exchangeRates = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRates == null) {
                break missingId;
            }

            id = R.id.exchangeRatesProgress;
            ProgressBar exchangeRatesProgress = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRatesProgress == null) {
                break missingId;
            }

            id = R.id.image_view_exchange_rates;
            AppCompatImageView imageViewExchangeRates = ViewBindings.findChildViewById(rootView, id);
            if (imageViewExchangeRates == null) {
                break missingId;
            }

            id = R.id.image_view_lamp;
            AppCompatImageView imageViewLamp = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLamp == null) {
                break missingId;
            }

            id = R.id.image_view_news;
            AppCompatImageView imageViewNews = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNews == null) {
                break missingId;
            }

            id = R.id.more_contacts;
            LinearLayoutCompat moreContacts = ViewBindings.findChildViewById(rootView, id);
            if (moreContacts == null) {
                break missingId;
            }

            // Example: with about_update through more_contacts present but news absent, the break
            // leaves id at R.id.news, and newsProgress and the nine lookups after it never run.
            id = R.id.news;
            ConstraintLayout news = ViewBindings.findChildViewById(rootView, id);
            if (news == null) {
                break missingId;
            }

            id = R.id.newsProgress;
            ProgressBar newsProgress = ViewBindings.findChildViewById(rootView, id);
            if (newsProgress == null) {
                break missingId;
            }

            id = R.id.offices;
            LinearLayoutCompat offices = ViewBindings.findChildViewById(rootView, id);
            if (offices == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.settings;
            LinearLayoutCompat settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.table_exchange_rates;
            View tableExchangeRates = ViewBindings.findChildViewById(rootView, id);
            if (tableExchangeRates == null) {
                break missingId;
            }
            // Checking of the exchange-rate include's own children is left to that binding.
            ExchangeRatesLayoutBinding binding_tableExchangeRates = ExchangeRatesLayoutBinding.bind(tableExchangeRates);

            id = R.id.text_vew_version;
            TextView textVewVersion = ViewBindings.findChildViewById(rootView, id);
            if (textVewVersion == null) {
                break missingId;
            }

            id = R.id.text_view_about_new_version;
            TextView textViewAboutNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (textViewAboutNewVersion == null) {
                break missingId;
            }

            id = R.id.text_view_no_unread_news;
            TextView textViewNoUnreadNews = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoUnreadNews == null) {
                break missingId;
            }

            id = R.id.text_view_update_date;
            TextView textViewUpdateDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewUpdateDate == null) {
                break missingId;
            }

            id = R.id.view_pager_news;
            // The type on the left sets the lookup's result type; a view of another class under
            // view_pager_news would fail this assignment with a ClassCastException.
            ViewPager2 viewPagerNews = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerNews == null) {
                break missingId;
            }

            // All twenty-two lookups have passed when control gets here. The root is cast only
            // now, so a root of the wrong type is reported after the children are checked, not
            // before.
            return new FragmentMoreBinding((ConstraintLayout) rootView, aboutUpdate, binding_appToolbar,
                    call, chat, events, exchangeRates, exchangeRatesProgress,
                    imageViewExchangeRates, imageViewLamp, imageViewNews, moreContacts, news,
                    newsProgress, offices, scrollView, settings, binding_tableExchangeRates,
                    textVewVersion, textViewAboutNewVersion, textViewNoUnreadNews,
                    textViewUpdateDate, viewPagerNews);
        }
        // Resolves the failing id to its full name, of the form package:id/entry, for instance
        // ending in id/news in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException carrying that name rather than returned
        // as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
