/*
 * Implements the change-distance dialog binding. Fourteen views are mapped from the root, and
 * three of them (distanceHint, chooseDateCancel, chooseDateDetermine) get click callbacks that
 * forward to the presenter. Each callback carries a source id; on a tap, _internalCallbackOnClick
 * reads the current presenter and picks the method by that id. Listeners are attached on the full
 * rebind that the constructor triggers. setPresenter only swaps the field and sets a dirty bit,
 * because every click looks the presenter up afresh.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogOrderServiceChangedistanceBindingImpl extends DialogOrderServiceChangedistanceBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 hold views found by id. Slots 0 to 4 are the root and the four tagged
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_service_title, 5);
        sViewsWithIds.put(R.id.ll1, 6);
        sViewsWithIds.put(R.id.changeBegin, 7);
        sViewsWithIds.put(R.id.change_distance_old_tv, 8);
        sViewsWithIds.put(R.id.changeEnd, 9);
        sViewsWithIds.put(R.id.ll2, 10);
        sViewsWithIds.put(R.id.ll, 11);
        sViewsWithIds.put(R.id.change_distance_new_et, 12);
        sViewsWithIds.put(R.id.change_distance_new_Company, 13);
    }
    // flag 0 (0x1L): presenter changed, flag 1 (0x2L): full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback28;
    @Nullable
    public final View.OnClickListener mCallback29;
    @Nullable
    public final View.OnClickListener mCallback27;

    public DialogOrderServiceChangedistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, one for each index the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogOrderServiceChangedistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field order, not slot order: changeBegin comes
        // from slot 7 and content from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.chooseDateCancel.setTag(null);
        this.chooseDateDetermine.setTag(null);
        this.content.setTag(null);
        this.distanceHint.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 3);
        mCallback27 = new OnClickListener(this, 1);
        // This must come after the callbacks are built, because the pass it schedules attaches
        // them.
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
        // Id 12 is the only variable this layout takes; any other id returns false.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.OrderServiceChangeDistanceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.OrderServiceChangeDistanceDialog Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter bit is recorded, but executeBindings tests only 0x2, so a new
            // presenter does not reattach listeners. The callbacks already read the field on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        java.lang.Object object,
        int fieldId
    ) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit counts here. After setPresenter alone dirtyFlags is 0x1, and
        // 0x1 & 0x2 = 0, so the views keep their existing callbacks.
        if ((dirtyFlags & 0x2L) != 0) {

            this.chooseDateCancel.setOnClickListener(mCallback28);
            this.chooseDateDetermine.setOnClickListener(mCallback29);
            this.distanceHint.setOnClickListener(mCallback27);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once gives a single value for both the null check and the call.
        com.torrovik.himogu.driver.dialog.OrderServiceChangeDistanceDialog presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Tapping chooseDateDetermine fires mCallback29 with id 3, which calls toDetamine. An
            // id outside 1 to 3 does nothing, and a null presenter swallows every tap.
            switch(sourceId) {
                case 2: {
                    presenter.toCancel();
                    break;
                }
                case 3: {
                    presenter.toDetamine();
                    break;
                }
                case 1: {
                    presenter.toUseHintDistance();
                    break;
                }
            }
        }
    }
}
