/*
 * Gives typed access to the item_category_pager layout: a ViewPager2 with an image view on each
 * side. inflate builds the tree and calls bind, which looks up the left image, the pager and the
 * right image in that order. bind either returns a binding holding all three, or throws with the
 * resource name of the first missing ID. The root is cast to LinearLayoutCompat, so the layout
 * must use that type.
 */
package ru.melsarel.brs2.feature_spend_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_spend_operations.R;

/**
 * The three view references are final and are assigned once in the private constructor.
 */
public final class ItemCategoryPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Returns the view given to bind, as a LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * перейти влево
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView categoryPagerLeft;

    /**
     * сама страница
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 categoryPagerPager;

    /**
     * перейти вправо
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView categoryPagerRight;

    /**
     * Only bind reaches this, after all three lookups returned views.
     */
    private ItemCategoryPagerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull androidx.appcompat.widget.AppCompatImageView categoryPagerLeft,
            @NonNull androidx.viewpager2.widget.ViewPager2 categoryPagerPager,
            @NonNull androidx.appcompat.widget.AppCompatImageView categoryPagerRight) {
        this.rootView = rootView;
        this.categoryPagerLeft = categoryPagerLeft;
        this.categoryPagerPager = categoryPagerPager;
        this.categoryPagerRight = categoryPagerRight;
    }

    @NonNull
    public static ItemCategoryPagerBinding bind(@NonNull View view) {
        // Tracks the ID being searched, so the throw below can name it.
        int id;
        // Any failed lookup exits this block to the error path; only the return leaves on success.
        missingId: {
            id = R.id.category_pager__left;
            androidx.appcompat.widget.AppCompatImageView categoryPagerLeft = ViewBindings.findChildViewById(view, id);
            if (categoryPagerLeft == null) {
                break missingId;
            }

            id = R.id.category_pager__pager;
            androidx.viewpager2.widget.ViewPager2 categoryPagerPager = ViewBindings.findChildViewById(view, id);
            if (categoryPagerPager == null) {
                break missingId;
            }

            id = R.id.category_pager__right;
            androidx.appcompat.widget.AppCompatImageView categoryPagerRight = ViewBindings.findChildViewById(view, id);
            if (categoryPagerRight == null) {
                break missingId;
            }

            // The root cast happens after the lookups, so a wrong root type fails with
            // ClassCastException, not the missing-view message.
            return new ItemCategoryPagerBinding((LinearLayoutCompat) view, categoryPagerLeft,
                categoryPagerPager, categoryPagerRight);
        }
        // For example, a missing pager gives a name ending in id/category_pager__pager. If the
        // left image is also missing, it is named instead, since it is checked first.
        String missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCategoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so there is no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root for bind, not the parent.
        View root = inflater.inflate(R.layout.item_category_pager, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }
}
