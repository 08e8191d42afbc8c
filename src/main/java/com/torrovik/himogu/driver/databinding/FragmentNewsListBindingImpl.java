/*
 * Connects the news-list layout to three variables (title text, presenter, edit flag). Each setter
 * records a change as a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under a lock and updates only the views whose mask matches. The included
 * load-error layout is a child binding: it is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one. Clicks on the left and right title views reach
 * _internalCallbackOnClick with source ids 1 and 2.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the child at slot 4 (the FrameLayout) holds the included
        // layout_loaderror, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"layout_loaderror"},
            new int[] {5},
            new int[] { R.layout.layout_loaderror});
        // Views found only by id, with no expressions: swipeRefreshLayout, listview and nodata
        // land in slots 6, 7 and 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.listview, 7);
        sViewsWithIds.put(R.id.nodata, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView4;
    /**
     * Click handlers for the left and right title views, carrying source ids 1 and 2; they are
     * created in the constructor and attached in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public FragmentNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included loaderror binding,
        // whose changes come back through onFieldChange. The array indexes must match the static
        // tables, for example the list view at slot 7.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[7]
            , (com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleLeftIv.setTag(null);
        this.titleRight.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces the all-ones start value. 0x10 alone is a
                // full refresh, because every view update in executeBindings tests a mask that
                // contains it (0x18, 0x10, 0x12).
                mDirtyFlags = 0x10L;
        }
        loaderror.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or the included binding still has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loaderror.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends the value to the typed setter for id 14, 12 or 10; any other id changes nothing
        // and returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 14: titleName, 12: presenter, 10: isEdit
        if (14 == variableId) {
            setTitleName((String) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.NewsListFragment) variable);
        }
        else if (10 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // observers, then schedule a rebind; the title name uses bit 0x2.
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.NewsListFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x4; the presenter is read only when a click
            // arrives, so a new one is used from the next click on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loaderror.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoaderror((com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoaderror(com.torrovik.himogu.driver.databinding.LayoutLoaderrorBinding Loaderror, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            // Field id 0 stands for any property of the included binding; bit 0x1 keeps
            // hasPendingBindings true until the next pass clears it.
            synchronized(this) {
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
            // Copying and clearing in one locked step means bits set by a setter that runs
            // meanwhile stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = this.mTitleName;
        java.lang.Boolean isEdit = this.mIsEdit;
        java.lang.String titleTvStringCancel = null;
        boolean isEditAndIsEdit = false;
        android.graphics.drawable.Drawable titleLeftIvAndroidDrawableTopValueAndroidGraphicsDrawableDrawableComTvStringEdit = null;

        // Mask 0x18 is the edit flag (0x8) or a full refresh (0x10); safeUnbox turns a null
        // Boolean into false. Example: after setIsEdit(true) only 0x8 is set, so the left view is
        // redrawn, while 0x8 & 0x10 and 0x8 & 0x12 are zero, so listeners and title text stay as
        // they are.
        if ((dirtyFlags & 0x18L) != 0) {
                // read isEdit
                isEditAndIsEdit = safeUnbox(isEdit);
            if((dirtyFlags & 0x18L) != 0) {
                if(isEditAndIsEdit) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isEdit ? "取消" : ""
                titleTvStringCancel = ((isEditAndIsEdit) ? ("取消") : (""));

            // read isEdit ? null : @drawable/go_left
            titleLeftIvAndroidDrawableTopValueAndroidGraphicsDrawableDrawableComTvStringEdit = ((isEditAndIsEdit) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleLeftIv.getContext(), R.drawable.go_left)));
        }

        // With edit off the left view shows the go_left drawable and empty text; with edit on it
        // shows the fixed label and no drawable.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleLeftIv, titleLeftIvAndroidDrawableTopValueAndroidGraphicsDrawableDrawableComTvStringEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLeftIv, titleTvStringCancel);
        }
        // Listeners are attached only on a full refresh and need no update later, since the
        // presenter is looked up at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleLeftIv.setOnClickListener(mCallback30);
            this.titleRight.setOnClickListener(mCallback31);
        }
        // Mask 0x12 is the title-name bit or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleName);
        }
        executeBindingsOn(loaderror);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls toFinish and id 2 calls toEdit on the current presenter; if the
        // presenter is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // Presenter
                com.torrovik.himogu.driver.ui.mine.NewsListFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toFinish();
                }
                break;
            }
            case 2: {
                // Presenter
                com.torrovik.himogu.driver.ui.mine.NewsListFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toEdit();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loaderror
        flag 1 (0x2L): titleName
        flag 2 (0x4L): presenter
        flag 3 (0x8L): isEdit
        flag 4 (0x10L): null
        flag 5 (0x20L): isEdit false
        flag 6 (0x40L): isEdit true
        flag 7 (0x80L): isEdit false
        flag 8 (0x100L): isEdit true
    flag mapping end*/
}
