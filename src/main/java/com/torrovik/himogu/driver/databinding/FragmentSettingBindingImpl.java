/*
 * Connects the settings screen layout to a SettingFragment presenter, turning taps on twelve views
 * into presenter calls and keeping the included title binding current. The constructor gathers the
 * views through mapBindings using the static include and id tables, hands base-class views to the
 * superclass, builds twelve click callbacks tagged with source ids 1 to 12, and calls
 * invalidateAll so the first executeBindings pass attaches them all. Clicks come back through
 * _internalCallbackOnClick, which reads mPresenter at that moment and drops the click while it is
 * null. The setters and executeBindings share mDirtyFlags and change it only inside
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
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.torrovik.himogu.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: the include inside the root at index 0 puts the title binding at 13,
        // and views found by id fill 14 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {13},
            new int[] {com.torrovik.himogu.driver.R.layout.content_title});
        // Indices here must match the casts in the constructor: 14 and 16 are the two labels, 15
        // and 17 the two switches, 18 to 20 the version views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_tuisong, 14);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.sw_tuisong, 15);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.tv_float_window, 16);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.sw_float_window, 17);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.setting_version_title, 18);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.setting_version, 19);
        sViewsWithIds.put(com.torrovik.himogu.driver.R.id.setting_version_new, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]; none of these appear in sViewsWithIds, and all but the
     * root mboundView0 exist here to receive click listeners.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback158;
    @Nullable
    public final android.view.View.OnClickListener mCallback156;
    @Nullable
    public final android.view.View.OnClickListener mCallback154;
    @Nullable
    public final android.view.View.OnClickListener mCallback162;
    @Nullable
    public final android.view.View.OnClickListener mCallback152;
    @Nullable
    public final android.view.View.OnClickListener mCallback160;
    @Nullable
    public final android.view.View.OnClickListener mCallback159;
    @Nullable
    public final android.view.View.OnClickListener mCallback157;
    @Nullable
    public final android.view.View.OnClickListener mCallback155;
    @Nullable
    public final android.view.View.OnClickListener mCallback153;
    @Nullable
    public final android.view.View.OnClickListener mCallback163;
    @Nullable
    public final android.view.View.OnClickListener mCallback161;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-entry array from the root's view tags and the static tables; the
        // next constructor reads views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for title; base-class views come from
        // indices settingAbout 11, settingLaw 10, settingOrderAllowRob 4, settingOrderAllowSend 2
        // and title 13.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[15]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings read to locate each bound view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // These four views are base-class fields that also receive click listeners in executeBindings(), so
        // their tags are cleared here as well.
        this.settingAbout.setTag(null);
        this.settingLaw.setTag(null);
        this.settingOrderAllowRob.setTag(null);
        this.settingOrderAllowSend.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback158 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 7);
        mCallback156 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 5);
        mCallback154 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 3);
        mCallback162 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 11);
        mCallback152 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 9);
        mCallback159 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 8);
        mCallback157 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 6);
        mCallback155 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 4);
        mCallback153 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 12);
        mCallback161 = new com.torrovik.himogu.driver.generated.callback.OnClickListener(this, 10);
        // Starts fully dirty, so the first executeBindings() pass attaches all twelve listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 alone; since executeBindings acts only on 0x4 and runs the
        // title on every pass, dropping 0x1 and 0x2 loses nothing.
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
            setPresenter((com.torrovik.himogu.driver.ui.mine.SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the presenter marks 0x2, but executeBindings() re-attaches listeners only on 0x4. Clicks pick up
     * the new presenter because they read mPresenter when they fire.
     */
    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.SettingFragment Presenter) {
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
        // Listeners are attached only when 0x4 is set through invalidateAll; after setPresenter
        // alone dirtyFlags is 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairings by source id: 1 mboundView1, 2 settingOrderAllowSend, 3 mboundView3, 4
            // settingOrderAllowRob, 5 to 9 mboundView5 to mboundView9, 10 settingLaw, 11
            // settingAbout, 12 mboundView12.
            this.mboundView1.setOnClickListener(mCallback152);
            this.mboundView12.setOnClickListener(mCallback163);
            this.mboundView3.setOnClickListener(mCallback154);
            this.mboundView5.setOnClickListener(mCallback156);
            this.mboundView6.setOnClickListener(mCallback157);
            this.mboundView7.setOnClickListener(mCallback158);
            this.mboundView8.setOnClickListener(mCallback159);
            this.mboundView9.setOnClickListener(mCallback160);
            this.settingAbout.setOnClickListener(mCallback162);
            this.settingLaw.setOnClickListener(mCallback161);
            this.settingOrderAllowRob.setOnClickListener(mCallback155);
            this.settingOrderAllowSend.setOnClickListener(mCallback153);
        }
        // Runs the title binding's pending work on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 12 match no case, so such a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter drops the click; every case repeats this check on its own local
                // copy.
                if (presenterJavaLangObjectNull) {
                    // Ids 1 and 2, from mboundView1 and the settingOrderAllowSend image, both make
                    // this same call with true.
                    presenter.toSettingOrder(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toSettingOrder(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Ids 3 and 4, from mboundView3 and the settingOrderAllowRob image, both make
                    // this same call with false.
                    presenter.toSettingOrder(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toSettingOrder(false);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Ids 5 to 9 come from mboundView5 to mboundView9 in order, and each calls one
                    // no-argument presenter method.
                    presenter.toChangePasswd();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toSuggestion();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toOptimizedUse();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.cancellation();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toVersion();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 10 comes from the settingLaw text view.
                    presenter.toLaw();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 11 comes from the settingAbout text view.
                    presenter.toAbout();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.torrovik.himogu.driver.ui.mine.SettingFragment presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Id 12 comes from mboundView12, the last listener attached in
                    // executeBindings.
                    presenter.toCancel();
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
