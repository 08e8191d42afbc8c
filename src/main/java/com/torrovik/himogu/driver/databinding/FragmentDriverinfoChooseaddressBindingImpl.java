/*
 * Maps the inflated address-picking view tree into an array, passes the views to the parent
 * constructor and connects four clickable views to the presenter. Construction ends with
 * invalidateAll, which sets the full-rebind flag and requests a rebind. The next executeBindings
 * pass attaches one listener to each clickable view. Each listener carries a source id, and
 * _internalCallbackOnClick turns that id into a presenter call, reading mPresenter only when the
 * click happens.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.himogu.driver.R;

public class FragmentDriverinfoChooseaddressBindingImpl extends FragmentDriverinfoChooseaddressBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by resource id go to fixed slots 5 to 9 of the bindings array; slots 0
        // to 4 hold the root and the four clickable views, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.chooseaddress_input_ll, 6);
        sViewsWithIds.put(R.id.chooseaddress_et, 7);
        sViewsWithIds.put(R.id.mapview, 8);
        sViewsWithIds.put(R.id.PositionListView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback148;
    @Nullable
    public final android.view.View.OnClickListener mCallback149;
    @Nullable
    public final android.view.View.OnClickListener mCallback147;
    @Nullable
    public final android.view.View.OnClickListener mCallback150;

    public FragmentDriverinfoChooseaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 must cover every slot read below, the highest being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentDriverinfoChooseaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.baidu.mapapi.map.MapView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on the views found by tag are cleared once those views have their slots.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation.setTag(null);
        this.rechargeSelectTv.setTag(null);
        this.titleLeftIv.setTag(null);
        this.titleRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback149 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        // The second argument is the sourceId that _internalCallbackOnClick switches on:
        // mCallback147 carries 1 and is attached to titleLeftIv, so tapping that icon calls
        // toFinish.
        mCallback147 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback150 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        // This runs last, so the four listeners already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it instead of OR-ing it drops the
                // presenter bit, which executeBindings never tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit alone, even though
            // executeBindings then does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted. The cast throws ClassCastException for an object of another
        // type, and any other id returns false.
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.DriverInfoChooseAddressFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.DriverInfoChooseAddressFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is set and a rebind is requested, but the listeners stay the same, because
            // each click reads mPresenter afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a new bit that the next pass sees instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the pass after invalidateAll, since no other shown path
        // sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.myLocation.setOnClickListener(mCallback150);
            this.rechargeSelectTv.setOnClickListener(mCallback149);
            this.titleLeftIv.setOnClickListener(mCallback147);
            this.titleRight.setOnClickListener(mCallback148);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torrovik.himogu.driver.ui.mine.DriverInfoChooseAddressFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, a tap on any of the four views does nothing.
        if (presenterJavaLangObjectNull) {





            // The ids match the listener wiring: 1 titleLeftIv to toFinish, 2 titleRight to
            // toSave, 3 rechargeSelectTv to toFind, 4 myLocation to toLocation. An unknown id
            // matches no case and is ignored.
            switch(sourceId) {
                case 2: {
                    presenter.toSave();
                    break;
                }
                case 3: {
                    presenter.toFind();
                    break;
                }
                case 1: {
                    presenter.toFinish();
                    break;
                }
                case 4: {
                    presenter.toLocation();
                    break;
                }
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
