/*
 * Ties the three setting buttons of the optimize-use screen to its presenter. The constructor
 * creates three click callbacks with source ids 1 to 3, and executeBindings attaches them on a
 * full refresh. _internalCallbackOnClick then maps each id to a presenter method. setPresenter and
 * changes in the included title binding only set dirty bits, because no view here reads the
 * presenter; it is looked up when a click arrives. executeBindings also runs the included title
 * binding's own updates.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class FragmentOptimizeUseBindingImpl extends FragmentOptimizeUseBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the root at slot 0 includes content_title, whose binding goes into slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {4},
            new int[] { R.layout.content_title});
        // Text views with ids but no expressions fill slots 5 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.tv_set_ignore_battery, 7);
        sViewsWithIds.put(R.id.tv_3, 8);
        sViewsWithIds.put(R.id.tv_set_always_location, 9);
        sViewsWithIds.put(R.id.tv_4, 10);
        sViewsWithIds.put(R.id.tv_set_background_open, 11);
        sViewsWithIds.put(R.id.tv_5, 12);
        sViewsWithIds.put(R.id.tv_set_background_run, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback146;
    @Nullable
    public final android.view.View.OnClickListener mCallback144;
    @Nullable
    public final android.view.View.OnClickListener mCallback145;

    public FragmentOptimizeUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentOptimizeUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the ignore-battery button is slot 1,
        // always-location slot 2 and background-open slot 3. The local field count of 1 covers the
        // included title binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the bound buttons and root are cleared once mapBindings has used them to find
        // the views.
        this.btSetAlwaysLocation.setTag(null);
        this.btSetBackgroundOpen.setTag(null);
        this.btSetIgnoreBattery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback144 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh; assigning it also replaces the all-ones
                // start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 (presenter) is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 12: presenter
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.OptimizedUseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.OptimizedUseFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new presenter starts a rebind that changes
            // no views; clicks pick up the new presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding Title, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means any property of the included title binding; bit 0x1 only
                    // keeps hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter sets during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full refresh attaches listeners. The ignore-battery button gets id 1
        // (ignoreBatterySetting), the always-location button id 2 (openSetting) and the
        // background-open button id 3 (openSetting).
        if ((dirtyFlags & 0x4L) != 0) {

            this.btSetAlwaysLocation.setOnClickListener(mCallback145);
            this.btSetBackgroundOpen.setOnClickListener(mCallback146);
            this.btSetIgnoreBattery.setOnClickListener(mCallback144);
        }
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 3 both call openSetting; if the presenter is null, any click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                com.torrovik.himogu.driver.ui.mine.OptimizedUseFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.ignoreBatterySetting();
                }
                break;
            }
            case 2: {
                // presenter
                com.torrovik.himogu.driver.ui.mine.OptimizedUseFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openSetting();
                }
                break;
            }
            case 3: {
                // presenter
                com.torrovik.himogu.driver.ui.mine.OptimizedUseFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
