/*
 * Holds references to the views of the driver license section and gives static ways to inflate or
 * bind it. The constructor stores each view it is handed and registers the nested
 * IncludeRegisterOneLayoutBinding as a contained binding. The inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * include_driver_license_layout. They use DataBindingUtil's default component when none is passed.
 * No variable or presenter is declared here, so behaviour rests with a subclass and with code that
 * reads these fields.
 */
package com.torrovik.himogu.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IncludeDriverLicenseLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btDriverLicenseCommit;
    @NonNull
    public final android.widget.EditText etDriverLicenseRecord;
    /**
     * The only field that is itself a binding rather than a view; the constructor registers it
     * with setContainedBinding.
     */
    @NonNull
    public final com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding includeDriverLicense;
    /**
     * Front and back each have a matching set of fields: image, container, re-upload container,
     * camera icon container, status layout and status text.
     */
    @NonNull
    public final android.widget.ImageView ivDriverLicenseBack;
    @NonNull
    public final android.widget.ImageView ivDriverLicenseFront;
    @NonNull
    public final android.widget.LinearLayout llBackCameraIcon;
    @NonNull
    public final android.widget.LinearLayout llCommit;
    @NonNull
    public final android.widget.LinearLayout llDriverLicense;
    @NonNull
    public final android.widget.LinearLayout llDriverLicenseBack;
    @NonNull
    public final android.widget.LinearLayout llDriverLicenseBackReUpload;
    @NonNull
    public final android.widget.LinearLayout llDriverLicenseFront;
    @NonNull
    public final android.widget.LinearLayout llDriverLicenseFrontReUpload;
    @NonNull
    public final android.widget.LinearLayout llFrontCameraIcon;
    @NonNull
    public final android.widget.RelativeLayout rlDriverLicenseBackUploadStatus;
    @NonNull
    public final android.widget.RelativeLayout rlDriverLicenseFrontUploadStatus;
    @NonNull
    public final android.widget.TextView tvAllowDrivingType;
    @NonNull
    public final android.widget.TextView tvDriverLicenseBackUploadStatus;
    @NonNull
    public final android.widget.TextView tvDriverLicenseFrontUploadStatus;
    @NonNull
    public final android.widget.TextView tvEmergencyContact;
    @NonNull
    public final android.widget.TextView tvEmergencyPhone;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvGetDriverLicenseDate;
    @NonNull
    public final android.widget.TextView tvStartDate;

    /**
     * Parameters arrive in the same order as the fields are declared, and each is stored as given.
     */
    public IncludeDriverLicenseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btDriverLicenseCommit
        , android.widget.EditText etDriverLicenseRecord
        , com.torrovik.himogu.driver.databinding.IncludeRegisterOneLayoutBinding includeDriverLicense
        , android.widget.ImageView ivDriverLicenseBack
        , android.widget.ImageView ivDriverLicenseFront
        , android.widget.LinearLayout llBackCameraIcon
        , android.widget.LinearLayout llCommit
        , android.widget.LinearLayout llDriverLicense
        , android.widget.LinearLayout llDriverLicenseBack
        , android.widget.LinearLayout llDriverLicenseBackReUpload
        , android.widget.LinearLayout llDriverLicenseFront
        , android.widget.LinearLayout llDriverLicenseFrontReUpload
        , android.widget.LinearLayout llFrontCameraIcon
        , android.widget.RelativeLayout rlDriverLicenseBackUploadStatus
        , android.widget.RelativeLayout rlDriverLicenseFrontUploadStatus
        , android.widget.TextView tvAllowDrivingType
        , android.widget.TextView tvDriverLicenseBackUploadStatus
        , android.widget.TextView tvDriverLicenseFrontUploadStatus
        , android.widget.TextView tvEmergencyContact
        , android.widget.TextView tvEmergencyPhone
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvGetDriverLicenseDate
        , android.widget.TextView tvStartDate
    ) {
        // _localFieldCount is the number of observed fields a subclass tracks, passed straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDriverLicenseCommit = btDriverLicenseCommit;
        this.etDriverLicenseRecord = etDriverLicenseRecord;
        this.includeDriverLicense = includeDriverLicense;
        // Called right after the field is set because it takes the stored includeDriverLicense;
        // this links the nested binding to this one as its container.
        setContainedBinding(this.includeDriverLicense);
        this.ivDriverLicenseBack = ivDriverLicenseBack;
        this.ivDriverLicenseFront = ivDriverLicenseFront;
        this.llBackCameraIcon = llBackCameraIcon;
        this.llCommit = llCommit;
        this.llDriverLicense = llDriverLicense;
        this.llDriverLicenseBack = llDriverLicenseBack;
        this.llDriverLicenseBackReUpload = llDriverLicenseBackReUpload;
        this.llDriverLicenseFront = llDriverLicenseFront;
        this.llDriverLicenseFrontReUpload = llDriverLicenseFrontReUpload;
        this.llFrontCameraIcon = llFrontCameraIcon;
        this.rlDriverLicenseBackUploadStatus = rlDriverLicenseBackUploadStatus;
        this.rlDriverLicenseFrontUploadStatus = rlDriverLicenseFrontUploadStatus;
        this.tvAllowDrivingType = tvAllowDrivingType;
        this.tvDriverLicenseBackUploadStatus = tvDriverLicenseBackUploadStatus;
        this.tvDriverLicenseFrontUploadStatus = tvDriverLicenseFrontUploadStatus;
        this.tvEmergencyContact = tvEmergencyContact;
        this.tvEmergencyPhone = tvEmergencyPhone;
        this.tvEndDate = tvEndDate;
        this.tvGetDriverLicenseDate = tvGetDriverLicenseDate;
        this.tvStartDate = tvStartDate;
    }
    @NonNull
    public static IncludeDriverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDriverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeDriverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (IncludeDriverLicenseLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.include_driver_license_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static IncludeDriverLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflation path ends here or in the overload above, both naming
        // include_driver_license_layout, and the result is cast to this abstract type.
        return (IncludeDriverLicenseLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrovik.himogu.driver.R.layout.include_driver_license_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from include_driver_license_layout, using the
     * default component.
     */
    public static IncludeDriverLicenseLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeDriverLicenseLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here selects which binding class is created, and its result is cast
        // to this type.
        return (IncludeDriverLicenseLayoutBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.torrovik.himogu.driver.R.layout.include_driver_license_layout);
    }
}
