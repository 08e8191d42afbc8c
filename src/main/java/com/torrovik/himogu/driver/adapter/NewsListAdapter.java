/*
 * Backs a ListView of notices with a list shared by reference with the caller. Each notice is
 * drawn as a data-bound row whose colours show its read state, and whose info area and selection
 * marker swap places in edit mode. toEdit switches the mode. In edit mode a row tap goes through
 * toSelectNews; otherwise it opens FragmentActivity with type 12 and the notice, then marks the
 * notice read. Selection is held both in each bean's select flag and in mSelect, and the selection
 * methods keep the two in step. Selection changes and batch delete report the count through
 * mChooseNumberInterface, so setChooseNumberInterface must be called before any of them run.
 */
package com.torrovik.himogu.driver.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.databinding.ItemNewsListLayoutBinding;
import com.torrovik.himogu.driver.ui.mine.FragmentActivity;
import com.torrovik.himogu.driver.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表适配器
 */
public class NewsListAdapter extends BaseAdapter {

    /**
     * The list given to the constructor, held without copying, so clean and toBetchDelete also
     * empty or shrink the caller's list.
     */
    public List<NewsBean> mNewsBeanList;
    public Activity mContext;
    /**
     * Beans currently selected; matches the beans whose select flag is true as long as selection
     * changes go through toSelectNews, toSelectAll and toBetchDelete.
     */
    public List<NewsBean> mSelect = new ArrayList<>();
    /**
     * When true, rows show the selection marker and taps toggle selection instead of opening the
     * detail screen.
     */
    public boolean isEdit = false;

    public NewsListAdapter(Activity mContext, List<NewsBean> mNewsDetailInfoList) {
        this.mContext = mContext;
        this.mNewsBeanList = mNewsDetailInfoList;
    }

    @Override
    public int getCount() {
        return mNewsBeanList.size();
    }

    //清空所有数据
    public void clean() {
        // Empties the shared list itself, so the caller's reference becomes empty too; mSelect is
        // left as it was.
        mNewsBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A bean with getIsDelete equal to 1 gets a bare View with no ViewHolder tag, so it keeps
        // its position but shows none of the notice's content.
        final NewsBean bean = mNewsBeanList.get(position);

        if (bean.getIsDelete() == 1) {
            return new View(mContext);
        }

        ViewHolder holder;

        // The tag check stops a recycled bare View from a deleted row being cast to ViewHolder;
        // such a view is replaced by a freshly inflated row.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_news_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.getBuilding().newsContent.setText(bean.getNoticeContent());
        holder.getBuilding().newsTime.setText(DateUtil.JudgeDateRelation2(bean.getNoticeCreateTime()));

        // An isRead value of 1 greys both texts; any other value uses the dark content and orange
        // time colours. Both branches set both colours because a recycled row keeps whatever
        // colours it had before.
        if (bean.isRead() == 1) {
            holder.getBuilding().newsTime.setTextColor(
                    mContext.getResources().getColor(
                            R.color.textcolorgray));
            holder.getBuilding().newsContent.setTextColor(
                    mContext.getResources().getColor(
                            R.color.textcolorgray));
        } else {
            holder.getBuilding().newsContent.setTextColor(
                    mContext.getResources().getColor(R.color.color_1e222d));
            holder.getBuilding().newsTime.setTextColor(
                    mContext.getResources().getColor(R.color.color_ed6c00));
        }

        // The marker follows the bean's own select flag, not whether the bean is in mSelect.
        if (isEdit) {
            holder.getBuilding().newsInfo.setVisibility(View.GONE);
            holder.getBuilding().newsChoose.setVisibility(View.VISIBLE);
            holder.getBuilding().newsChoose.setSelected(bean.isSelect());
        } else {
            holder.getBuilding().newsInfo.setVisibility(View.VISIBLE);
            holder.getBuilding().newsChoose.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures this row's bean, so a recycled view
        // acts on the item it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isEdit) {
                    toSelectNews(bean);
                } else {
                    Intent intent = new Intent(mContext, FragmentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 12);
                    bundle.putSerializable("notice", bean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    // The bean is marked read after the activity starts, and the refresh greys the
                    // row.
                    bean.setIsRead(1);
                    NewsListAdapter.this.notifyDataSetChanged();
                }
            }

        });
        return convertView;
    }

    public class ViewHolder {
        public ItemNewsListLayoutBinding mBuilding;

        public ViewHolder(View view) {
            mBuilding = DataBindingUtil.bind(view);
        }

        public ItemNewsListLayoutBinding getBuilding() {
            return mBuilding;
        }
    }

    public void toEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Updates mSelect from the old flag, then flips the flag, so the list and the flag stay in
     * step. Example: with two notices selected, tapping a third reports chooseNumber(3).
     */
    public void toSelectNews(NewsBean newsBean) {
        if (newsBean.isSelect())
            mSelect.remove(newsBean);
        else mSelect.add(newsBean);

        newsBean.setSelect(!newsBean.isSelect());
        mChooseNumberInterface.chooseNumber(mSelect.size());
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on every bean, including rows hidden as deleted, and rebuilds mSelect from
     * scratch. The reported count is therefore the full list size or 0.
     */
    public void toSelectAll(boolean isSelect) {
        for (NewsBean newsBean : mNewsBeanList) {
            newsBean.setSelect(isSelect);
        }

        mSelect.clear();

        if (isSelect) {
            mSelect.addAll(mNewsBeanList);
        }

        notifyDataSetChanged();

        mChooseNumberInterface.chooseNumber(mSelect.size());
    }

    /**
     * Removes the selected beans from the shared list by NewsBean equality, then clears the
     * selection and reports 0.
     */
    public void toBetchDelete() {
        mNewsBeanList.removeAll(mSelect);
        mSelect.clear();
        notifyDataSetChanged();
        mChooseNumberInterface.chooseNumber(mSelect.size());
    }

    /**
     * Marks read only the beans whose select flag is set; the flags and mSelect are left
     * unchanged.
     */
    public void toBetchIsRead() {
        for (NewsBean newsBean : mNewsBeanList) {
            if (newsBean.isSelect())
                newsBean.setIsRead(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the notice ids of flagged beans in list order, reading the flags rather than
     * mSelect; the result is empty when nothing is selected.
     */
    public List<String> toSpliceId() {
        List<String> list = new ArrayList<>();
        for (NewsBean newsBean : mNewsBeanList) {
            if (newsBean.isSelect())
                list.add(newsBean.getNoticeId());
        }
        return list;
    }

    /**
     * Receives the number of selected beans after each selection change or batch delete.
     */
    public interface ChooseNumberInterface {
        void chooseNumber(int number);
    }

    public ChooseNumberInterface mChooseNumberInterface;

    public void setChooseNumberInterface(ChooseNumberInterface mChooseNumberInterface) {
        this.mChooseNumberInterface = mChooseNumberInterface;
    }

}
