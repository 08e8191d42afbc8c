/*
 * Concrete binding for the net setting layout that turns taps on the cancel and confirm texts into
 * calls on the presenter. Two listener objects are built in the constructor with source ids 1 and
 * 2 and attached in the first binding pass. Each tap comes back through _internalCallbackOnClick,
 * which reads mPresenter at that moment and calls toCancel or toDetamine. Because the presenter is
 * read on each click, setPresenter causes no view update.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.index.NetSettingActivity;

public class ActivityNetsettingBindingImpl extends ActivityNetsettingBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 and 5 come from ids. Slots 0 to 3 are the root, an inner LinearLayout and
        // the two clickable texts, found by binding tag.
        sViewsWithIds.put(R.id.order_service_img, 4);
        sViewsWithIds.put(R.id.order_service_title, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityNetsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5.
        this(bindingComponent, root, (ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds)));
    }

    public ActivityNetsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]
        );
        this.chooseDateCancel.setTag(null);
        this.chooseDateDetermine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // The callback fields are final, so they must be assigned here. They are assigned before
        // invalidateAll so the pass it requests never attaches a null listener. The second
        // constructor argument is the source id that _internalCallbackOnClick switches on.
        mCallback12 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);

        mCallback13 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable 12 is accepted; a value that is not a NetSettingActivity throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setPresenter((NetSettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable NetSettingActivity presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 is tested, because the listeners never depend on the presenter's value. After
        // setPresenter alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is reattached; the
        // listeners are set on the pass after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.chooseDateCancel.setOnClickListener(mCallback12);
            this.chooseDateDetermine.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback12, which is attached to chooseDateCancel.
            case 1: {
                // presenter.toCancel()
                boolean presenterJavaLangObjectNull = false;

                // Copied once so the null test and the call use the same reference even if
                // setPresenter runs in between; with a null presenter the tap does nothing.
                com.torrovik.himogu.driver.ui.index.NetSettingActivity presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCancel();
                }
                break;
            }
            // Source id 2 belongs to mCallback13 on chooseDateDetermine; any other id matches no
            // case and is ignored.
            case 2: {
                // presenter.toDetamine()
                boolean presenterJavaLangObjectNull = false;

                com.torrovik.himogu.driver.ui.index.NetSettingActivity presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toDetamine();
                }
                break;
            }
        }
    }
    // callback impls
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
      flag mapping end*/
}
