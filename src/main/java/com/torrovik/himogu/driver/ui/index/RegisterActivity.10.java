package com.torrovik.himogu.driver.ui.index;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.ralnoren.seep.base.util.LoadingDialog;
import com.ralnoren.seep.base.util.ScreenHelper;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.RegisterChooseDriverTypeAdapter;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.MultiCheckBean;
import com.torrovik.himogu.driver.databinding.ActivityRegisterBinding;
import com.torrovik.himogu.driver.databinding.IncludeRegisterLayoutBinding;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.FileUtil;
import com.torrovik.himogu.driver.utils.PictureManager;
import com.torrovik.himogu.driver.views.CustomPopupWindow;
import com.torrovik.himogu.driver.views.wheelpicker.WheelDatePicker;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * <p> Description: 注册页面 </p>
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    public List<MultiCheckBean> mAllowDriverTypeObjList;

    public List<String> mDriverLicenseVehicleTypeList;

    public List<String> mEducationList;

    public Map<String, String> mVehicleTypeMap;

    public List<String> mVehicleTypeList;

    public List<String> mVehicleUseNatureList;

    public List<String> mVehicleFuelTypeList;

    public PictureManager pictureManager;

    public LoadingDialog loadingDialog;

    public String mPickerDate;

    public String mItem;

    public String mVehicleTypeId;

    public TextWatcher driverLicenseTextWatcher;

    public TextWatcher wycYszTextWatcher;

    public TextWatcher vehicleInfoTextWatcher;

    public String[] mMarriageArray = {
            "未婚", "已婚", "离异"
    };

    public IncludeRegisterLayoutBinding mLayoutBinding;

    /**
     * Collapses the WycYsz form and shows the operating company section and the commit bar, the
     * step after WycYsz.
     */
    private void viewForWycYsz() {
        this.mLayoutBinding.includeWycYsz.includeWycYsz.ivArrows.setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.GONE);
        this.mLayoutBinding.includeOperatingCompany.includeCompany.getRoot().setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeOperatingCompany.rlCompany.setVisibility(View.VISIBLE);
        ((ActivityRegisterBinding) this.binding).llCommitVerify.setVisibility(View.VISIBLE);
    }

    /**
     * Collapses the WycZgz form and expands WycYsz, the next step.
     */
    private void viewForWycZgz() {
        this.mLayoutBinding.includeWycZgz.includeWycZgz.ivArrows.setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeVehicleInfo.includeVehicleInfo.ivArrows.setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeWycZgz.llWycZgz.setVisibility(View.GONE);
        this.mLayoutBinding.includeWycYsz.includeWycYsz.getRoot().setVisibility(View.VISIBLE);
        this.mLayoutBinding.includeWycYsz.llWycYsz.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessors give the listener and other classes access to these members.
     */
    public static PictureManager getPictureManager(RegisterActivity activity) {
        return activity.pictureManager;
    }

    public static IncludeRegisterLayoutBinding getLayoutBinding(RegisterActivity activity) {
        return activity.mLayoutBinding;
    }

    public static void compressImageOf(RegisterActivity activity, String path) {
        activity.imageCompress(path);
    }

    public static BaseViewModel getBaseViewModel2(RegisterActivity activity) {
        return activity.viewModel;
    }

    /**
     * Opens a bottom date picker and writes the chosen date into one field, selected by viewId.
     * 0-2 are driver licence dates, 3-4 are WycZgz, 5 is the vehicle register date, and 6-7 are
     * WycYsz. Other values show an untitled picker whose OK only dismisses.
     */
    public void chooseDate(int viewId) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        
        // Closes the soft keyboard of the section that owns the target field before the popup
        // covers it.
        if (viewId == 0 || viewId == 1 || viewId == 2) {
            this.closeSoftInputWindowForDriverLicense();
        } else if (viewId == 3 || viewId == 4) {
            this.closeSoftInputWindowForWycZgz();
        } else if (viewId == 5) {
            this.closeSoftInputWindowForVehicleInfo();
        } else if (viewId == 6 || viewId == 7) {
            this.closeSoftInputWindowForWycYsz();
        }

        // -1 and -2 match the values of MATCH_PARENT and WRAP_CONTENT, and 80 matches
        // Gravity.BOTTOM.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_choose_item_one)
                .setWidth(-1)
                .setHeight(-2)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(((ActivityRegisterBinding) this.binding).llRootView, 80, 0, 0, 0.6f);
        ImageView ivClose = (ImageView) popupWindow.getItemView(R.id.iv_close);
        TextView tvOk = (TextView) popupWindow.getItemView(R.id.tv_ok);
        TextView tvTitle = (TextView) popupWindow.getItemView(R.id.tv_title);
        if (viewId == 0 || viewId == 3) {
            tvTitle.setText("选择初次领证日期");
        } else if (viewId == 1 || viewId == 2 || viewId == 6 || viewId == 7) {
            tvTitle.setText("选择有效期限");
        } else if (viewId == 4) {
            tvTitle.setText("选择有效起始日期");
        } else if (viewId == 5) {
            tvTitle.setText("选择注册日期");
        }

        WheelDatePicker wheelDatePicker = (WheelDatePicker) popupWindow.getItemView(R.id.wheel_date_picker);
        wheelDatePicker.setDebug(false);
        wheelDatePicker.setVisibility(View.VISIBLE);
        wheelDatePicker.setAtmospheric(true);
        wheelDatePicker.setVisibleItemCount(3);
        wheelDatePicker.setCurved(true);
        wheelDatePicker.setItemSpace(100);
        wheelDatePicker.setItemTextSize(ScreenHelper.dp2Px(this, 22.0F));
        wheelDatePicker.setItemTextColor(Color.parseColor("#9FA2A8"));
        wheelDatePicker.setSelectedItemTextColor(Color.parseColor("#ED6C00"));
        wheelDatePicker.setIndicator(true);
        wheelDatePicker.setIndicatorColor(Color.parseColor("#ED6C00"));
        wheelDatePicker.setIndicatorSize(2);
        wheelDatePicker.setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, so one is added to match the wheel's 1-12 months.
        wheelDatePicker.setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        wheelDatePicker.setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Date as yyyy-MM-dd, month and day padded to two digits
        StringBuilder stringBuilder = new StringBuilder();
        // Builds yyyy-MM-dd from the wheel labels by stripping the 年/月/日 suffixes and left-padding
        // a one-digit month or day with "0", so "7月" and "9日" become "-07-09". This runs once on
        // opening, so pressing OK without scrolling still writes the preselected current date.
        stringBuilder.append(wheelDatePicker.getCurrentYear().replace("年", "")).append("-");
        if (wheelDatePicker.getCurrentMonth().replace("月", "").length() == 2) {
            stringBuilder.append(wheelDatePicker.getCurrentMonth().replace("月", ""));
        } else {
            stringBuilder.append("0" + wheelDatePicker.getCurrentMonth().replace("月", ""));
        }
        stringBuilder.append("-");
        if (wheelDatePicker.getCurrentDay().replace("日", "").length() == 2) {
            stringBuilder.append(wheelDatePicker.getCurrentDay().replace("日", ""));
        } else {
            stringBuilder.append("0" + wheelDatePicker.getCurrentDay().replace("日", ""));
        }

        this.mPickerDate = stringBuilder.toString();
        // Rebuilds mPickerDate the same way on every wheel change. OK reads whichever value was
        // written last.
        wheelDatePicker.setOnDateSelectedListener((picker, date) -> {
            StringBuilder selectedDate = new StringBuilder()
                    .append(picker.getCurrentYear().replace("年", "")).append("-");
            if (picker.getCurrentMonth().replace("月", "").length() == 2) {
                selectedDate.append(picker.getCurrentMonth().replace("月", ""));
            } else {
                selectedDate.append("0" + picker.getCurrentMonth().replace("月", ""));
            }
            selectedDate.append("-");
            if (picker.getCurrentDay().replace("日", "").length() == 2) {
                selectedDate.append(picker.getCurrentDay().replace("日", ""));
            } else {
                selectedDate.append("0" + picker.getCurrentDay().replace("日", ""));
            }

            this.mPickerDate = selectedDate.toString();
        });
        ivClose.setOnClickListener(itemView -> {
            popupWindow.dismiss();
        });
        // Each branch writes the date, saves that section's info, then refreshes that section's
        // button. Saving comes first so the refresh sees the new value.
        tvOk.setOnClickListener(itemView -> {
            if (viewId == 0) {
                this.mLayoutBinding.includeDriverLicense.tvGetDriverLicenseDate.setText(this.mPickerDate);
                this.saveDriverLicenseInfo();
                this.changeDriverLicenseButtonStatus();
            } else if (viewId == 1) {
                this.mLayoutBinding.includeDriverLicense.tvStartDate.setText(this.mPickerDate);
                this.saveDriverLicenseInfo();
                this.changeDriverLicenseButtonStatus();
            } else if (viewId == 2) {
                this.mLayoutBinding.includeDriverLicense.tvEndDate.setText(this.mPickerDate);
                this.saveDriverLicenseInfo();
                this.changeDriverLicenseButtonStatus();
            } else if (viewId == 3) {
                this.mLayoutBinding.includeWycZgz.tvWycZgzGetDate.setText(this.mPickerDate);
                this.saveWycZgzInfo();
                this.changeWycZgzButtonStatus();
            } else if (viewId == 4) {
                this.mLayoutBinding.includeWycZgz.tvWycZgzValidityStart.setText(this.mPickerDate);
                this.saveWycZgzInfo();
                this.changeWycZgzButtonStatus();
            } else if (viewId == 5) {
                this.mLayoutBinding.includeVehicleInfo.tvVehicleRegisterDate.setText(this.mPickerDate);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
            } else if (viewId == 6) {
                this.mLayoutBinding.includeWycYsz.tvWycYszValidityStart.setText(this.mPickerDate);
                this.saveWycYszInfo();
                this.changeWycYszButtonStatus();
            } else if (viewId == 7) {
                this.mLayoutBinding.includeWycYsz.tvWycYszValidityEnd.setText(this.mPickerDate);
                this.saveWycYszInfo();
                this.changeWycYszButtonStatus();
            }

            popupWindow.dismiss();
        });
    }

    /**
     * A fast double tap is ignored, so only one popup opens per tap burst.
     */
    public void chooseDriverType() {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        
        this.closeSoftInputWindowForDriverLicense();
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_register_driver_type)
                .setWidth(-1)
                .setHeight(-2)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(((ActivityRegisterBinding) this.binding).llRootView, 80, 0, 0, 0.6f);

        ImageView ivClose = (ImageView) popupWindow.getItemView(R.id.iv_close);
        TextView tvOk = (TextView) popupWindow.getItemView(R.id.tv_ok);
        ((TextView) popupWindow.getItemView(R.id.tv_title)).setText("选择准驾范围");
        ListView listView = (ListView) popupWindow.getItemView(R.id.list_view);
        RegisterChooseDriverTypeAdapter adapter = new RegisterChooseDriverTypeAdapter(this, mAllowDriverTypeObjList);
        listView.setAdapter(adapter);
        // Toggles the check flag on the shared list itself, so choices persist across reopenings
        // of this popup until unchecked.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            MultiCheckBean item = mAllowDriverTypeObjList.get(position);
            if (item.isCheck()) {
                item.setCheck(false);
            } else {
                item.setCheck(true);
            }

            adapter.setData(mAllowDriverTypeObjList);
            adapter.notifyDataSetChanged();
        });
        ivClose.setOnClickListener(itemView -> popupWindow.dismiss());
        tvOk.setOnClickListener(itemView -> {
            // Checked titles are joined with no separator, in list order.
            StringBuilder ss = new StringBuilder();
            for (MultiCheckBean it : mAllowDriverTypeObjList) {
                if (it.isCheck()) {
                    ss.append(it.getTitleStr());
                }
            }

            // With nothing checked the label keeps its old text, but the info is still saved and
            // the button state refreshed.
            if (!TextUtils.isEmpty(ss.toString())) {
                this.mLayoutBinding.includeDriverLicense.tvAllowDrivingType.setText(ss.toString());
            }

            this.saveDriverLicenseInfo();
            this.changeDriverLicenseButtonStatus();
            popupWindow.dismiss();
        });
    }

    /**
     * The popup is dismissed before the camera or gallery starts, and flag is handed through
     * unchanged to PictureManager.
     */
    public void chooseImage(String flag) {
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_image_selector)
                .setWidth(-1)
                .setHeight(-2)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(((ActivityRegisterBinding) this.binding).llRootView, 80, 0, 0, 0.6f);
        TextView tvTakePhoto = (TextView) popupWindow.getItemView(R.id.tv_take_photo);
        TextView tvSelectImage = (TextView) popupWindow.getItemView(R.id.tv_select_image);
        ((TextView) popupWindow.getItemView(R.id.tv_cancel)).setOnClickListener(itemView -> popupWindow.dismiss());
        tvTakePhoto.setOnClickListener(itemView -> {
            popupWindow.dismiss();
            this.pictureManager.takePhoto(flag);
        });
        tvSelectImage.setOnClickListener(itemView -> {
            popupWindow.dismiss();
            this.pictureManager.choosePhoto(flag);
        });
    }

    /**
     * Opens a single-choice wheel for one field, selected by viewId. 0 is education, 1 is
     * marriage, 2 is the licence vehicle type, 3 is use nature, 4 is fuel type and 5 is vehicle
     * type.
     */
    public void chooseItem(int viewId) {
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        
        // Only the id-card and vehicle sections have keyboards to close. Each viewId maps to one
        // of them.
        if (viewId == 0 || viewId == 1) {
            this.closeSoftInputWindowForIdCardOther();
        } else if (viewId == 2 || viewId == 3 || viewId == 4 || viewId == 5) {
            this.closeSoftInputWindowForVehicleInfo();
        }

        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_choose_item_one)
                .setWidth(-1)
                .setHeight(-2)
                .setFocus(true)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.PopWindowAnim)
                .builder()
                .showAtLocation(((ActivityRegisterBinding) this.binding).llRootView, 80, 0, 0, 0.6f);
        ImageView ivClose = (ImageView) popupWindow.getItemView(R.id.iv_close);
        TextView tvOk = (TextView) popupWindow.getItemView(R.id.tv_ok);
        TextView wheelPickerTitle = (TextView) popupWindow.getItemView(R.id.tv_title);
        WheelPicker wheelPicker = (WheelPicker) popupWindow.getItemView(R.id.wheel_picker);
        wheelPicker.setVisibility(View.VISIBLE);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setItemSpace(100);
        wheelPicker.setIndicatorSize(2);
        if (viewId == 0) {
            wheelPickerTitle.setText("选择学历");
            wheelPicker.setData(mEducationList);
            // mItem is seeded from the wheel's current position because the selection listener
            // only fires after a scroll. Without this, OK with no scroll would write a leftover
            // value from an earlier popup. The list must already hold at least one entry, or get
            // throws.
            this.mItem = mEducationList.get(wheelPicker.getCurrentItemPosition());
        } else if (viewId == 1) {
            wheelPickerTitle.setText("选择婚姻状况");
            wheelPicker.setData(Arrays.asList(this.mMarriageArray));
            // The array order is the wheel order, since the index from the wheel reads back into
            // it.
            this.mItem = this.mMarriageArray[wheelPicker.getCurrentItemPosition()];
        } else if (viewId == 2) {
            wheelPickerTitle.setText("驾驶证车辆类型");
            wheelPicker.setData(mDriverLicenseVehicleTypeList);
            this.mItem = mDriverLicenseVehicleTypeList.get(wheelPicker.getCurrentItemPosition());
        } else if (viewId == 3) {
            wheelPickerTitle.setText("使用性质");
            wheelPicker.setData(mVehicleUseNatureList);
            this.mItem = mVehicleUseNatureList.get(wheelPicker.getCurrentItemPosition());
        } else if (viewId == 4) {
            wheelPickerTitle.setText("燃料类型");
            wheelPicker.setData(mVehicleFuelTypeList);
            this.mItem = mVehicleFuelTypeList.get(wheelPicker.getCurrentItemPosition());
        } else if (viewId == 5) {
            wheelPickerTitle.setText("车辆类型");
            wheelPicker.setData(mVehicleTypeList);
            this.mItem = mVehicleTypeList.get(wheelPicker.getCurrentItemPosition());
        }

        wheelPicker.setOnItemSelectedListener((itemView, data, position) -> this.mItem = (String) data);
        ivClose.setOnClickListener(itemView -> popupWindow.dismiss());
        tvOk.setOnClickListener(itemView -> {
            if (viewId == 0) {
                this.mLayoutBinding.includeIdCard.tvEducation.setText(this.mItem);
                // The null argument is passed as is to saveDriverOtherInfo.
                this.saveDriverOtherInfo(null);
                this.changeDriverInfoButtonStatus();
            } else if (viewId == 1) {
                this.mLayoutBinding.includeIdCard.tvMarriage.setText(this.mItem);
                this.saveDriverOtherInfo(null);
                this.changeDriverInfoButtonStatus();
            } else if (viewId == 2) {
                this.mLayoutBinding.includeVehicleInfo.tvVehicleLicenseType.setText(this.mItem);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
            } else if (viewId == 3) {
                this.mLayoutBinding.includeVehicleInfo.tvVehicleUseNature.setText(this.mItem);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
            } else if (viewId == 4) {
                this.mLayoutBinding.includeVehicleInfo.tvFuelType.setText(this.mItem);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
            } else if (viewId == 5) {
                this.mLayoutBinding.includeVehicleInfo.tvVehicleType.setText(this.mItem);
                this.saveVehicleInfo();
                this.changeVehicleInfoButtonStatus();
                // Reverse lookup from display name to id. If several ids share the name, the last
                // one iterated wins. If none matches, mVehicleTypeId keeps its previous value.
                if (mVehicleTypeMap.size() > 0) {
                    for (Map.Entry<String, String> entry : mVehicleTypeMap.entrySet()) {
                        if (entry.getValue().equals(this.mItem)) {
                            this.mVehicleTypeId = entry.getKey();
                        }
                    }
                }
            }

            popupWindow.dismiss();
        });
    }

    /**
     * The loading dialog is dismissed first, then uploadImgFail runs, so a failed request never
     * leaves the dialog showing.
     */
    @Override
    public void handleHttpError(HttpState state) {
        super.handleHttpError(state);
        LoadingDialog loadingDialog = this.loadingDialog;
        if (this.loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        this.uploadImgFail();
    }

    /**
     * The dictionary and vehicle type requests start here. The lists used by chooseItem stay
     * unfilled until they return.
     */
    @Override
    public void initData() {
        this.initViewModelData();
        this.initOcrByAccessToken();
        this.viewModel.getRegisterDictionary();
        this.viewModel.getRegisterVehicleType();
        this.pictureManager = new PictureManager(this);
        this.pictureManager.setPictureSelectListener(new PictureManager.PictureSelectListener() {
            @Override
            public void onPictureSelect(String destinationImagePath, int requestCode, String path) {
                // Request code 1000 takes the destination path as given. Code 2000 instead takes a
                // path from FileUtil.getSaveFile for the chosen image.
                if (requestCode == 1000) {
                    RegisterActivity.setDestinationImagePath(RegisterActivity.this, destinationImagePath);
                }

                if (requestCode == 2000) {
                    RegisterActivity.setDestinationImagePath(RegisterActivity.this, FileUtil.getSaveFile(RegisterActivity.this.getApplicationContext(), path).getAbsolutePath());
                }

                if (!TextUtils.isEmpty(RegisterActivity.getDestinationImagePath(RegisterActivity.this))) {
                    // Only image types 3 and 5-11 are cropped. Type 3 uses a 2:3 aspect ratio, the
                    // others 3:2, and any other type gets no crop here.
                    if (RegisterActivity.getChooseImgType(RegisterActivity.this) == 3) {
                        RegisterActivity.getPictureManager(RegisterActivity.this).startUCrop(RegisterActivity.this, destinationImagePath, RegisterActivity.getDestinationImagePath(RegisterActivity.this), 2.0F, 3.0F);
                    } else if (RegisterActivity.getChooseImgType(RegisterActivity.this) == 5 || RegisterActivity.getChooseImgType(RegisterActivity.this) == 6 || RegisterActivity.getChooseImgType(RegisterActivity.this) == 7 || RegisterActivity.getChooseImgType(RegisterActivity.this) == 8 || RegisterActivity.getChooseImgType(RegisterActivity.this) == 9 || RegisterActivity.getChooseImgType(RegisterActivity.this) == 10 || RegisterActivity.getChooseImgType(RegisterActivity.this) == 11) {
                        RegisterActivity.getPictureManager(RegisterActivity.this).startUCrop(RegisterActivity.this, destinationImagePath, RegisterActivity.getDestinationImagePath(RegisterActivity.this), 3.0F, 2.0F);
                    }

                }
            }

            @Override
            public void throwError(Exception e) {
            }
        });
    }
}
