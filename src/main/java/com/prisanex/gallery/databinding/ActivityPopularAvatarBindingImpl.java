/*
 * Fills ActivityPopularAvatarBinding from the inflated views and applies the click-listener
 * variable to iv01. mapBindings fills four slots and the constructor casts them. Three flags in
 * mDirtyFlags track pending work: 0x1 for a change on local field 0, 0x2 for a new listener and
 * 0x4 for a full invalidation. setVariable and setOnClickListener set a flag and request a rebind.
 * executeBindings then takes the flags under the lock, reapplies the listener when needed and runs
 * the toolbar's bindings.
 */
package com.prisanex.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ppbz.csjslgj.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityPopularAvatarBindingImpl extends ActivityPopularAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The toolbar include goes to slot 2, which leaves slot 1 for iv01; iv01 has no entry in
    // sViewsWithIds, so mapBindings finds it by its binding tag.
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPopularAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPopularAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (ViewToolbarBinding) bindings[2]
      , (ImageView) bindings[1]
      , (RecyclerView) bindings[3]
      );
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // iv01 is bound in executeBindings, so its tag is cleared here, like the root's.
    this.iv01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the only variable this binding accepts; it routes to setOnClickListener, and any
    // other id returns false.
    if (4 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // Bit 0x2 records the new listener, so the next executeBindings reapplies it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // The mask 0x6 covers a new listener (0x2) and a full invalidation (0x4), so a field-0-only
    // change (0x1) skips iv01. For example, after setOnClickListener the flags are 0x2, and 0x2 &
    // 0x6 is nonzero, so the listener is set.
    if ((dirtyFlags & 0x6L) != 0) {
            this.iv01.setOnClickListener(onClickListener);
    }
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
