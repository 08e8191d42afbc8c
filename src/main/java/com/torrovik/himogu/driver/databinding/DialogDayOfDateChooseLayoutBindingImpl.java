/*
 * Sends clicks on the root of the day-of-date choose layout to presenter.toCancel(). The
 * constructor finds four views through mapBindings, creates one listener with source id 1, and
 * calls invalidateAll, so the next pass attaches it to mboundView0. The presenter is read only
 * when a click happens, so setting it later needs no view update. In mDirtyFlags, bit 0x2 marks a
 * presenter change and bit 0x4 a full rebind. setTitleName only stores its value.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class DialogDayOfDateChooseLayoutBindingImpl extends DialogDayOfDateChooseLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content, image and grid views have ids but no expressions, which puts them in slots
        // 1 to 3.
        sViewsWithIds.put(R.id.dialog_day_of_date_content, 1);
        sViewsWithIds.put(R.id.dialog_day_of_date_iv, 2);
        sViewsWithIds.put(R.id.dialog_day_of_date_gv, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback115;

    public DialogDayOfDateChooseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogDayOfDateChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes dialogDayOfDateContent, 3 becomes dialogDayOfDateGv and 2 becomes
        // dialogDayOfDateIv; slot 0 is the root.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (GridView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind uses 0x4 here because 0x1 and 0x2 are the flags of the two
                // variables.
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
        // Id 14 sets the title and 12 the presenter; other ids return false.
        if (14 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.dialog.DayOfDateChooseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.dialog.DayOfDateChooseDialog Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction and setPresenter the flags are 0x6, and 0x6 & 0x4 is
        // nonzero, so the root listener is set. Later presenter changes leave 0x2, which skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback115);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.torrovik.himogu.driver.dialog.DayOfDateChooseDialog presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With a null presenter, the click does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.toCancel();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
