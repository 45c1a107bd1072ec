/*
 * Exposes the frame container and the recycler of a scrolling layout, plus the click-listener
 * variable. The implementation resolves both views by id and gives neither of them the listener.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_two. Its one variable, the click listener, reaches every view that
 * the screen's onClickCallback switches on.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written only through setOnClickListener, which also marks the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
