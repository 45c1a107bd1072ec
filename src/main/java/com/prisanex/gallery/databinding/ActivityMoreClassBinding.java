/*
 * Types activity_more_class's included toolbar binding and its RecyclerView, which the constructor
 * stores after ViewDataBinding takes the binding component, root view and observed-field count.
 */
package com.prisanex.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for R.layout.activity_more_class.
 */
public abstract class ActivityMoreClassBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding includeTitle;

  @NonNull
  public final RecyclerView recycler;

  protected ActivityMoreClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding includeTitle, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recycler = recycler;
  }
}
