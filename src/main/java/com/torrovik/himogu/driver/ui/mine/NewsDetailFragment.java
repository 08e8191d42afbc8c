package com.torrovik.himogu.driver.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseFragment;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.databinding.FragmentNewsDetailBinding;
import com.torrovik.himogu.driver.utils.ButtonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 消息详情：FragmentActivity type 12，extra "notice"
 * */
public class NewsDetailFragment extends BaseFragment<FragmentNewsDetailBinding, NewsViewModel>
        implements View.OnClickListener {

    /**
     * The message opened from the list. FragmentActivity passes it on even when the "notice" extra
     * is absent, so it may be null; the page then shows only its title.
     */
    public NewsBean mNewsBean;

    public static NewsDetailFragment newInstance(NewsBean newsBean) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("notice", newsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public NewsViewModel createViewModel() {
        return getViewModel(NewsViewModel.class);
    }

    @Override
    public void initView() {
        binding.setClick(this);
        if (getArguments() != null) {
            mNewsBean = (NewsBean) getArguments().getSerializable("notice");
        }
        binding.titleRight.setText("删除");
        if (mNewsBean == null) {
            binding.titleTv.setText("消息详情");
            binding.titleRight.setVisibility(View.GONE);
            return;
        }
        binding.titleTv.setText(NewsBean.judgeMessageType(mNewsBean.getNoticeType()));
        binding.newsDetailTime.setText(mNewsBean.getNoticeCreateTime());
        binding.newsDetailContent.setText(mNewsBean.getNoticeContent());
    }

    @Override
    public void initData() {
        initViewModelData();
        // The list only marks the row read locally (its bean too), so reading it here tells the
        // server and the list reloaded on return keeps it read.
        if (mNewsBean != null) {
            viewModel.getNewsRead(Constant.convertMapToBody(Constant.getCombinationParams(context, idParams(), true)));
        }
    }

    private Map<String, Object> idParams() {
        List<String> ids = new ArrayList<>();
        ids.add(mNewsBean.getNoticeId());
        Map<String, Object> map = new HashMap<>();
        map.put("driverMessageId", ids);
        return map;
    }

    private void initViewModelData() {
        viewModel.getNewsDeleteData().observe(this, deleteResource -> {
            if (deleteResource.isSuccess()) {
                // The list reloads page 1 when it resumes, so the deleted row is gone there.
                requireActivity().finish();
            } else {
                ToastHelper.showToast(getActivity(), deleteResource.getExceptionMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_iv:
                requireActivity().finish();
                break;
            case R.id.title_right:
                if (ButtonUtil.isFastDoubleClick() || mNewsBean == null) {
                    return;
                }
                viewModel.getNewsDelete(Constant.convertMapToBody(Constant.getCombinationParams(context, idParams(), true)));
                break;
            default:
        }
    }
}
