/*
 * Routes clicks on four views of the choose-time dialog to its presenter. The constructor maps
 * eleven slots, keeps slots 0 to 4 as local views and passes slots 5 to 10 to the superclass. It
 * then creates four click listeners, each tagged with a source id from 1 to 4 that comes back
 * through _internalCallbackOnClick. Dirty bit 0x2, set by invalidateAll, makes executeBindings
 * attach those listeners, while setPresenter sets bit 0x1. Each callback reads mPresenter when the
 * click happens, so a presenter set after attachment still receives clicks, and with no presenter
 * a click does nothing.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class OrderStatisticDialogChooseTimeBindingImpl extends OrderStatisticDialogChooseTimeBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the six views that have ids are listed, numbered 5 to 10; mapBindings fills the
        // root and slots 1 to 4 separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_setting_type, 5);
        sViewsWithIds.put(R.id.dialog_choose_starttime_button, 6);
        sViewsWithIds.put(R.id.dialog_choose_time_start, 7);
        sViewsWithIds.put(R.id.dialog_choose_time_button, 8);
        sViewsWithIds.put(R.id.dialog_choose_time_end, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback135;
    @Nullable
    public final android.view.View.OnClickListener mCallback133;
    @Nullable
    public final android.view.View.OnClickListener mCallback134;
    @Nullable
    public final android.view.View.OnClickListener mCallback132;

    public OrderStatisticDialogChooseTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the four clickable views in slots 1 to 4 and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderStatisticDialogChooseTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback133 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback134 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

	@Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setPresenter call that runs while
        // the views update sets its bit again instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit attaches listeners. A presenter change alone (0x1) needs no view work,
        // because the callbacks read mPresenter when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback132);
            this.mboundView2.setOnClickListener(mCallback133);
            this.mboundView3.setOnClickListener(mCallback134);
            this.mboundView4.setOnClickListener(mCallback135);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this does no harm because
                // executeBindings never acts on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout accepts; any other id returns false and leaves
        // everything unchanged.
        if (12 == variableId) {
            // A value of any other type throws ClassCastException here.
            setPresenter((com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in 0x1 so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 are told about the change before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and the click is ignored; in each case the click is
        // dropped when no presenter is set.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // presenter
                com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toDetamine();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // mboundView2 passes 0 and mboundView3 (case 3) passes 1 to the same
                    // toChooseTimeType method.
                    presenter.toChooseTimeType(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toChooseTimeType(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.torrovik.himogu.driver.dialog.OrderStatisticChooseTimeDialog presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toCancel();
                }
                break;
            }
        }
    }
}
