/*
 * Concrete binding for the news screen. It maps eight view slots from the inflated tree: slot 4 is
 * the included content_title and slots 5 to 7 are the three TextViews found by id. Clicks on the
 * three row layouts go through one callback that picks toNotice, toSystemNews or toPayNews on the
 * current presenter by source id. Setters and change callbacks set bits in mDirtyFlags under a
 * lock. executeBindings takes and clears those bits, attaches the click listeners on a full
 * invalidation, and always runs the title binding's own bindings.
 */
package com.torrovik.himogu.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.generated.callback.OnClickListener;

public class FragmentNewsBindingImpl extends FragmentNewsBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the eight binding slots; setIncludes on slot 0 says the root view holds the
    // include, which lands in slot 4 with layout content_title.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"content_title"},
            new int[] {4},
            new int[] {R.layout.content_title});
    // Slots 6 and 7 hold the system-news and pay-news views, which is why the constructor passes
    // bindings[7] for newsPaynewsBridge and bindings[6] for newsSystemnewsBridge.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_notice_bridge, 5);
    sViewsWithIds.put(R.id.news_systemnews_bridge, 6);
    sViewsWithIds.put(R.id.news_paynews_bridge, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout mboundView1;
  @NonNull
  public final android.widget.RelativeLayout mboundView2;
  @NonNull
  public final android.widget.RelativeLayout mboundView3;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback89;
  @Nullable
  public final android.view.View.OnClickListener mCallback87;
  @Nullable
  public final android.view.View.OnClickListener mCallback88;

  public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view and fills an eight-element array indexed by the slots
      // declared above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field, the included title binding as field 0, which is the id onFieldChange
      // handles.
      super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.torrovik.himogu.driver.databinding.ContentTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding used to locate these untagged-by-id views, once they
        // are captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
    // Stores this binding on the root view so a later bind on the same view returns it.
    setRootTag(root);
    // listeners
    mCallback89 = new OnClickListener(this, 3);
    mCallback87 = new OnClickListener(this, 1);
    mCallback88 = new OnClickListener(this, 2);
    // Leaves only bit 0x4 pending, so the first executeBindings attaches all three click
    // listeners.
    invalidateAll();

  }
  /**
   * This method is from interface {@link OnClickListener.Listener}.
   * Invoked from android.databinding callbacks
   * @param sourceId Source of the call, if there are several sources for the same method
   * @param callbackArg_0 View parameter to method OnClickListener
   */
@Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.torrovik.himogu.driver.ui.mine.NewsFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // A click with no presenter set does nothing; for example, tapping mboundView2 arrives as
        // source id 2 and calls toSystemNews only when a presenter is present.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.toNotice();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.toSystemNews();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.toPayNews();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the presenter's so the caller knows the variable was
        // not accepted.
        boolean variableSet = true;
        // 12: presenter
        if (12 == variableId) {
            setPresenter((com.torrovik.himogu.driver.ui.mine.NewsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.torrovik.himogu.driver.ui.mine.NewsFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter is read when a click happens, not here, so its bit does not change
            // which listeners executeBindings attaches.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers registered for id 12.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; the included title is invalidated separately on
            // the next line.
            mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any dirty bit or the included title still
            // has bindings to run.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title registered in the constructor; any other id
                // is ignored.
                return onChangeTitle((com.torrovik.himogu.driver.databinding.ContentTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torrovik.himogu.driver.databinding.ContentTitleBinding TitleObj, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the title as changed; executeBindings runs the title's bindings on
                    // every pass anyway.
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
            // Taking and clearing the flags under the lock means bits set while binding runs stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners never change, so they are attached only on a full invalidation (bit 0x4), not
        // on presenter or title changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback87);
            this.mboundView2.setOnClickListener(mCallback88);
            this.mboundView3.setOnClickListener(mCallback89);
        }
        // Runs the child title binding after this one's own work on every pass.
        ViewDataBinding.executeBindingsOn(title);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner down to the included title binding as well.
    title.setLifecycleOwner(lifecycleOwner);
  }
}
