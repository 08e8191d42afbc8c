/*
 * Shows pushed ride orders in a list, with a grab button, a swipe-revealed delete area and a
 * confirm-then-request grab flow for each row. getView binds each PushOrder from the shared
 * CopyOnWriteArrayList into a recycled row, sets the button look from the order's animation state,
 * and wires the delete and grab clicks. The outcome of a delete or a grab is not applied to the
 * list here; postGrabOrderResult posts a GrabOrderResultBean on the default EventBus, and its
 * subscribers act on the code. setFragmentManager must be called before any grab click, because
 * the confirm dialog is shown with that manager. Request errors reach the user as toasts through
 * httpState, which the constructor observes.
 */
package com.torrovik.himogu.driver.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ralnoren.seep.base.arch.model.datasource.HttpState;
import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.ralnoren.seep.base.net.BaseObserver;
import com.ralnoren.seep.base.util.SharedPreferencesUtils;
import com.ralnoren.seep.base.util.ToastHelper;
import com.torrovik.himogu.driver.Constant;
import com.torrovik.himogu.driver.MyApplication;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.GrabOrderResultBean;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.databinding.ItemGrabOrderBinding;
import com.torrovik.himogu.driver.dialog.GrabOrderConfirmDialog;
import com.torrovik.himogu.driver.ui.order.OrderRepo;
import com.torrovik.himogu.driver.utils.ButtonUtil;
import com.torrovik.himogu.driver.utils.DateUtil;
import com.torrovik.himogu.driver.utils.NumberUtil;
import com.torrovik.himogu.driver.utils.SpanUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class GrabOrderAdapter extends BaseAdapter {
    /**
     * Each getView call overwrites these three fields, so they hold the views of the row bound
     * last, and setGrabOrderSuccess and setGrabOrderFail act on that row.
     */
    public Button btGrab;
    public ImageView ivGrab1;
    public ImageView ivGrab2;
    public FragmentManager mFragmentManager;

    /**
     * Kept so a second grab click can see that a confirm dialog is still showing and return
     * without opening another.
     */
    public GrabOrderConfirmDialog grabOrderConfirmDialog;
    /**
     * Set when a grab is confirmed, by finding the order id in the list again. The network
     * callbacks read this field when the reply arrives, so it holds the latest confirmed lookup.
     */
    public PushOrder tempOrderInfo;
    /**
     * Non-cancellable loading dialog shown while a grab request is in flight. onNext and onError
     * close it.
     */
    public Dialog dialog;
    /**
     * Given to each BaseObserver; the observer added in registerHttpState turns its error states
     * into toasts.
     */
    public MutableLiveData<HttpState> httpState = new MutableLiveData<>();

    public Activity mContext;
    /**
     * Shared with the caller; getView, deleteCell and the confirm lookup all index this list
     * directly.
     */
    public CopyOnWriteArrayList<PushOrder> mList;

    public GrabOrderAdapter(Activity mContext, CopyOnWriteArrayList<PushOrder> mList) {
        this.mContext = mContext;
        this.mList = mList;

        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.transparent_dialog_style);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        registerHttpState();
    }

    public void setFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    /**
     * Shrinks the view from its measured height to nothing over 200 ms. For a 300 px row at
     * interpolatedTime 0.5, the height is 300 - 150 = 150.
     */
    private void collapse(final View view, AnimationListener listener) {
        final int height = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            public boolean willChangeBounds() {
                // Returning true tells the framework that this animation changes layout bounds,
                // not just the drawing.
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is set to GONE instead of height 0. Its layout
                // params keep the shrunk height, which is why deleteCell flags the holder for a
                // fresh inflate.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
            }
        };
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    //视图删除功能
    private void deleteCell(final View view, final int position) {
        // The order is taken before the animation starts. A position past the end of the list
        // gives null, and then no delete result is posted.
        final PushOrder deletedOrder = (mList != null && position < mList.size()) ? mList.get(position) : null;
        collapse(view, new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Marks the row as unusable for recycling, so getView inflates a new view instead
                // of reusing this collapsed, hidden one.
                ViewHolder holder = (ViewHolder) view.getTag();
                holder.needInflate = true;
                // Closes the swipe layout so the row does not keep the swiped-open state.
                holder.getBinding().es.resetStatus();
                // The order was read when the collapse started. The list can shrink during the
                // 200 ms collapse, so the position is not read again here.
                if (deletedOrder != null) {
                    //左滑删除抢单
                    postGrabOrderResult(deletedOrder.getOrderId(), 3);
                }
            }
        });
    }

    /**
     * Carries the order id and a result code to the EventBus subscribers. The codes are 1 for a
     * successful grab reply, 2 for a failed one, 3 for a swipe delete, and 25006 or 25007 for
     * those server refusals.
     */
    private void postGrabOrderResult(String orderId, int grabOrderResult) {
        GrabOrderResultBean grabOrderResultBean = new GrabOrderResultBean();
        grabOrderResultBean.setGrabOrderId(orderId);
        grabOrderResultBean.setGrabDeleteType(grabOrderResult);
        EventBus.getDefault().post(grabOrderResultBean);
    }

    //设置抢单成功
    public void setGrabOrderSuccess() {
        // Stops the ripple on the last bound row and replaces the button text with the success
        // image. The null checks cover calls made before any row has been bound.
        if (ivGrab1 != null) {
            ivGrab1.clearAnimation();
        }
        if (ivGrab2 != null) {
            ivGrab2.clearAnimation();
        }
        if (btGrab != null) {
            btGrab.setText("");
            btGrab.setBackgroundResource(R.mipmap.ic_grab_button_success);
        }
    }

    public void setGrabOrderFail() {
        // Same steps as the success case, but with the fail image as the background.
        if (ivGrab1 != null) {
            ivGrab1.clearAnimation();
        }
        if (ivGrab2 != null) {
            ivGrab2.clearAnimation();
        }
        if (btGrab != null) {
            btGrab.setText("");
            btGrab.setBackgroundResource(R.mipmap.ic_grab_button_fail);
        }
    }

    private void registerHttpState() {
        // observeForever is never paired with a removal, so this observer lives as long as the
        // LiveData. States not listed in the switch show nothing.
        httpState.observeForever(state -> {
            switch (state) {
                case NetError:
                    ToastHelper.showToast(mContext, "请检查网络连接");
                    break;
                case ServerError:
                case ClientError:
                case UnexpectedError:
                    ToastHelper.showToast(mContext, "系统繁忙，请稍后再试");
                    break;
            }
        });
    }

    //设置第一个抢单扩散动画
    private void setAnim1(ImageView imageView) {
        // Inner ring of the ripple: it scales 1.0 to 1.2 around its centre while fading 1.0 to
        // 0.5. A repeat count of -1 makes it repeat without end, and the set's 1000 ms duration
        // applies to both children.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(1000);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);

    }

    //设置第二个抢单扩散动画
    private void setAnim2(ImageView imageView) {
        // Outer ring: it picks up where setAnim1 stops (scale 1.2 to 1.4, alpha 0.5 to 0.1), so
        // the two images together look like one ripple spreading outward.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.2f, 1.4f, 1.2f, 1.4f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(1000);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
    }

    @Override
    public int getCount() {
        // Counts the live list directly, so changes to the list show up on the next notify or
        // layout pass.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; callers must read orders from mList themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The order is read by position at bind time. The click handlers below capture this object
        // and position.
        final PushOrder pushOrderInfo = mList.get(position);
        ViewHolder holder;

        // A recycled view is discarded when deleteCell has flagged it with needInflate, because
        // its collapsed height and GONE visibility would carry over to the new row.
        if (convertView == null || ((ViewHolder) convertView.getTag()).needInflate) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grab_order, null);
            holder = new ViewHolder(convertView);
            holder.needInflate = false;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These fields now point at this row's views, which the success and fail branches below
        // rely on.
        btGrab = holder.getBinding().btGrab;
        ivGrab1 = holder.getBinding().ivGrab1;
        ivGrab2 = holder.getBinding().ivGrab2;

        // The background is reset first because the success and fail states swap it, and a
        // recycled row could still show the old image.
        btGrab.setBackgroundResource(R.drawable.shape_grab_order_button_bg);
        // Animation state 1 runs the ripple with "抢单中" at 14sp. State 2 shows success and state 3
        // shows failure. Any other value clears the ripple and shows "抢" at 24sp.
        if (pushOrderInfo.getAnimationState() == 1) {
            //正在抢单中
            setAnim1(ivGrab1);
            setAnim2(ivGrab2);
            btGrab.setText("抢单中");
            btGrab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else if (pushOrderInfo.getAnimationState() == 2) {
            //抢单成功
            setGrabOrderSuccess();
        } else if (pushOrderInfo.getAnimationState() == 3) {
            //抢单失败
            setGrabOrderFail();
        } else {
            //抢 没有动画状态
            ivGrab1.clearAnimation();
            ivGrab2.clearAnimation();
            btGrab.setText("抢");
            btGrab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }


        //订单类型
        holder.getBinding().tvType.setText(OrderInfo.JudgeOrderType(pushOrderInfo.getOrderType()));
        //订单类型字体颜色
        holder.getBinding().tvType.setTextColor(OrderInfo.JudgeGrabOrderTypeTextColor(mContext, pushOrderInfo.getOrderType()));
        //订单类型背景
        holder.getBinding().tvType.setBackgroundResource(OrderInfo.JudgeGrabOrderTypeBg(pushOrderInfo.getOrderType()));
        //用车时间
        holder.getBinding().tvUseTime.setText(DateUtil.JudgeDateRelation1(pushOrderInfo.getUseCarTime()) + " 用车");
        //起点
        holder.getBinding().tvStartAddress.setText(pushOrderInfo.getOrderBeginAddress());
        holder.getBinding().tvStartAddressDetail.setText(pushOrderInfo.getOrderBeginAddressDetail());
        //备注
        if (!TextUtils.isEmpty(pushOrderInfo.getPassagemessage())) {
            holder.getBinding().llRemarks.setVisibility(View.VISIBLE);
            holder.getBinding().tvRemarks.setText("备注：" + pushOrderInfo.getPassagemessage());
        } else {
            holder.getBinding().llRemarks.setVisibility(View.GONE);
        }
        String text;
        // Orders of type OT00005 or OT00006 have no destination, so the income text leaves out
        // distance and duration and the detail line is hidden.
        if (pushOrderInfo.getOrderType().equals("OT00005") ||
                pushOrderInfo.getOrderType().equals("OT00006")) {
            text = "预计收入 " + pushOrderInfo.getEstimateDriverDivideAmount() + "元";
            holder.getBinding().tvEndAddressDetail.setVisibility(View.GONE);
            holder.getBinding().tvEndAddress.setText("暂无下车地点");
        } else {
            text = "预计收入 " + pushOrderInfo.getEstimateDriverDivideAmount() + "元" + " (约" + pushOrderInfo.getExpectDistance() + "公里, " + pushOrderInfo.getExpectDurationTime() + "分钟)";
            holder.getBinding().tvEndAddress.setText(pushOrderInfo.getOrderTargetAddress());
            holder.getBinding().tvEndAddressDetail.setVisibility(View.VISIBLE);
            holder.getBinding().tvEndAddressDetail.setText(pushOrderInfo.getOrderEndAddressDetail());
        }
        // The span runs from index 5, just past "预计收入 ", up to and including the first "元". For
        // "预计收入 35.5元" that is index 5 through 9, so "35.5元" is drawn at size 18 in the highlight
        // colour.
        SpanUtils builder = SpanUtils.newInstance(mContext, text, R.color.color_e4c26a);
        holder.getBinding().tvEstimate.setText(
                builder
                        .SpanSize(5, text.indexOf("元") + 1, 18)
                        .SpanColor(5, text.indexOf("元") + 1)
                        .setText());

        // Recycled rows may have been left swiped open, so the swipe state is reset on every bind.
        holder.getBinding().es.resetStatus();
        holder.getBinding().right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtil.isFastDoubleClick()) {
                    return;
                }
                // The debounce stops a double tap from starting two collapses and posting two
                // delete results for the same row.
                deleteCell(holder.getBinding().llRoot, position);
            }
        });
        btGrab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ButtonUtil.isFastDoubleClick()) {
                    return;
                }
                if (grabOrderConfirmDialog != null && grabOrderConfirmDialog.getDialog() != null
                        && grabOrderConfirmDialog.getDialog().isShowing()) {
                    //保证在弹框未被消失情况下，不会出现重复的弹框提示
                    return;
                }
                // Only the id is kept, because the list can change while the dialog is open; the
                // order is looked up again by id when the grab is confirmed.
                final String orderId = pushOrderInfo.getOrderId();
                grabOrderConfirmDialog = GrabOrderConfirmDialog.getInstance(pushOrderInfo);
                grabOrderConfirmDialog.setCancelable(false);
                // Uses mFragmentManager, which setFragmentManager must have set beforehand.
                grabOrderConfirmDialog.show(mFragmentManager, "GrabOrderConfirmDialog");
                grabOrderConfirmDialog.setOnDismissListener(new GrabOrderConfirmDialog.DismissCancelInterface() {
                    @Override
                    public void onDismissDialog(boolean isDismiss) {
                        // The dialog is closed in both cases, but a request is sent only when
                        // isDismiss is true.
                        grabOrderConfirmDialog.dismiss();

                        //获取去确认同意接单按钮，在列表中的实际Pushid
                        if (isDismiss) {
                            //订单列表不能为空
                            if (mList != null && mList.size() > 0) {
                                tempOrderInfo = null;
                                for (int i = 0; i < mList.size(); i++) {
                                    if (mList.get(i) != null) {
                                        if (TextUtils.equals(orderId, mList.get(i).getOrderId())) {
                                            //将OrderId属性相同的订单，放进临时订单对象当中
                                            tempOrderInfo = mList.get(i);
                                            break;
                                        }
                                    }
                                }
                                // If the order has left the list since the click, no request is
                                // made; a voice task built from a PushOrder with "PT00005" is
                                // started instead.
                                if (tempOrderInfo == null) {
                                    MyApplication.getInstance().toStartVoiceTask(new PushOrder("PT00005"));
                                    return;
                                }
                                // The bare order id is posted on EventBus before the request is
                                // sent, separately from the later result bean.
                                EventBus.getDefault().post(orderId);
                                // The loading dialog blocks the screen until onNext or onError
                                // closes it.
                                dialog.show();

                                //抢单
                                Map<String, Object> map = new HashMap<>();
                                map.put("operationCompanyDriverId", SharedPreferencesUtils.getDriverId(mContext));
                                map.put("orderId", tempOrderInfo.getOrderId());
                                // The current location is passed through NumberUtil.Double2Int
                                // before it is sent, together with the cached address strings from
                                // MyApplication.
                                map.put("driverAcceptOrderAddressLongitude", NumberUtil.Double2Int(MyApplication.lng));
                                map.put("driverAcceptOrderAddressLatitude", NumberUtil.Double2Int(MyApplication.lat));
                                map.put("driverAcceptOrderAddress", MyApplication.address);
                                map.put("driverAcceptOrderAddressDetail", MyApplication.addressDetail);
                                map.put("orderPlaceVehicleId", tempOrderInfo.getOrderPlaceVehicleId());
                                // Constant.getCombinationParams merges the map with the shared
                                // parameters, and convertMapToBody turns the result into the
                                // request body.
                                new OrderRepo().grabOrder(Constant.convertMapToBody(Constant.getCombinationParams(mContext, map, true)))
                                        .subscribe(new BaseObserver(httpState) {
                                            @Override
                                            public void onNext(Object netResource) {
                                                // The loading dialog is closed before any result is
                                                // posted, whatever the reply says.
                                                if (dialog.isShowing()) dialog.dismiss();
                                                NetResource res = (NetResource) netResource;
                                                // A successful reply posts 1. Codes 25006 and 25007
                                                // post their own number and speak the server
                                                // message, or a fixed text when that message is
                                                // empty. Any other error posts 2.
                                                if (res.isSuccess()) {
                                                    postGrabOrderResult(tempOrderInfo.getOrderId(), 1);
                                                } else if (res.getExceptionCode().equals("25006")) {
                                                    //不能在待下班和已下班状态抢单
                                                    postGrabOrderResult(tempOrderInfo.getOrderId(), 25006);
                                                    MyApplication.getInstance().toStartVoice(TextUtils.isEmpty(res.getExceptionMessage()) ? "下班状态不可抢单" : res.getExceptionMessage());
                                                } else if (res.getExceptionCode().equals("25007")) {
                                                    //当前状态不可抢单
                                                    postGrabOrderResult(tempOrderInfo.getOrderId(), 25007);
                                                    MyApplication.getInstance().toStartVoice(TextUtils.isEmpty(res.getExceptionMessage()) ? "当前状态不可抢单" : res.getExceptionMessage());
                                                } else {
                                                    postGrabOrderResult(tempOrderInfo.getOrderId(), 2);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                // After BaseObserver's own error handling, the
                                                // loading dialog is closed and failure code 2 is
                                                // posted for the order in tempOrderInfo.
                                                super.onError(throwable);
                                                if (dialog.isShowing()) dialog.dismiss();
                                                postGrabOrderResult(tempOrderInfo.getOrderId(), 2);
                                            }
                                        });
                            } else {
                                // With an empty list there is nothing to grab, so this branch
                                // gives the same voice task as a missing order.
                                MyApplication.getInstance().toStartVoiceTask(new PushOrder("PT00005"));
                            }
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Attached to each row view as its tag. needInflate is set after a swipe delete, so getView
     * knows to inflate a fresh view, and the binding is created once per inflated view.
     */
    public static class ViewHolder {
        public boolean needInflate;
        public ItemGrabOrderBinding mBinding;

        public ViewHolder(View view) {
            mBinding = DataBindingUtil.bind(view);
        }

        public ItemGrabOrderBinding getBinding() {
            return mBinding;
        }
    }
}
