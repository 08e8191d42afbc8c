/*
 * Hosts a single fragment inside a container activity, choosing the fragment from an integer
 * "type" extra and keeping the screen on while it is open. For type 1 it adds a city chooser
 * fragment and passes in the city name and code taken from the intent. It also acts as that
 * fragment's OnCityChooseListener: a chosen city is returned to the caller as a RESULT_OK result
 * under the same keys, and the activity then finishes.
 */
package com.torrovik.himogu.driver.ui.index;

import android.content.Intent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.ActivityFragmentBinding;
import com.torrovik.himogu.driver.ui.mine.DriverLicenseDLFragment;
import com.torrovik.himogu.driver.ui.mine.DriverLicenseOnLineCarFragment;
import com.torrovik.himogu.driver.utils.CleanLeakUtils;

public class MyFragmentActivity extends BaseActivity<ActivityFragmentBinding, BaseViewModel>
        implements RegisterChooseCityFragment.OnCityChooseListener {
    public FragmentManager fragmentManage;
    public String mCity;
    public String mCityCode;
    public boolean isOcrToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The default of 5 matches no case in showFragment, so an intent without this extra leaves
        // the container empty.
        int type = getIntent().getIntExtra("type", 5);
        // The city values must be read before showFragment runs, because case 1 hands them to the
        // fragment's newInstance.
        mCity = getIntent().getStringExtra("MY_CITY");
        mCityCode = getIntent().getStringExtra("MY_CITY_CODE");
        // ocr token
        isOcrToken = getIntent().getBooleanExtra("isOcrToken", false);
        showFragment(type);
    }

    @Override
    public void onCityChoose(String city, String cityCode) {
        Intent intent = new Intent();
        intent.putExtra("MY_CITY", city);
        intent.putExtra("MY_CITY_CODE", cityCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only after super.onDestroy; showFragment assigns it again on every
        // call, so nothing depends on it surviving.
        fragmentManage = null;
        CleanLeakUtils.fixInputMethodManagerLeak(this);
    }

    public void showFragment(int type) {
        FragmentTransaction transaction;
        fragmentManage = getSupportFragmentManager();
        transaction = fragmentManage.beginTransaction();
        // Each case adds a new fragment to R.id.fragment_layout without removing any earlier one,
        // so calling showFragment twice stacks two fragments in the container.
        switch (type) {
            case 1:
                RegisterChooseCityFragment chooseCityFragment = RegisterChooseCityFragment.newInstance(mCity, mCityCode);
                transaction.add(R.id.fragment_layout, chooseCityFragment);
                transaction.show(chooseCityFragment);
                // commitAllowingStateLoss commits even after the activity has saved its state,
                // accepting that the transaction may be missing if that state is restored.
                transaction.commitAllowingStateLoss();
                break;
            case 24:
                DriverLicenseDLFragment dlFragment = DriverLicenseDLFragment.newInstance(isOcrToken);
                transaction.add(R.id.fragment_layout, dlFragment);
                transaction.show(dlFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 25:
                DriverLicenseOnLineCarFragment cacarFragment = DriverLicenseOnLineCarFragment.newInstance();
                transaction.add(R.id.fragment_layout, cacarFragment);
                transaction.show(cacarFragment);
                transaction.commitAllowingStateLoss();
                break;

            default:
                break;
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // No view model is created for this container; the hosted fragments obtain their own.
        return null;
    }
}
