/*
 * Wires four click sources in the order filter dialog to methods on an OrderFilterDialog
 * presenter. Each source gets its own OnClickListener from the callback package, created once with
 * a source id from 1 to 4. A click comes back through _internalCallbackOnClick with that id, which
 * reads mPresenter at that moment and calls toCancel, toRechange or toDatermine. Listeners are
 * attached only when executeBindings sees the full-refresh bit 0x4, which the constructor sets
 * through invalidateAll. setPresenter sets bit 0x2 and requests a rebind, but the listeners need
 * no change since the presenter is read per click.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.dialog.OrderFilterDialog;

public class LayoutOrderFilterDialogBindingImpl extends LayoutOrderFilterDialogBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 6 to 16; slots 0 to 5 are found by mapBindings through
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.order_filter_time, 6);
        sViewsWithIds.put(R.id.order_filter_time_today, 7);
        sViewsWithIds.put(R.id.order_filter_time_week, 8);
        sViewsWithIds.put(R.id.order_filter_time_month, 9);
        sViewsWithIds.put(R.id.order_filter_time_threemonth, 10);
        sViewsWithIds.put(R.id.filter_type_immediately, 11);
        sViewsWithIds.put(R.id.filter_type_appointment, 12);
        sViewsWithIds.put(R.id.filter_type_rent_dayh, 13);
        sViewsWithIds.put(R.id.filter_type_rent_day, 14);
        sViewsWithIds.put(R.id.filter_type_receive, 15);
        sViewsWithIds.put(R.id.filter_type_send, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback85;
    @Nullable
    public final View.OnClickListener mCallback86;
    @Nullable
    public final View.OnClickListener mCallback83;
    @Nullable
    public final View.OnClickListener mCallback84;

    public LayoutOrderFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutOrderFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not by number: slot 12 becomes
        // filterTypeAppointment and slot 11 filterTypeImmediately.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            );
        this.chooseDateCancel.setTag(null);
        this.chooseDateDetermine.setTag(null);
        // The root, the text views in slots 1 and 5 and the container in slot 2 have no field in
        // the base class, so they are kept here; slot 2 gets no listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        // Must follow listener creation, because the pass it schedules attaches these fields and
        // would attach null before them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 14 goes to setTitleName and 12 to setPresenter, the same 12 that setPresenter
        // notifies; any other id returns false to tell the caller this layout has no such
        // variable.
        if (14 == variableId) {
            setTitleName((String) variable);
        }
        else if (12 == variableId) {
            // A wrong type throws ClassCastException; null is accepted and turns every click into
            // a no-op.
            setPresenter((com.torrovik.himogu.driver.dialog.OrderFilterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OrderFilterDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only the presenter bit, which executeBindings does not test, so a pass
            // triggered by this alone attaches nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        // Only stored: no dirty bit, notification or rebind follows.
        this.mTitleName = TitleName;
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
        // Only the full-refresh bit attaches listeners; the same four objects are reused, so a
        // repeated pass sets identical listeners again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chooseDateCancel.setOnClickListener(mCallback84);
            this.chooseDateDetermine.setOnClickListener(mCallback85);
            this.mboundView1.setOnClickListener(mCallback83);
            this.mboundView5.setOnClickListener(mCallback86);
        }
    }
    // callback dispatch by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call below use the same reference.
        com.torrovik.himogu.driver.dialog.OrderFilterDialog presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Example: tapping chooseDateDetermine fires the listener made with id 3, so the chain
        // reaches toDatermine; ids outside 1 to 4 fall through and do nothing.
        if (sourceId == 1) {
            if (presenterJavaLangObjectNull) {
                presenter.toCancel();
            }
        }
        else if (sourceId == 2) {
            if (presenterJavaLangObjectNull) {
                presenter.toRechange();
            }
        }
        else if (sourceId == 3) {
            if (presenterJavaLangObjectNull) {
                presenter.toDatermine();
            }
        }
        else if (sourceId == 4) {
            if (presenterJavaLangObjectNull) {
                presenter.toCancel();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
