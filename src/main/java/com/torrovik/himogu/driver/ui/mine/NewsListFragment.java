package com.torrovik.himogu.driver.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.adapter.NewsListAdapter;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.databinding.FragmentNewsListBinding;
import com.torrovik.himogu.driver.dialog.NewsBatchDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 系统信息、支付信息  和紧急通知
 * */
public class NewsListFragment extends BaseFragment<FragmentNewsListBinding, NewsViewModel> {

    /**
     * Static, so newInstance sets it for every instance at once and the last call wins. 1, 2 and 3
     * select the urgent, system and payment lists; any other value leaves noticeType null.
     */
    public static int mtype;

    public String driverId;
    /**
     * Next page index to request, starting at 1. If it is 1 when a response arrives, the list is
     * replaced instead of appended to.
     */
    public int pagecount = 1;
    public String noticeType;

    public NewsBatchDialog mNewsBatchDialog;
    public FragmentActivity mContex;
    public NewsListAdapter adapter;

    public List<NewsBean> mNewsBeanList = new ArrayList<>();

    @Override
    public boolean isBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    public static NewsListFragment newInstance(int mtype1) {
        mtype = mtype1;
        NewsListFragment fragment = new NewsListFragment();
        return fragment;
    }

    @Override
    public void handleHttpError(HttpState httpState) {
        // The error view only replaces an empty list; a failed load-more keeps the rows already
        // shown.
        if (mNewsBeanList == null || mNewsBeanList.size() == 0) {
            binding.nodata.setVisibility(View.GONE);
            binding.loaderror.setVisibility(View.VISIBLE);
        }
    }

