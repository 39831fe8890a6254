/*
 * Holds the views of the fragment_app_tour layout under a ConstraintLayout root: a TabLayout, a
 * ViewPager2 and three toolbar views. The inflate overloads create the tree, optionally attach it,
 * and then bind it. bind resolves five children by id in the order tab_layout,
 * toolbar_button_close, toolbar_title, toolbar_what_is_new, view_pager, and stops at the first one
 * that is absent. Nothing here links the tab strip to the pager; callers must do that.
 */
package ru.melsarel.brs2.featureMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.melsarel.brs2.featureMain.R;

public final class FragmentAppTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView toolbarButtonClose;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The lookup is generic, so a view of another class carrying this id fails with
   * ClassCastException when assigned in bind, not with the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat toolbarWhatIsNew;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAppTourBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView toolbarButtonClose, @NonNull AppCompatTextView toolbarTitle,
      @NonNull LinearLayoutCompat toolbarWhatIsNew, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarButtonClose = toolbarButtonClose;
    this.toolbarTitle = toolbarTitle;
    this.toolbarWhatIsNew = toolbarWhatIsNew;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the returned root is unattached and carries no LayoutParams from
    // the layout_ attributes on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's LayoutParams only. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_app_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppTourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Trace: if toolbar_title is missing, the first two lookups succeed and id is
    // R.id.toolbar_title at the break. The exception then reads "Missing required view with ID: "
    // followed by that id's resource name.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_button_close;
      AppCompatImageView toolbarButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonClose == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_what_is_new;
      LinearLayoutCompat toolbarWhatIsNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhatIsNew == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAppTourBinding((ConstraintLayout) rootView, tabLayout, toolbarButtonClose,
          toolbarTitle, toolbarWhatIsNew, viewPager);
    }
    // Resolves the failing id to its resource name so the thrown message names the view, not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
