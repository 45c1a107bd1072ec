/*
 * Connects the image-beauty screen's views to its three bindable variables and keeps them in sync
 * through a bit set of pending changes. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock and requests a rebind. invalidateAll instead sets a catch-all
 * bit that stands for every variable changing. executeBindings then takes and clears the flags,
 * derives from checkedIndex which edit icon to show and whether the edit panel is visible,
 * reapplies only the listeners whose bits are set, and finally lets the included toolbar binding
 * run its own pass.
 */
package com.prisanex.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ppbz.csjslgj.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class VbpActivityImageBeautyBindingImpl extends VbpActivityImageBeautyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Reserves twelve slots for located views; slot 0 is the root, and its included view_toolbar
    // goes into slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {8},
        new int[] {R.layout.view_toolbar});
    // Maps views that have ids but no expressions to slots 9 to 11, so mapBindings fills them as
    // well.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img_edit, 9);
    sViewsWithIds.put(R.id.seekbar, 10);
    sViewsWithIds.put(R.id.radiogroup, 11);
  }
  /**
   * Keeps the root ConstraintLayout from slot 0 so that its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public VbpActivityImageBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy once and returns the 12 slots, which the private constructor
    // then casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private VbpActivityImageBeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field, the included toolbar binding, which is observed as field 0.
    super(bindingComponent, root, 1
      , (ViewToolbarBinding) bindings[8]
      , (AppCompatImageView) bindings[2]
      , (AppCompatImageView) bindings[9]
      , (ConstraintLayout) bindings[1]
      , (AppCompatRadioButton) bindings[6]
      , (AppCompatRadioButton) bindings[3]
      , (AppCompatRadioButton) bindings[5]
      , (AppCompatRadioButton) bindings[4]
      , (RadioGroup) bindings[11]
      , (AppCompatSeekBar) bindings[10]
      , (TextView) bindings[7]
      );
    // Registers includeTitle as local field 0, so the toolbar's property changes come back through
    // onFieldChange.
    setContainedBinding(this.includeTitle);
    // Clears the placeholder tags that mapBindings used to locate these views, which frees the
    // tags for other uses.
    this.ivEditType.setTag(null);
    this.layoutEdit.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radiobuttonFour.setTag(null);
    this.radiobuttonOne.setTag(null);
    this.radiobuttonThree.setTag(null);
    this.radiobuttonTwo.setTag(null);
    this.tvOk.setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding and bind can find it
    // later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies every variable, including ones
    // still at their defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 appears in every mask in executeBindings (0x14,
        // 0x12 and 0x18), which makes any earlier bits redundant.
        mDirtyFlags = 0x10L;
    }
    // Invalidates the toolbar separately, because it keeps its own dirty state.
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
    // Counts pending work in the toolbar binding too, since executeBindings always runs it.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Uses the same ids the setters pass to notifyPropertyChanged; an unknown id returns false,
    // which tells the caller the variable does not belong to this layout.
    if (3 == variableId) {
      setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
    }
    else if (1 == variableId) {
      // Unboxes the Integer, so a null value for this id throws rather than being stored.
      setCheckedIndex((Integer) variable);
    }
    else if (4 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
    // Bit 0x2 reaches only the radio-button listener block (mask 0x12); notifyPropertyChanged
    // alerts observers of this binding, and requestRebind schedules executeBindings.
    this.mOnCheckedChangeListener = OnCheckedChangeListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setCheckedIndex(int CheckedIndex) {
    // Bit 0x4 drives every derived value in executeBindings through the 0x14 masks.
    this.mCheckedIndex = CheckedIndex;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    // Bit 0x8 reaches only the tvOk block (mask 0x18).
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the toolbar binding follows the same lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the includeTitle registered in the constructor.
        return onChangeIncludeTitle((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(ViewToolbarBinding IncludeTitle, int fieldId) {
    // Only fieldId 0 sets bit 0x1, and other ids return false so that no rebind follows; no mask
    // below tests 0x1, because the toolbar refreshes itself through executeBindingsOn.
    if (fieldId == 0) {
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
    // Copies and clears the flags under the lock, so a setter that runs during this pass leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each variable into a local once, so the whole pass works on one consistent snapshot.
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
    int checkedIndex = mCheckedIndex;
    View.OnClickListener onClickListener = mOnClickListener;
    boolean checkedIndexOne = false;
    boolean checkedIndexTwo = false;
    boolean checkedIndexOneOrTwo = false;
    boolean checkedIndexThree = false;
    boolean showEdit = false;
    int checkedIndexThreeImage = 0;
    int checkedIndexTwoImage = 0;
    int editImage = 0;
    int editVisibility = 0;

    // Runs when checkedIndex changed or everything was invalidated; the result sets 0x4000 and
    // 0x10000 for index 1, or 0x2000 and 0x8000 otherwise, and those bits gate the later steps so
    // that unneeded comparisons are skipped.
    if ((dirtyFlags & 0x14L) != 0) {
        checkedIndexOne = checkedIndex == 1;

            if((dirtyFlags & 0x14L) != 0) {
                if(checkedIndexOne) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
    }
    // Reached only when the index is not 1; bit 0x8000 then records whether the index is 2 (0x400)
    // or not (0x200).
    if ((dirtyFlags & 0xa000L) != 0) {
        checkedIndexTwo = checkedIndex == 2;

            if((dirtyFlags & 0x8000L) != 0) {
                if(checkedIndexTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // True for index 1 or 2.
        checkedIndexOneOrTwo = checkedIndexOne ? true : checkedIndexTwo;

            if((dirtyFlags & 0x14L) != 0) {
                if(checkedIndexOneOrTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
    }
    // Checks for 3 only when the index is neither 1 nor 2, and picks the icon when the index is
    // not 2: index 3 gives vbp_aa_sy_bhd, and index 0 or 4 gives vbp_aa_sy_ld.
    if ((dirtyFlags & 0xa00L) != 0) {
        checkedIndexThree = checkedIndex == 3;

            if((dirtyFlags & 0x200L) != 0) {
                if(checkedIndexThree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                checkedIndexThreeImage = checkedIndexThree ? R.mipmap.vbp_aa_sy_bhd : R.mipmap.vbp_aa_sy_ld;
            }
    }
    if ((dirtyFlags & 0x8000L) != 0) {
        // For any index other than 1, index 2 gives vbp_aa_sy_dbd and every other index takes the
        // icon chosen above.
        checkedIndexTwoImage = checkedIndexTwo ? R.mipmap.vbp_aa_sy_dbd : checkedIndexThreeImage;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // True only for indices 1, 2 or 3.
        showEdit = checkedIndexOneOrTwo ? true : checkedIndexThree;

            if((dirtyFlags & 0x14L) != 0) {
                if(showEdit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

        // Trace for index 3: not-1 sets 0x2000 and 0x8000, not-2 sets 0x200, not-1-or-2 sets
        // 0x800, and 3 then selects vbp_aa_sy_bhd, so the panel is VISIBLE with that icon; for
        // index 0 the panel is GONE and the icon falls back to vbp_aa_sy_ld.
        editVisibility = showEdit ? View.VISIBLE : View.GONE;
        editImage = checkedIndexOne ? R.mipmap.vbp_aa_sy_ld : checkedIndexTwoImage;
    }
    // Sets both views together whenever checkedIndex changed or everything was invalidated.
    if ((dirtyFlags & 0x14L) != 0) {
        this.ivEditType.setImageResource(editImage);
        this.layoutEdit.setVisibility(editVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
            // All four radio buttons share one listener; a null listener removes it, and with no
            // inverse listener a check is never written back into checkedIndex.
            CompoundButtonBindingAdapter.setListeners(this.radiobuttonFour, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radiobuttonOne, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radiobuttonThree, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radiobuttonTwo, onCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
            this.tvOk.setOnClickListener(onClickListener);
    }
        // Always runs, so the toolbar binding applies its own pending changes regardless of this
        // binding's flags.
        executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
