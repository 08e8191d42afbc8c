/*
 * Concrete binding for the news detail screen. It maps six slots: slot 0 is the root, slots 1 and
 * 2 are the left image and right text, and slots 3 to 5 are found by id. setClick sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings reads and clears the bits under a lock, and if
 * either is set it attaches the current listener to both title views.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout contains no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.news_detail_time, 4);
    sViewsWithIds.put(R.id.news_detail_content, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a six-element array matching slots 0 to 5.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable local fields, so onFieldChange has nothing to handle and always returns
      // false.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 carry binding expressions and were located by tag, so their tags are
        // cleared; slots 3 to 5 were found by id.
        this.titleLeftIv.setTag(null);
        this.titleRight.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings assigns the listener, even if it is still null.
    invalidateAll();

  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: click
        if (4 == variableId) {
            // Only id 4 is accepted; any other id returns false.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Notifies observers of id 4 and schedules a rebind that attaches the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-invalidation bit only.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a listener set during this pass also sets a fresh
        // bit and is applied again next pass.
        android.view.View.OnClickListener click = mClick;
        // Mask 0x3 covers both bits; for example, setClick(l) sets 0x1, 0x1 & 0x3 is nonzero, and
        // both views get l, while a null listener removes their listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleLeftIv.setOnClickListener(click);
            this.titleRight.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
