/*
 * Types the views of activity_more_all for the generated subclass: a FrameLayout container, the
 * included toolbar's binding, a TabLayout and a ViewPager2. The constructor stores them once
 * ViewDataBinding has the binding component, root view and number of observed local fields.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for R.layout.activity_more_all.
 */
public abstract class ActivityMoreAllBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewToolbarBinding includeTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMoreAllBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ViewToolbarBinding includeTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
