/*
 * Concrete binding for the location view. It maps four slots and hands all of them to the
 * superclass, with slot 0, the root, becoming serviceOrderLocation. With no expressions to
 * evaluate, executeBindings only clears the dirty flag. setPresenter stores the activity without
 * marking anything dirty or notifying observers, so setting a presenter never triggers view work.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class ServiceOrderLocationViewBindingImpl extends ServiceOrderLocationViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3; slot 0 is the root, which the constructor passes on as
        // serviceOrderLocation.
        sViewsWithIds.put(R.id.service_order_driver_content, 1);
        sViewsWithIds.put(R.id.service_order_location_text, 2);
        sViewsWithIds.put(R.id.service_order_driver_location, 3);
    }
    /**
     * -1 reports pending bindings until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ServiceOrderLocationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ServiceOrderLocationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through serviceOrderLocation; its tag is cleared before setRootTag
        // attaches this binding.
        this.serviceOrderLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                // Nothing reads 0x2 except hasPendingBindings, and executeBindings clears it.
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
        // Id 12 is the presenter; any other id returns false.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.order.ServiceOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.order.ServiceOrderActivity Presenter) {
        // Only stores the activity: no dirty bit, no notifyPropertyChanged and no rebind request
        // follow.
        this.mPresenter = Presenter;
    }
}
