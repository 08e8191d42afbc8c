/*
 * Connects the four clickable views of the time-choice layout to a ChooseTimeDialog presenter.
 * Construction finds the views, makes four click listeners with source ids 1 to 4, and calls
 * invalidateAll, whose flag 1 makes the next executeBindings attach them. Clicks go to
 * _internalCallbackOnClick, which dispatches on source id to toCancel, toChooseTimeType(0),
 * toChooseTimeType(1) or toDetamine. It uses whatever presenter is set at click time and does
 * nothing when none is.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.ChooseTimeDialog;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogChooseTimeBindingImpl extends DialogChooseTimeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The six id-bearing views take slots 5 to 10. Slots 1 to 4 hold the clickable views and
        // slot 0 the root, so mapBindings is sized 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_setting_type, 5);
        sViewsWithIds.put(R.id.dialog_choose_starttime_button, 6);
        sViewsWithIds.put(R.id.dialog_choose_time_start, 7);
        sViewsWithIds.put(R.id.dialog_choose_time_button, 8);
        sViewsWithIds.put(R.id.dialog_choose_time_end, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * mCallback6 to mCallback9 carry source ids 1 to 4 in that order; the ids, not the field
     * names, select the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback9;

    public DialogChooseTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogChooseTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass parameter order: starttime button from slot 6, then time
        // button 8, end 9, start 7, order type 5 and viewpager 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ViewPager) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        // Runs last, so the rebind it schedules finds every listener field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the presenter variable, the same id setPresenter announces. Any other id
        // returns false, telling the caller the value was not applied.
        if (12 == variableId) {
            setPresenter((ChooseTimeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ChooseTimeDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0 records a presenter change, but executeBindings only checks flag 1; clicks
            // pick up the new presenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change arriving mid-execution
            // raises new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches listeners. For example, after setPresenter alone
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ChooseTimeDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull;
                // The presenter is read once into a local, so the null test and the call use the
                // same reference.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Source 2 asks for time type 0, and source 3 below asks for type 1.
                    presenter.toChooseTimeType(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ChooseTimeDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toChooseTimeType(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ChooseTimeDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Source 1, the ImageView mboundView1, calls toCancel.
                    presenter.toCancel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ChooseTimeDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Source 4, the TextView mboundView4, calls toDetamine.
                    presenter.toDetamine();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
