/*
 * Resolves a frame layout that holds a recycler and a warning text, and does nothing else on bind,
 * because the layout declares no variables and watches no fields. The dirty-bit bookkeeping is
 * kept only so that hasPendingBindings reports a pending bind until the first executeBindings
 * clears it.
 */
package com.prisanex.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ppbz.csjslgj.R;

public class FraWallpaperBindingImpl extends FraWallpaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
    // Neither child has a binding tag, so they go into slots 1 and 2 by id; slot 0 is the tagged
    // root.
    sViewsWithIds.put(R.id.tv_warn, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FraWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FraWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues one bind, which only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1, is used here, as there is no variable to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // There is nothing to apply; clearing the flags is the whole bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
