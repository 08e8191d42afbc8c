/*
 * Declares the binding for the layout fragment_driver_license_dl: public final references to its
 * views, the binding of the included title layout, and two bindable variables (a Boolean editable
 * flag and the DriverLicenseDLFragment that receives clicks). Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given. The result is cast to this type, and the
 * concrete subclass supplies the behaviour. The variable setters are abstract, so the subclass
 * decides whether a new value schedules a rebind; the getters return the stored fields.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment;

public abstract class FragmentDriverLicenseDlBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setEditenable and is returned by getEditenable; it stays null
     * until a value is set.
     */
    @Nullable
    @Bindable
    public Boolean mEditable;
    /**
     * Object whose methods the click handlers call; it is null until setFragment runs, and the
     * handlers read it only when a click happens.
     */
    @Nullable
    @Bindable
    public DriverLicenseDLFragment mFragment;

    @NonNull
    public final EditText etDriverLicenseRecord;

    @NonNull
    public final ImageView ivDriverLicenseBack;

    @NonNull
    public final ImageView ivDriverLicenseFront;

    @NonNull
    public final LinearLayout llBackCameraIcon;

    @NonNull
    public final LinearLayout llDriverLicense;

    @NonNull
    public final LinearLayout llDriverLicenseBack;

    @NonNull
    public final LinearLayout llDriverLicenseBackReUpload;

    @NonNull
    public final LinearLayout llDriverLicenseFront;

    @NonNull
    public final LinearLayout llDriverLicenseFrontReUpload;

    @NonNull
    public final LinearLayout llFrontCameraIcon;

    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final RelativeLayout rlDriverLicenseBackUploadStatus;

    @NonNull
    public final RelativeLayout rlDriverLicenseFrontUploadStatus;

    /**
     * Binding of the included title layout rather than a plain View, so rebinding and lifecycle
     * calls can be forwarded to it as a unit.
     */
    @NonNull
    public final ContentTitleBinding title;

    @NonNull
    public final TextView tvAllowDrivingType;

    @NonNull
    public final TextView tvDriverLicenseBackUploadStatus;

    @NonNull
    public final TextView tvDriverLicenseFrontUploadStatus;

    @NonNull
    public final TextView tvEmergencyContact;

    @NonNull
    public final TextView tvEmergencyPhone;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvGetDriverLicenseDate;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Receives every view already resolved by the caller in this fixed parameter order;
     * _localFieldCount sizes the base class's table of observed local fields.
     */
    public FragmentDriverLicenseDlBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDriverLicenseRecord, ImageView ivDriverLicenseBack, ImageView ivDriverLicenseFront, LinearLayout llBackCameraIcon, LinearLayout llDriverLicense, LinearLayout llDriverLicenseBack, LinearLayout llDriverLicenseBackReUpload, LinearLayout llDriverLicenseFront, LinearLayout llDriverLicenseFrontReUpload, LinearLayout llFrontCameraIcon, LinearLayout llRootView, RelativeLayout rlDriverLicenseBackUploadStatus, RelativeLayout rlDriverLicenseFrontUploadStatus, ContentTitleBinding title, TextView tvAllowDrivingType, TextView tvDriverLicenseBackUploadStatus, TextView tvDriverLicenseFrontUploadStatus, TextView tvEmergencyContact, TextView tvEmergencyPhone, TextView tvEndDate, TextView tvGetDriverLicenseDate, TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDriverLicenseRecord = etDriverLicenseRecord;
        this.ivDriverLicenseBack = ivDriverLicenseBack;
        this.ivDriverLicenseFront = ivDriverLicenseFront;
        this.llBackCameraIcon = llBackCameraIcon;
        this.llDriverLicense = llDriverLicense;
        this.llDriverLicenseBack = llDriverLicenseBack;
        this.llDriverLicenseBackReUpload = llDriverLicenseBackReUpload;
        this.llDriverLicenseFront = llDriverLicenseFront;
        this.llDriverLicenseFrontReUpload = llDriverLicenseFrontReUpload;
        this.llFrontCameraIcon = llFrontCameraIcon;
        this.llRootView = llRootView;
        this.rlDriverLicenseBackUploadStatus = rlDriverLicenseBackUploadStatus;
        this.rlDriverLicenseFrontUploadStatus = rlDriverLicenseFrontUploadStatus;
        this.title = title;
        // Registers the title as a contained binding, so a rebind request raised by the title is
        // routed to this binding.
        setContainedBinding(this.title);
        this.tvAllowDrivingType = tvAllowDrivingType;
        this.tvDriverLicenseBackUploadStatus = tvDriverLicenseBackUploadStatus;
        this.tvDriverLicenseFrontUploadStatus = tvDriverLicenseFrontUploadStatus;
        this.tvEmergencyContact = tvEmergencyContact;
        this.tvEmergencyPhone = tvEmergencyPhone;
        this.tvEndDate = tvEndDate;
        this.tvGetDriverLicenseDate = tvGetDriverLicenseDate;
        this.tvStartDate = tvStartDate;
    }

    /**
     * Abstract, so the subclass chooses whether storing a new flag marks anything dirty or
     * schedules a rebind.
     */
    public abstract void setEditenable(@Nullable Boolean editable);

    @Nullable
    public Boolean getEditenable() {
        return mEditable;
    }

    /**
     * Abstract like setEditenable; the subclass decides how a new fragment reaches the click
     * handlers.
     */
    public abstract void setFragment(@Nullable DriverLicenseDLFragment fragment);

    @Nullable
    public DriverLicenseDLFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentDriverLicenseDlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; as with LayoutInflater, attachToRoot
        // true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDriverLicenseDlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id fragment_driver_license_dl producing a subclass of this
        // type.
        return (FragmentDriverLicenseDlBinding)inflateInternal(inflater, R.layout.fragment_driver_license_dl, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDriverLicenseDlBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form without a parent; it forwards to the overload below with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDriverLicenseDlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached and gets no layout
        // params from a parent.
        return (FragmentDriverLicenseDlBinding)inflateInternal(inflater, R.layout.fragment_driver_license_dl, null, false, component);
    }

    public static FragmentDriverLicenseDlBinding bind(@NonNull View view) {
        // Expects a view already inflated from fragment_driver_license_dl and uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDriverLicenseDlBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view through the base class, checked against
        // this layout id, then casts it.
        return (FragmentDriverLicenseDlBinding)bind(component, view, R.layout.fragment_driver_license_dl);
    }
}
