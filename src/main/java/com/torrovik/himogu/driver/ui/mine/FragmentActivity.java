/*
 * Acts as a generic host screen that keeps the display on and shows one page fragment, chosen by
 * the integer "type" intent extra. initData copies the optional extras (notice, orderInfo,
 * orderInfoNew, isOcrToken) into public fields and only then calls showFragment, because several
 * switch cases pass those fields to fragment factories. A hosted fragment can take over the back
 * key by registering an onBackPressListener through toSetOnBackPressListener. onDestroy drops the
 * fragment manager reference and runs the input-method leak cleanup.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.databinding.ActivityFragmentBinding;
import com.torrovik.himogu.driver.ui.order.OrderConfirmFragment;
import com.torrovik.himogu.driver.ui.order.TaxiOrderConfirmFragment;
import com.torrovik.himogu.driver.utils.CleanLeakUtils;

public class FragmentActivity extends BaseActivity<ActivityFragmentBinding, BaseViewModel>{
    /**
     * Assigned in showFragment and set back to null in onDestroy.
     */
    public FragmentManager fragmentManage;
    /**
     * The four fields below hold intent extras read in initData; each is null or false when its
     * extra is absent.
     */
    public NewsBean mNewsBeanRead;
    public OrderInfo mOrderInfo;
    public OrderDetailBean mOrderInfoNew;
    public boolean isOcrToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // This container creates no view model of its own; it only hosts fragments.
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The flag keeps the display from sleeping while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // With no "type" extra the default 5 selects NewsFragment.
        int type = getIntent().getIntExtra("type",5);
        // A missing extra gives null, and the cast of null succeeds, so absence shows up only when
        // a fragment uses the value.
        mNewsBeanRead = (NewsBean) getIntent().getSerializableExtra("notice");
        mOrderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
        mOrderInfoNew = (OrderDetailBean) getIntent().getSerializableExtra("orderInfoNew");
        isOcrToken = getIntent().getBooleanExtra("isOcrToken",false);
        // Must come after the extras are read, because cases 12, 18, 21, 321, 17, 23 and 28 use
        // the fields set above.
        showFragment(type);
    }


    @Override
    public void onBackPressed() {
        // Once a listener is registered it fully replaces the default back behaviour, so the
        // listener itself has to finish or pop if that is wanted.
        if(mOnBackPressListener == null){
            super.onBackPressed();
        }else{
            mOnBackPressListener.onBackPress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentManage = null;
        // Called after super.onDestroy, so the cleanup runs once the base teardown is done.
        CleanLeakUtils.fixInputMethodManagerLeak(this);
    }

    /**
     * Null until a fragment calls toSetOnBackPressListener, and while it is null the default back
     * handling in onBackPressed applies.
     */
    public onBackPressListener mOnBackPressListener;

    // type selects the page fragment shown in this container
    public void showFragment(int type) {
        fragmentManage = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManage.beginTransaction();
        // Only type 14 (DriverInfoFragment) draws under the system bars with no padding clipping;
        // every other type fits the system windows and clips to padding.
        if(type == 14){
            binding.fragmentBg.setClipToPadding(false);
            binding.fragmentBg.setFitsSystemWindows(false);
        }else{
            binding.fragmentBg.setClipToPadding(true);
            binding.fragmentBg.setFitsSystemWindows(true);
        }
        // Every case follows the same steps: create the fragment, add it to R.id.fragment_layout,
        // show it, then commitAllowingStateLoss. A type with no matching case commits nothing and
        // leaves the container empty.
        switch (type) {
            case 15:
                SettingFragment fragment0 = SettingFragment.newInstance();
                transaction.add(R.id.fragment_layout, fragment0);
                transaction.show(fragment0);
                // commitAllowingStateLoss still commits after the activity state has been saved,
                // but the change may then be lost if that state is restored.
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                SettingAboutFragment fragment6 = SettingAboutFragment.newInstance();
                transaction.add(R.id.fragment_layout, fragment6);
                transaction.show(fragment6);
                transaction.commitAllowingStateLoss();
                break;

            case 1:
                SettingSuggestionFragment fragment7 = new SettingSuggestionFragment();
                transaction.add(R.id.fragment_layout, fragment7);
                transaction.show(fragment7);
                transaction.commitAllowingStateLoss();
                break;
            case 14:
                DriverInfoFragment fragment1 = new DriverInfoFragment();
                transaction.add(R.id.fragment_layout, fragment1);
                transaction.show(fragment1);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                DriverInfoRePwdFragment driverInfoRePwdFragment = DriverInfoRePwdFragment.newInstance();
                transaction.add(R.id.fragment_layout, driverInfoRePwdFragment);
                transaction.show(driverInfoRePwdFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 4:
                DriverInfoChooseAddressFragment driverInfoChooseAddressFragment = DriverInfoChooseAddressFragment.newInstance();
                transaction.add(R.id.fragment_layout, driverInfoChooseAddressFragment);
                transaction.show(driverInfoChooseAddressFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 5:
                NewsFragment newsFragment = NewsFragment.newInstance();
                transaction.add(R.id.fragment_layout, newsFragment);
                transaction.show(newsFragment);
                transaction.commitAllowingStateLoss();
                break;

            case 18:
                // Cases 18 and 28 forward orderInfoNew as read from the intent, which may be null.
                OrderConfirmFragment orderConfirmFragment = OrderConfirmFragment.newInstance(mOrderInfoNew);
                transaction.add(R.id.fragment_layout, orderConfirmFragment);
                transaction.show(orderConfirmFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 307:
                OrderCancelFragment orderCancelFragment = OrderCancelFragment.newInstance();
                transaction.add(R.id.fragment_layout, orderCancelFragment);
                transaction.show(orderCancelFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 8:
                OrderFinishFragment orderFinishFragment = OrderFinishFragment.newInstance();
                transaction.add(R.id.fragment_layout, orderFinishFragment);
                transaction.show(orderFinishFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 7:
                OrderWaitPayFragment orderWaitPayFragment = OrderWaitPayFragment.newInstance();
                transaction.add(R.id.fragment_layout, orderWaitPayFragment);
                transaction.show(orderWaitPayFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 9:
                // Cases 9, 10 and 11 open the same list fragment, differing only in the argument
                // 1, 2 or 3.
                NewsListFragment newsListFragment = NewsListFragment.newInstance(1);
                transaction.add(R.id.fragment_layout, newsListFragment);
                transaction.show(newsListFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 10:
                NewsListFragment newsListFragment1 = NewsListFragment.newInstance(2);
                transaction.add(R.id.fragment_layout, newsListFragment1);
                transaction.show(newsListFragment1);
                transaction.commitAllowingStateLoss();
                break;
            case 11:
                NewsListFragment newsListFragment2 = NewsListFragment.newInstance(3);
                transaction.add(R.id.fragment_layout, newsListFragment2);
                transaction.show(newsListFragment2);
                transaction.commitAllowingStateLoss();
                break;
            case 12:
                // Forwards the "notice" extra, which may be null.
                NewsDetailFragment newsDetailFragment = NewsDetailFragment.newInstance(mNewsBeanRead);
                transaction.add(R.id.fragment_layout, newsDetailFragment);
                transaction.show(newsDetailFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 21:
                // Cases 21, 321 and 17 call getOrderId on mOrderInfo, so these types need the
                // "orderInfo" extra; they pass 1, 2 and 3 as the second argument.
                OrderDetailFragment orderDetailFragment1 = OrderDetailFragment.newInstance(mOrderInfo.getOrderId(),1);
                transaction.add(R.id.fragment_layout, orderDetailFragment1);
                transaction.show(orderDetailFragment1);
                transaction.commitAllowingStateLoss();
                break;
            case 321:
                OrderDetailFragment orderDetailFragment2 = OrderDetailFragment.newInstance(mOrderInfo.getOrderId(),2);
                transaction.add(R.id.fragment_layout, orderDetailFragment2);
                transaction.show(orderDetailFragment2);
                transaction.commitAllowingStateLoss();
                break;
            case 17:
                OrderDetailFragment orderDetailFragment3 = OrderDetailFragment.newInstance(mOrderInfo.getOrderId(),3);
                transaction.add(R.id.fragment_layout, orderDetailFragment3);
                transaction.show(orderDetailFragment3);
                transaction.commitAllowingStateLoss();
                break;
            case 22:
                DriverLicenseFragment driverLicenseFragment = DriverLicenseFragment.newInstance();
                transaction.add(R.id.fragment_layout, driverLicenseFragment);
                transaction.show(driverLicenseFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 28:
                TaxiOrderConfirmFragment taxiOrderConfirmFragment = TaxiOrderConfirmFragment.newInstance(mOrderInfoNew);
                transaction.add(R.id.fragment_layout, taxiOrderConfirmFragment);
                transaction.show(taxiOrderConfirmFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 30:
                OptimizedUseFragment optimizedUseFragment = OptimizedUseFragment.newInstance();
                transaction.add(R.id.fragment_layout, optimizedUseFragment);
                transaction.show(optimizedUseFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 23:
                // Passes on the isOcrToken flag from the intent, which is false when the extra is
                // absent.
                DriverLicenseIDCardFragment driverLicenseIDCardFragment = DriverLicenseIDCardFragment.newInstance(isOcrToken);
                transaction.add(R.id.fragment_layout, driverLicenseIDCardFragment);
                transaction.show(driverLicenseIDCardFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 29:
                OrderSettingFragment orderSettingFragment = OrderSettingFragment.newInstance();
                transaction.add(R.id.fragment_layout, orderSettingFragment);
                transaction.show(orderSettingFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 27:
                DriverLicensePhotoFragment licensePhotoFragment = DriverLicensePhotoFragment.newInstance();
                transaction.add(R.id.fragment_layout, licensePhotoFragment);
                transaction.show(licensePhotoFragment);
                transaction.commitAllowingStateLoss();
                break;
        }

    }

    /**
     * Implemented by a hosted fragment that wants to handle the back key itself; onBackPressed
     * calls it in place of the default.
     */
    public interface onBackPressListener {
        void onBackPress();
    }

    /**
     * Replaces any previously set listener; passing null restores the default back behaviour.
     */
    public void toSetOnBackPressListener(onBackPressListener listener) {
        mOnBackPressListener = listener;
    }
}
