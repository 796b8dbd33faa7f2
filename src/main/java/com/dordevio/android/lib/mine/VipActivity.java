/*
 * Base screen for buying a VIP membership. Subclasses supply the feature items and may override
 * the hooks at the end to change layouts, grid columns and the linked notes screen. initView wires
 * three optional RecyclerViews: features, goods fetched from the server, and pay methods. It also
 * shows the avatar and VIP level held by LoginManager. Tapping a good stores it and shows its
 * price; the confirm view then validates the choice, requests a pre-order and hands the reply to
 * Alipay or the WeChat SDK. A successful payment, reported by Alipay or by an EventBus event of
 * type 5, schedules a user-info refresh that later redraws the VIP level on the main thread.
 */
package com.dordevio.android.lib.mine;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.android.utils.http.BaseHttpHelper;
import com.common.android.utils.util.ToastUtil;
import com.google.gson.Gson;
import com.dordevio.android.lib.R;
import com.dordevio.android.lib.base.activity.TopTitleBarActivity;
import com.dordevio.android.lib.base.adapter.Interface.IOnItemClickListener;
import com.dordevio.android.lib.base.entity.ReqResult;
import com.dordevio.android.lib.base.entity.ServerResult;
import com.dordevio.android.lib.common.ManifestHelper;
import com.dordevio.android.lib.event.Event;
import com.dordevio.android.lib.mine.adapter.VipFuncAdapter;
import com.dordevio.android.lib.mine.adapter.VipGoodAdapter;
import com.dordevio.android.lib.mine.adapter.VipPayMethodAdapter;
import com.dordevio.android.lib.mine.adapter.entity.PayMethodItem;
import com.dordevio.android.lib.mine.adapter.entity.VipFuncItem;
import com.dordevio.android.lib.user.LoginManager;
import com.dordevio.android.lib.user.entity.GoodInfo;
import com.dordevio.android.lib.user.entity.GoodList;
import com.dordevio.android.lib.user.entity.PayOrderInfo;
import com.dordevio.android.lib.user.entity.UserInfo;
import com.dordevio.android.lib.user.entity.param.PreOrderParam;
import com.dordevio.android.lib.user.entity.ret.VipInfo;
import com.dordevio.android.lib.user.request.UserHttpHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VipActivity extends TopTitleBarActivity implements View.OnClickListener{
    private static final String TAG = VipActivity.class.getSimpleName();

    private ImageView mIvHead;
    private TextView mTvVipLevel;
    private RecyclerView mRvVipFuncList;
    /**
     * Overwritten from getVipFuncShowMode at the start of initView, so the feature layout manager
     * and mVipFuncItemDecoration both see the same mode.
     */
    private VipFuncShowMode mVipFuncShowMode = VipFuncShowMode.LINEAR;
    private RecyclerView mRvVipGoodsList;
    private VipGoodAdapter mVipGoodAdapter;
    private RecyclerView mRvPayMethodList;
    private VipPayMethodAdapter mVipPayMethodAdapter;
    private TextView mTvPayPrice;
    /**
     * onClick compares the clicked view with this one by identity.
     */
    private View mViewConfirmPay;
    /**
     * Null until a good is tapped; confirmPay refuses to order while it is null.
     */
    private GoodInfo mSelectGoodInfo;

    /**
     * Created in onCreate on the main thread, so work posted to it runs there; the HTTP callback
     * and the Alipay worker thread use it to reach the UI.
     */
    private Handler mHandler;

    /**
     * Posted by taskGetUserInfo so that the VIP label is rewritten on mHandler's thread rather
     * than in the HTTP callback.
     */
    private Runnable taskUpdateVipContent = new Runnable() {
        @Override
        public void run() {
            updateVipContent();
        }
    };

    /**
     * Fetches the profile with the current token; a 200 reply replaces the UserInfo stored in
     * LoginManager and then triggers the label refresh.
     */
    private Runnable taskGetUserInfo = new Runnable() {
        @Override
        public void run() {
            final String token = LoginManager.getInstance().getLoginInfo().getToken();
            UserHttpHelper.getUserInfo(token, new BaseHttpHelper.ICallback<ReqResult>() {
                @Override
                public void onResult(boolean isSuccess, ReqResult result) {
                    if (!isSuccess) {
                        // Transport failure: a toast for no network or server error, and no
                        // refresh.
                        handleReqFailure(result);
                        return;
                    }
                    final ServerResult serverResult = result.getServerResult();
                    // Any other server code is dropped without a message or refresh.
                    if (serverResult.getCode() == 200) {
                        Gson gson = new Gson();
                        // Turns the reply data into UserInfo by writing it out as JSON and parsing
                        // it back with Gson.
                        UserInfo userInfo = gson.fromJson(gson.toJson(serverResult.getData()), UserInfo.class);
                        LoginManager.getInstance().setUserInfo(userInfo);
                        mHandler.post(taskUpdateVipContent);
                    }
                }
            });
        }
    } ;

    /**
     * The goods adapter passes the tapped GoodInfo as obj. The last tap wins, and the price label
     * shows its goods_price after a fixed prefix character.
     */
    private IOnItemClickListener mGoodsItemClickListener = new IOnItemClickListener() {
        @Override
        public void onItemClick(View v, Object obj) {
            GoodInfo goodInfo = (GoodInfo)obj;
            mSelectGoodInfo = goodInfo;
            if(mTvPayPrice != null){
                mTvPayPrice.setText("\uffe5" + goodInfo.getGoods_price());
            }
        }
    };

    /**
     * In GRID mode, items in the first column get no left gap and every item gets the grid bottom
     * offset. For example, with 4 columns, positions 0, 4 and 8 get left 0 and positions 1 to 3
     * get vip_func_offset. In LINEAR mode every item, the first included, gets the left offset and
     * no bottom gap.
     */
    private RecyclerView.ItemDecoration mVipFuncItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int offset = getResources().getDimensionPixelSize(R.dimen.vip_func_offset);
            int left;
            int bottom;
            if(mVipFuncShowMode == VipFuncShowMode.GRID) {
                int index = parent.getChildAdapterPosition(view);
                int columnCount = getVipFuncGridColumnCount();
                left = (index % columnCount == 0) ? 0 : offset;
                bottom = getVipFuncGridBottomOffset();
            }else{
                left = offset;
                bottom = 0;
            }
            outRect.set(left, 0, 0, bottom);
        }
    };

    /**
     * Adds the gap after each good in the scroll direction: to the right when horizontal, below
     * when vertical. The last item gets it too.
     */
    private RecyclerView.ItemDecoration mVipGoodsItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int offset = getResources().getDimensionPixelSize(R.dimen.vip_goods_offset);
            int orientation = getVipGoodItemLayoutOrientation();
            if(orientation == LinearLayoutManager.HORIZONTAL){
                outRect.set(0, 0, offset, 0);
            }else{
                outRect.set(0, 0, 0, offset);
            }
        }
    };

    /**
     * Leaves pay_method_item_offset below each row and draws the divider inside that gap for every
     * visible row except the adapter's last.
     */
    private RecyclerView.ItemDecoration mPayMethodItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int offset = getResources().getDimensionPixelSize(R.dimen.pay_method_item_offset);
            outRect.set(0, 0, 0, offset);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            final int ITEM_OFFSET = getResources().getDimensionPixelSize(R.dimen.pay_method_item_offset);

            Drawable divider = getDrawable(parent);

            int dividerWidth = divider.getBounds().width();
            int dividerHeight = divider.getBounds().height();
            // The divider sits at the bottom of the gap. For example, a 20 px offset and a 2 px
            // divider start it 18 px below the child's bottom, so it ends at the gap's edge. A
            // divider taller than the offset gives a negative value and overlaps the child.
            int dividerOffset = ITEM_OFFSET - dividerHeight;

            // Centres the divider horizontally: a 1080 px list and a 1000 px divider give 40. The
            // division is done on ints before conversion to float.
            float left = (parent.getWidth() - dividerWidth) / 2;

            int itemCount = parent.getAdapter().getItemCount();

            for(int i = 0; i < childCount; i++){
                View childView = parent.getChildAt(i);
                int index = parent.getChildAdapterPosition(childView);
                // Rows are matched by adapter position, not child index. That way only the real
                // last item goes without a divider, even when the list is scrolled.
                if(index == itemCount - 1){
                    continue;
                }
                float top = childView.getBottom() + dividerOffset;
                // save and restore keep the translation from leaking into the next row or into
                // later drawing on this canvas.
                c.save();
                c.translate(left, top);
                divider.draw(c);
                c.restore();
            }
        }

        // Loads the divider and sets its bounds at the origin, so the translate in onDrawOver
        // places it. If the drawable has no intrinsic width, it takes the parent width minus
        // horizontal padding. If it has no intrinsic height, it uses pay_method_divider_height. It
        // runs on every onDrawOver pass.
        private Drawable getDrawable(RecyclerView parent){
            final int DEFAULT_DIVIDER_HEIGHT = getResources().getDimensionPixelSize(R.dimen.pay_method_divider_height);

            Drawable divider = getResources().getDrawable(R.drawable.pay_method_item_divider);
            int dividerWidth = divider.getIntrinsicWidth();
            dividerWidth = dividerWidth <= 0 ? parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() : dividerWidth;
            int dividerHeight = divider.getIntrinsicHeight();
            dividerHeight = dividerHeight <= 0 ? DEFAULT_DIVIDER_HEIGHT : dividerHeight;
            divider.setBounds(0, 0, dividerWidth, dividerHeight);
            return divider;
        }
    };

    // 展示模式
    public enum VipFuncShowMode{
        LINEAR,                 // 线性布局方式展示Vip功能项
        GRID                    // 格子布局方式展示Vip功能项
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the base class's buy-notes option, whose clicks arrive in onClickBuyKnown
        // below.
        showBuyKnown(true);
        // Must be registered before any WeChat payment so that the result event reaches
        // handleEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Exists before initView and before any payment, since taskGetUserInfo and the Alipay
        // thread post to it.
        mHandler = new Handler();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_vip;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.vip_continue_buy);
    }

    @Override
    protected void onClickBuyKnown() {
        super.onClickBuyKnown();
        // Opens whatever getBuyNeedKnownActivity returns, so a subclass can swap the notes screen.
        startActivity(getBuyNeedKnownActivity());
    }

    @Override
    public void onClick(View v) {
        // Only the confirm view registers this listener; any other view is ignored.
        if(v == mViewConfirmPay){
            confirmPay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event event){
        int eventType = event.getType();
        // 微信支付结果事件
        if(eventType == 5){
            // The event object must be a Boolean; a null obj would throw on unboxing.
            boolean isSuccess = (Boolean)event.getObj();
            if(isSuccess){
                // Refreshes the profile 2000 ms later rather than at once; a failed result does
                // nothing.
                mHandler.postDelayed(taskGetUserInfo, 2000);
            }
        }
    }

    private void initView(){
        // Read before the lists are built, because the feature list's layout manager and
        // decoration both depend on it.
        mVipFuncShowMode = getVipFuncShowMode();
        mIvHead = findViewById(R.id.vip_head);
        mTvVipLevel = findViewById(R.id.vip_level);
        mRvVipFuncList = findViewById(R.id.vip_func_list);
        mRvVipGoodsList = findViewById(R.id.vip_goods_list);
        mRvPayMethodList = findViewById(R.id.vip_pay_method_list);
        mTvPayPrice = findViewById(R.id.vip_pay_price);
        mViewConfirmPay = findViewById(R.id.vip_pay_confirm);
        // Every view here is optional; a layout without one just skips its setup.
        if(mViewConfirmPay != null){
            mViewConfirmPay.setOnClickListener(this);
        }

        if(mRvVipFuncList != null){
            RecyclerView.LayoutManager layoutManager;
            // LINEAR mode scrolls the features horizontally in a single row.
            if(mVipFuncShowMode == VipFuncShowMode.LINEAR){
                layoutManager = new LinearLayoutManager(this);
                ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
            }else{
                // GRID mode uses the same column count that the decoration uses to find
                // first-column items.
                layoutManager = new GridLayoutManager(this, getVipFuncGridColumnCount());
            }
            mRvVipFuncList.setLayoutManager(layoutManager);
            mRvVipFuncList.addItemDecoration(mVipFuncItemDecoration);
            VipFuncAdapter vipFuncAdapter = new VipFuncAdapter();
            // The items come from the subclass's loadVipFuncItem.
            vipFuncAdapter.setListDatas(loadVipFuncItem());
            mRvVipFuncList.setAdapter(vipFuncAdapter);
        }

        if(mRvVipGoodsList != null){
            RecyclerView.LayoutManager layoutManager;
            int orientation = getVipGoodItemLayoutOrientation();
            // A horizontal goods list keeps the default item params; only the vertical branch
            // widens items.
            if(orientation == LinearLayoutManager.HORIZONTAL) {
                layoutManager = new LinearLayoutManager(this);
            }else{
                // 使ItemView占满List
                layoutManager = new LinearLayoutManager(this){
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    }
                };
            }
            ((LinearLayoutManager)layoutManager).setOrientation(orientation);
            mRvVipGoodsList.setLayoutManager(layoutManager);
            mRvVipGoodsList.addItemDecoration(mVipGoodsItemDecoration);
            mVipGoodAdapter = new VipGoodAdapter();
            // The item layout is set before the adapter is attached, so every good uses the
            // subclass's layout.
            mVipGoodAdapter.setLayoutId(getVipGoodItemLayoutId());
            mVipGoodAdapter.setItemClickListener(mGoodsItemClickListener);
            mRvVipGoodsList.setAdapter(mVipGoodAdapter);
            // The adapter starts empty; loadVipGoods fills it once the server replies.
            loadVipGoods();
        }

        if(mRvPayMethodList != null){
            // Rows default to full width, so each pay method row and its centred divider span the
            // list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this){
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            mRvPayMethodList.setLayoutManager(layoutManager);
            mRvPayMethodList.addItemDecoration(mPayMethodItemDecoration);
            mVipPayMethodAdapter = new VipPayMethodAdapter();
            mVipPayMethodAdapter.setListDatas(loadPayMethods());
            mRvPayMethodList.setAdapter(mVipPayMethodAdapter);
        }

        // Runs once at creation; after that the VIP level changes only through
        // taskUpdateVipContent after a payment.
        updateViewsContent();
    }

    /**
     * Subclasses return the feature items for the first list, for example ones built with
     * createVipFuncItem.
     */
    protected abstract List<VipFuncItem> loadVipFuncItem();

    /**
     * Default pay methods: Alipay with channel 2, then WeChat with channel 1. These numbers go to
     * the server in the pre-order and are what callThirdPay dispatches on.
     */
    protected  List<PayMethodItem> loadPayMethods(){
        List<PayMethodItem> listData = new ArrayList<>();
        PayMethodItem payMethodItem = new PayMethodItem();
        payMethodItem.setName(getString(R.string.ali_pay));
        payMethodItem.setPayChannel(2);
        payMethodItem.setImgId(R.drawable.pay_method_ali);
        listData.add(payMethodItem);

        payMethodItem = new PayMethodItem();
        payMethodItem.setName(getString(R.string.wechat_pay));
        payMethodItem.setPayChannel(1);
        payMethodItem.setImgId(R.drawable.pay_method_wechat);
        listData.add(payMethodItem);

        return listData;
    }

    /**
     * Hook called from the goods HTTP callback with the parsed list, before the list is posted to
     * the adapter; the default does nothing.
     */
    protected void onGetGoodList(final GoodList goodList){}
    /**
     * Channel value sent with the goods request; subclasses may override the default of 1.
     */
    protected int onGetGoodChannel(){
        return 1;
    }
    /**
     * Requests the goods for onGetGoodChannel with the current token. A transport failure goes to
     * handleReqFailure, and a non-200 code shows the server message. A 200 reply is parsed into a
     * GoodList and handed to the adapter.
     */
    private void loadVipGoods(){
        final int channel = onGetGoodChannel();
        String token = LoginManager.getInstance().getLoginInfo().getToken();
        UserHttpHelper.getGoodsList(token, channel, new BaseHttpHelper.ICallback<ReqResult>() {
            @Override
            public void onResult(boolean isSuccess, ReqResult result) {
                if(!isSuccess){
                    handleReqFailure(result);
                    return;
                }
                final ServerResult serverResult = result.getServerResult();
                if(serverResult.getCode() == 200){
                    Gson gson = new Gson();
                    final GoodList goodList = gson.fromJson(gson.toJson(serverResult.getData()), GoodList.class);
                    onGetGoodList(goodList);
                    // A main-looper Handler is used here, separate from mHandler, so the adapter
                    // is changed on the UI thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mVipGoodAdapter.setListDatas(goodList.getList());
                        }
                    });
                }else{
                    // Vip商品信息获取失败，显示服务器返回的错误信息
                    ToastUtil.show(serverResult.getMsg());
                }
            }
        });
    }


    private void updateViewsContent(){
        updateHead();
        updateVipContent();
    }

    /**
     * Loads the avatar URL with Glide as a circle, showing vip_head while loading and on error.
     */
    private void updateHead(){
        if(mIvHead == null)
            return;
        String headUrl = LoginManager.getInstance().getUserInfo().getHead_url();
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.vip_head);
        options.error(R.drawable.vip_head);
        options.circleCrop();
        Glide.with(this).load(headUrl).apply(options).into(mIvHead);
    }

    /**
     * Maps vip_type 1 to 6 to its label string. Any other type, or a missing VipInfo, leaves the
     * text unchanged. For example, type 2 with isValid false shows the year label followed by the
     * expired text in brackets.
     */
    private void updateVipContent(){
        if(mTvVipLevel == null)
            return;
        VipInfo vipInfo = LoginManager.getInstance().getUserInfo().getVip_info();
        if(vipInfo == null)
            return;
        // -1 marks a type with no label, so the text is not touched.
        int levelResId = -1;
        switch (vipInfo.getVip_type()) {
            case 1:
                levelResId = R.string.svip;
                break;
            case 2:
                levelResId = R.string.year_vip;
                break;
            case 3:
                levelResId = R.string.half_year_vip;
                break;
            case 4:
                levelResId = R.string.quarter_vip;
                break;
            case 5:
                levelResId = R.string.month_vip;
                break;
            case 6:
                levelResId = R.string.week_vip;
                break;
        }

        if(levelResId != -1) {
            String vipLevel = getString(levelResId);

            if (!vipInfo.isValid()) {
                vipLevel += "(" + getString(R.string.have_expired) + ")";
            }
            mTvVipLevel.setText(vipLevel);
        }
    }

    /**
     * No network and a server error each show their toast; any other status shows nothing.
     */
    protected void handleReqFailure(ReqResult result){
        // Any status other than these two shows nothing.
        int status = result.getStatusCode();
        if(status == ReqResult.STATUS_NO_NETWORK){
            ToastUtil.show(R.string.net_unused);
        }else if(status == ReqResult.STATUS_SERVER_ERROR){
            ToastUtil.show(R.string.net_server_error);
        }
    }

    /**
     * Checks run in order: a good must be selected, a still-valid type 1 VIP may not buy again,
     * and a pay method must be chosen. Only then is a pre-order created for that good and channel.
     */
    private void confirmPay(){
        if(mSelectGoodInfo == null){
            ToastUtil.show(R.string.select_vip_product_tip);
            return;
        }
        VipInfo vipInfo = LoginManager.getInstance().getUserInfo().getVip_info();
        // 有效的SVIP无需再购买
        if(vipInfo != null && vipInfo.isValid() && vipInfo.getVip_type() == 1){
            ToastUtil.show(R.string.svip_buy_tip);
            return;
        }
        // 预下单需要的参数channel
        final int payChannel = mVipPayMethodAdapter.getPayChannel();
        // -1 from the adapter means no pay method is selected.
        if(payChannel == -1){
            ToastUtil.show(R.string.select_pay_method);
            return;
        }
        // 调用创建订单接口
        String token = LoginManager.getInstance().getLoginInfo().getToken();
        PreOrderParam param = new PreOrderParam();
        param.setGoods_id(mSelectGoodInfo.getId());
        param.setChannel(payChannel);
        UserHttpHelper.preOrder(token, param, new BaseHttpHelper.ICallback<ReqResult>() {
            @Override
            public void onResult(boolean isSuccess, ReqResult result) {
                if(!isSuccess){
                    handleReqFailure(result);
                    return;
                }
                final ServerResult serverResult = result.getServerResult();
                if(serverResult.getCode() == 200){
                    Gson gson = new Gson();
                    // The JSON text is kept because "package" is a Java keyword, so Gson cannot
                    // fill it into PayOrderInfo by name. It is copied into packageValue
                    // separately.
                    String jsonContent = gson.toJson(serverResult.getData());
                    PayOrderInfo orderInfo = gson.fromJson(jsonContent, PayOrderInfo.class);

                    // 微信支付情况下解析package字段
                    try {
                        JSONObject jsonObject = new JSONObject(jsonContent);
                        if(jsonObject.has("package")){
                            orderInfo.setPackageValue(jsonObject.getString("package"));
                        }
                        // Payment starts only if this JSON parse succeeds; a JSONException skips
                        // it.
                        callThirdPay(payChannel, orderInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The server message is shown for every reply that reaches here, whether the code
                // was 200 or not.
                ToastUtil.show(serverResult.getMsg());
            }
        });
    }

    /**
     * Dispatches on the channel numbers from loadPayMethods: 2 goes to Alipay and 1 to WeChat. Any
     * other value does nothing.
     */
    private void callThirdPay(int payChannel, PayOrderInfo orderInfo){
        if(2 == payChannel){
            callAliPay(orderInfo);
        }else if(1 == payChannel){
            callWxPay(orderInfo);
        }
    }

    private void callWxPay(PayOrderInfo orderInfo){
        // Builds the API with the app id from ManifestHelper and registers it before checking for
        // the WeChat app. If the app is missing, a tip is shown and nothing is sent. sendReq
        // returns no payment outcome; handleEvent reacts to event type 5 instead.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, ManifestHelper.getInstance().getWxAppid(), false);
        iwxapi.registerApp(ManifestHelper.getInstance().getWxAppid());
        if(!iwxapi.isWXAppInstalled()){
            ToastUtil.show(R.string.install_wechat_tip);
            return;
        }
        PayReq request = new PayReq();
        request.appId = orderInfo.getAppid();
        request.partnerId = orderInfo.getPartnerid();
        request.prepayId= orderInfo.getPrepayid();
        request.packageValue = orderInfo.getPackageValue();
        request.nonceStr= orderInfo.getNoncestr();
        // PayReq carries the timestamp as a String, so the number is converted by concatenation.
        request.timeStamp= orderInfo.getTimestamp() + "";
        request.sign= orderInfo.getSign();
        iwxapi.sendReq(request);
    }

    private void callAliPay(final PayOrderInfo orderInfo){
        // payV2 blocks until the Alipay flow ends, so it runs on a new worker thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(VipActivity.this);
                Map<String, String> result = aliPay.payV2(orderInfo.getOrder_string(), true);
                String status = null;
                // A missing resultStatus leaves status null, which counts as failure.
                if(result.containsKey("resultStatus")){
                    status = result.get("resultStatus");
                }
                // Only an exact "9000" status counts as success.
                boolean isPaySuccess = ("9000".equals(status));

                if(isPaySuccess){
                    ToastUtil.show(R.string.pay_success);
                    // Posts the profile refresh through mHandler from this worker thread, 2000 ms
                    // later, as handleEvent does.
                    mHandler.postDelayed(taskGetUserInfo, 2000);
                }else{
                    ToastUtil.show(R.string.pay_failure);
                }
            }
        });
        thread.start();
    }


    /**
     * Resolves the string resource, then delegates to the String overload.
     */
    protected VipFuncItem createVipFuncItem(int nameResId, int imgResId){
        return createVipFuncItem(getString(nameResId), imgResId);
    }
    protected VipFuncItem createVipFuncItem(String name, int imgResId){
        VipFuncItem vipFuncItem = new VipFuncItem();
        vipFuncItem.setName(name);
        vipFuncItem.setImgId(imgResId);
        return vipFuncItem;
    }

    /**
     * 默认是购买前必读页面
     */
    protected Class<? extends Activity> getBuyNeedKnownActivity(){
        return BuyNeedKnownActivity.class;
    }

    /**
     * Vip功能项展现模式，默认LINEAR
     */
    protected VipFuncShowMode getVipFuncShowMode(){
        return VipFuncShowMode.LINEAR;
    }

    /**
     * 当Vip功能项为Grid方式布局，指定Grid的列数，
     * 当Vip功能项为其他方式布局，则忽略该值，默认值为4列
     */
    protected int getVipFuncGridColumnCount(){
        return 4;
    }

    /**
     * 当Vip功能项为Grid方式布局，指定Grid的bottom偏移。
     */
    protected int getVipFuncGridBottomOffset(){
        // Read with getDimensionPixelOffset, which truncates the dimension to whole pixels.
        return getResources().getDimensionPixelOffset(R.dimen.vip_func_grid_bottom_offset);
    }

    /**
     * 商品Item布局ID，默认为：vip_goods_item
     */
    protected int getVipGoodItemLayoutId(){
        return R.layout.vip_goods_item;
    }

    /**
     * 商品Item显示方向：水平(LinearLayoutManager.HORIZONTAL)/垂直(LinearLayoutManager.VERTICAL)，默认水平显示
     */
    protected int getVipGoodItemLayoutOrientation(){
        // Also read by the goods decoration on every layout pass, so an override must keep
        // returning the value that initView used.
        return LinearLayoutManager.HORIZONTAL;
    }
}
