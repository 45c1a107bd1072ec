/*
 * Gives typed access to the views of activity_collection for the generated subclass to fill: the
 * included toolbar's own binding, two RadioButtons and a ViewPager2. The constructor only stores
 * them after passing the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for R.layout.activity_collection.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding includeTitle;

  @NonNull
  public final RadioButton radiobuttonThree;

  @NonNull
  public final RadioButton radiobuttonTwo;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding includeTitle, RadioButton radiobuttonThree, RadioButton radiobuttonTwo, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.viewPager = viewPager;
  }
}
