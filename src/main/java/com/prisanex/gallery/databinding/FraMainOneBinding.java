/*
 * Declares the views of a scrolling layout that outside code reaches directly, plus the
 * click-listener variable that the implementation distributes.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_one. Its one variable, the click listener, reaches every view that
 * the screen's onClickCallback switches on.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  /**
   * Found by id rather than by tag, and never given the click listener.
   */
  @NonNull
  public final FrameLayout container5;

  /**
   * iv02 to iv09 are the eight image views that receive the click listener.
   */
  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final ImageView iv06;

  @NonNull
  public final ImageView iv07;

  @NonNull
  public final ImageView iv08;

  @NonNull
  public final ImageView iv09;

  /**
   * Also found by id, and also left without the listener.
   */
  @NonNull
  public final RecyclerView recycler01;

  /**
   * Written only through setOnClickListener; executeBindings reads it when the dirty bits call for
   * a bind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved from the subclass's lookup array. _localFieldCount is 0
   * there, because no observable fields are watched.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, ImageView iv02, ImageView iv03, ImageView iv04, ImageView iv05, ImageView iv06, ImageView iv07, ImageView iv08, ImageView iv09, RecyclerView recycler01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.iv07 = iv07;
    this.iv08 = iv08;
    this.iv09 = iv09;
    this.recycler01 = recycler01;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
