/*
 * Connects the about-settings layout to a SettingAboutFragment presenter: it maps the inflated
 * views into fields, keeps the included title binding in step, and turns clicks on five views into
 * presenter calls. The constructor gathers views through mapBindings using the two static tables,
 * builds five click callbacks tagged with source ids 1 to 5, and calls invalidateAll. That leaves
 * only the 0x4 bit set, so the first executeBindings pass attaches every callback to its view,
 * while later passes without 0x4 only forward to the title binding. A click arrives in
 * _internalCallbackOnClick with its source id, reads mPresenter at that moment and does nothing
 * while it is null. The setters and executeBindings share mDirtyFlags and change it only inside
 * synchronized(this).
 */
package com.torrovik.himogu.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so each OnClickListener built with this instance
 * routes its click back into _internalCallbackOnClick along with its source id.
 */
public class FragmentSettingAboutBindingImpl extends FragmentSettingAboutBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in the bindings array: the include sits inside the view at index 0, the
        // root mboundView0, and its binding fills index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {6},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        // Views found by resource id fill indices 7 to 11, and the constructor casts from those
        // same indices, so numbers here and there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_current_version, 7);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.version, 8);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.driverinfo_phone_tv, 9);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.office_web_tv, 10);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_keFu_call, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback37;
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;

    public FragmentSettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 12-entry Object[] filled from the root's view tags and the two
        // static tables; the second constructor reads it purely by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the title binding, which
        // onFieldChange handles; the remaining arguments are views cast from fixed indices of
        // bindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings read to locate each bound view.
        this.driverinfoAddressLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback38 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings() pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, dropping 0x1 and 0x2; nothing is lost because
        // executeBindings acts only on 0x4 and runs the title on every pass.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Invalidates the included title as well, so one call refreshes the header too.
        title.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or the title still has work; the title check
        // runs outside the lock.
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
        // Only variable id 12, the presenter, is accepted; any other id leaves state untouched and
        // returns false, and a non-null value of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.SettingAboutFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is stored before the flag is set. executeBindings() attaches listeners only on 0x4, so
     * changing the presenter does not re-attach them. Clicks read mPresenter at click time, so the
     * new value takes effect on the next click anyway.
     */
    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.SettingAboutFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 12 matches the one setVariable accepts, so observers of this binding's presenter
        // property hear of the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true, telling the caller a rebind is needed;
        // other field ids are ignored.
        if (fieldId == 0) {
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
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x4 is set; after setPresenter alone dirtyFlags is 0x2,
        // 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.driverinfoAddressLl.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
        }
        // Runs the title binding's pending work on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values 1 to 5 come from the callbacks built in the constructor; any other value
        // matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingAboutFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With a null presenter the click is dropped.
                if (presenterJavaLangObjectNull) {
                    // call only when the phone view and its text are present
                    if (this.driverinfoPhoneTv != null) {
                        this.driverinfoPhoneTv.getText();
                        if (this.driverinfoPhoneTv.getText() != null) {
                            this.driverinfoPhoneTv.getText().toString();
                            // Sends the phone view's text as it reads at click time, although the
                            // click itself came from driverinfoAddressLl.
                            presenter.toCall(this.driverinfoPhoneTv.getText().toString());
                        }
                    }
                }
                break;
            }
            // Cases 2 to 5 serve mboundView2 to mboundView5 in order, each calling one no-argument
            // presenter method after the same null check.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingAboutFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.OfficeWeb();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingAboutFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.keFuCall();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingAboutFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.driverClause();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingAboutFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.conceal();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