    public void getData() {
        getNewsList(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushOrderChange(OrderInfo orderInfo) {
        // Only the payment list (mtype 3) reloads from page 1 on this event.
        if (mtype == 3) {
            pagecount = 1;
            getData();
        }
    }

    @Override
    public void initData() {
        adapter = new NewsListAdapter(getActivity(), mNewsBeanList);
        binding.listview.setAdapter(adapter);
        binding.loaderror.setVisibility(View.GONE);

        binding.loaderror.tvReloading.setOnClickListener(v -> getData());

        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getNewsList(pagecount);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagecount = 1;
                getNewsList(pagecount);
            }
        });
        adapter.setChooseNumberInterface(total -> {
            binding.setTitleName("已选择 " + total + " 个");//   总数
            if (adapter.isEdit) {
                // The label flips to 取消全选 only when every row is selected, e.g. 10 of 10;
                // otherwise it offers 全选.
                if (total == mNewsBeanList.size()) {
                    binding.titleRight.setText("取消全选");
                } else {
                    binding.titleRight.setText("全选");
                }
            }
        });
        binding.listview.setOnItemLongClickListener((parent, view, position, id) -> {//  长按事件
            // While the batch dialog is showing, a long press is ignored. Returning true consumes
            // it, so the item click below does not also fire.
            if (mNewsBatchDialog == null || !mNewsBatchDialog.isShowing()) {
                toEdit();
                adapter.toSelectNews(mNewsBeanList.get(position));
            }
            return true;
        });
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {// 点击
            // In edit mode a tap toggles selection instead of opening the message.
            if (adapter.isEdit) {
                adapter.toSelectNews(mNewsBeanList.get(position));
            } else {
                Intent intent = new Intent(context, FragmentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 12);
                bundle.putSerializable("notice", mNewsBeanList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);

                // Marked read locally only; no request is sent here, and onResume reloads page 1
                // on return.
                mNewsBeanList.get(position).setIsRead(1);
                adapter.notifyDataSetChanged();
            }
        });

        // mContex is assigned in initView, so this needs initView to have run before initData.
        mContex.toSetOnBackPressListener(this::toFinish);
        initViewModelData();
    }

    @Override
    public void initView() {
        initTitle();
        binding.setPresenter(this);
        driverId = SharedPreferencesUtils.getDriverId(context);
        mContex = (FragmentActivity) getActivity();

    }

    /**
     * 加载列表数据
     */
    private void getNewsList(int pagecount) {
        Map<String, Object> initData = new HashMap<>();
        // Pages are 1-based with 10 rows each; noticeType is whatever initTitle last set.
        initData.put("operationCompanyDriverId", driverId);
        initData.put("driverMessageType", noticeType);
        initData.put("pageIndex", pagecount);
        initData.put("pageSize", 10);
        viewModel.getNewsList(Constant.convertMapToBody(Constant.getCombinationParams(context, initData, true)));
    }

    //  根据 mtype  设置顶部导航栏的内容
    private void initTitle() {
        switch (mtype) {
            case 1://  紧急
                binding.setTitleName("紧急通知");
                noticeType = "DMT0001";
                break;
            case 2://   系统
                binding.setTitleName("系统消息");
                noticeType = "DMT0002";
                break;
            case 3://   支付
                binding.setTitleName("支付消息");
                noticeType = "DMT0003";
                break;
            default:
                break;

        }

        binding.setIsEdit(false);
    }

    private void initViewModelData() {
        viewModel.getNewsListData().observe(this, listResource -> {

            // Both indicators are stopped on every response, because nothing records whether a
            // refresh or a load-more triggered it.
            binding.swipeRefreshLayout.finishRefresh(true);
            binding.swipeRefreshLayout.finishLoadMore(true);

            if (listResource.isSuccess()) {
                List<NewsBean> result = listResource.getResult();
                // pagecount is read when the response arrives, not when the request was sent.
                if (pagecount == 1) {
                    if (mNewsBeanList != null) {
                        mNewsBeanList.clear();
                    }
                }
                if (result != null && result.size() > 0) {
                    if (mNewsBeanList != null) {
                        mNewsBeanList.addAll(result);
                    }
                    // Only a non-empty page advances the counter. After page 1 loads, pagecount is
                    // 2 and load-more asks for page 2; an empty page leaves it unchanged.
                    pagecount++;
                }
                if (mNewsBeanList == null || mNewsBeanList.size() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.titleRight.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.titleRight.setVisibility(View.VISIBLE);
                    binding.nodata.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setEnableLoadMore(true);
                }
                adapter.notifyDataSetChanged();
            } else {
                // A failure on page 1 empties the list, while a failure on a later page is treated
                // as the end of data. Either way load-more stays off until a success turns it back
                // on.
                if (pagecount == 1 && mNewsBeanList != null) {
                    mNewsBeanList.clear();
                    binding.nodata.setVisibility(View.VISIBLE);
                } else {
                    ToastHelper.showToast(getContext(), "没有更多信息");
                }
                if (mNewsBeanList == null || mNewsBeanList.size() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.titleRight.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setEnableLoadMore(false);
            }
            binding.loaderror.setVisibility(View.GONE);
        });

        viewModel.getNewsReadData().observe(this, readResource -> {
            if (readResource.isSuccess()) {
                // Marks the selected rows read locally, then leaves edit mode.
                adapter.toBetchIsRead();
                toFinish();
            } else {
                ToastHelper.showToast(getActivity(), readResource.getExceptionMessage());
            }
        });

        viewModel.getNewsDeleteData().observe(this, deleteResource -> {
            if (deleteResource.isSuccess()) {
                // The local removal is followed by a reload from page 1, so the list matches the
                // server.
                adapter.toBetchDelete();
                pagecount = 1;
                getData();
                toFinish();
            } else {
                ToastHelper.showToast(getActivity(), deleteResource.getExceptionMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the list so that a recreated view starts empty.
        mNewsBeanList.clear();
        if (mNewsBatchDialog != null) {
            mNewsBatchDialog.setOnDismissListener(null);
            mNewsBatchDialog.dismiss();
            mNewsBatchDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this page, e.g. from the message detail, reloads from page 1.
        pagecount = 1;
        getData();
    }

    /*
     * 批量删除
     * */
    public void toBatchDelete() {

        // With nothing selected, no request is sent.
        if (adapter.toSpliceId() != null && adapter.toSpliceId().size() > 0) {
            Map<String, Object> initData = new HashMap<>();
            initData.put("driverMessageId", adapter.toSpliceId());
            viewModel.getNewsDelete(Constant.convertMapToBody(Constant.getCombinationParams(context, initData, true)));

        } else {
            ToastHelper.showToast(context, "您还没有选择消息");
        }

    }

    /*
     * 批量已读
     * */
    public void toBatchIsRead() {

        if (adapter.toSpliceId() != null && adapter.toSpliceId().size() > 0) {
            Map<String, Object> initData = new HashMap<>();
            initData.put("driverMessageId", adapter.toSpliceId());
            viewModel.getNewsRead(Constant.convertMapToBody(Constant.getCombinationParams(context, initData, true)));
        } else {
            ToastHelper.showToast(context, "您还没有选择消息");
        }

    }

    public void toEdit() {
        // The right title label doubles as the mode state. 编辑 enters edit mode and shows the batch
        // dialog, then 全选 and 取消全选 toggle select-all. Any other text only sets the edit flags
        // below.
        if (binding.titleRight.getText().equals("全选")) {
            binding.titleRight.setText("取消全选");
            adapter.toSelectAll(true);
        } else if (binding.titleRight.getText().equals("取消全选")) {
            binding.titleRight.setText("全选");
            adapter.toSelectAll(false);
        } else if (binding.titleRight.getText().equals("编辑")) {
            binding.titleRight.setText("全选");
            adapter.toEdit(true);
            adapter.toSelectAll(false);
            binding.setTitleName("已选中 0 个");
            binding.titleTv.setTextColor(getResources().getColor(R.color.textcolorwrite));
            mNewsBatchDialog = new NewsBatchDialog(this);
            mNewsBatchDialog.showAtLocation(binding.titleLeftIv, Gravity.BOTTOM, 0, 0);
            // Closing the dialog leaves edit mode through toFinish.
            mNewsBatchDialog.setOnDismissListener(this::toFinish);
        }
        binding.setIsEdit(true);
        binding.swipeRefreshLayout.setEnableRefresh(false);
    }

    public void toFinish() {
        // An empty left title label closes the activity. Otherwise this only leaves edit mode and
        // restores the title, label and colours.
        if (TextUtils.isEmpty(binding.titleLeftIv.getText().toString())) {
            requireActivity().finish();
        } else {
            adapter.toEdit(false);
            binding.swipeRefreshLayout.setEnableRefresh(true);
            binding.titleRight.setText("编辑");
            binding.setIsEdit(false);
            adapter.toSelectAll(false);
            initTitle();
            binding.titleTv.setTextColor(getResources().getColor(R.color.white));
            if (mNewsBatchDialog != null) {
                mNewsBatchDialog.dismiss();
            }
        }
    }

    @Override
    public NewsViewModel createViewModel() {
        return getViewModel(NewsViewModel.class);
    }
}
