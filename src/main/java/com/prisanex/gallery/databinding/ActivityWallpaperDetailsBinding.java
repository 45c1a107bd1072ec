/*
 * Types activity_wallpaper_details's ivDetails and ivSc ImageViews and keeps the bindable click
 * listener. The constructor stores the views after ViewDataBinding gets the binding component,
 * root and observed-field count. setOnClickListener is abstract; the subclass's version stores the
 * listener and requests a rebind.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_wallpaper_details. Its one variable, the click listener, reaches every view that
 * the screen's onClickCallback switches on.
 */
public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivSc;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetails, ImageView ivSc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetails = ivDetails;
    this.ivSc = ivSc;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
