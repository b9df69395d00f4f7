/*
 * Shows two video-material sections of six tiles each, every tile being a cover image, a title and
 * a view count. initView builds a pass-through image transformation and sends two presenter
 * requests that differ only in scenesAbbreviation ("cpsj" and "gmjxp"). returnOfficeList fills
 * tiles 1–6 and keeps its bean in cpsjData; returnOfficeCenterList fills tiles 7–12 and keeps its
 * bean in gmjxpData. The two click handlers pass the stored bean to VideoActivity, so a section
 * only opens once its callback has succeeded. The other contract callbacks are left empty.
 */
package com.lanrilia.amazon.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.bean.TreeAppMaterialListBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.activity.VideoActivity;
import com.lanrilia.amazon.ui.main.contract.OfficeContract;
import com.lanrilia.amazon.ui.main.model.OfficeModel;
import com.lanrilia.amazon.ui.main.presenter.OfficePresenter;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class ClassFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "ClassFragment";
    /**
     * Holds the sorted bean from returnOfficeList and stays null until a response with code "200"
     * arrives. enterCPSJ is gated on it, and putExtra sends the whole bean, so BaseBean must be a
     * Serializable or Parcelable type.
     */
    BaseBean cpsjData;
    /**
     * Counterpart of cpsjData for returnOfficeCenterList. It is read by enterGMJXP.
     */
    BaseBean gmjxpData;

    /**
     * Cover images. Tiles 1–6 are fed from list items 0–5 of the cpsj response and tiles 7–12 from
     * items 0–5 of the gmjxp response. The tv_zhsz and tv_zhsz_count fields below use the same
     * index mapping.
     */
    @BindView(R.id.iv_zhsz1)
    ImageView iv_zhsz1;
    @BindView(R.id.iv_zhsz2)
    ImageView iv_zhsz2;
    @BindView(R.id.iv_zhsz3)
    ImageView iv_zhsz3;
    @BindView(R.id.iv_zhsz4)
    ImageView iv_zhsz4;
    @BindView(R.id.iv_zhsz5)
    ImageView iv_zhsz5;
    @BindView(R.id.iv_zhsz6)
    ImageView iv_zhsz6;
    @BindView(R.id.iv_zhsz7)
    ImageView iv_zhsz7;
    @BindView(R.id.iv_zhsz8)
    ImageView iv_zhsz8;
    @BindView(R.id.iv_zhsz9)
    ImageView iv_zhsz9;
    @BindView(R.id.iv_zhsz10)
    ImageView iv_zhsz10;
    @BindView(R.id.iv_zhsz11)
    ImageView iv_zhsz11;
    @BindView(R.id.iv_zhsz12)
    ImageView iv_zhsz12;

    /**
     * Title views, each set from getMaterialName of the item mapped to its tile.
     */
    @BindView(R.id.tv_zhsz1)
    TextView tv_zhsz1;
    @BindView(R.id.tv_zhsz2)
    TextView tv_zhsz2;
    @BindView(R.id.tv_zhsz3)
    TextView tv_zhsz3;
    @BindView(R.id.tv_zhsz4)
    TextView tv_zhsz4;
    @BindView(R.id.tv_zhsz5)
    TextView tv_zhsz5;
    @BindView(R.id.tv_zhsz6)
    TextView tv_zhsz6;
    @BindView(R.id.tv_zhsz7)
    TextView tv_zhsz7;
    @BindView(R.id.tv_zhsz8)
    TextView tv_zhsz8;
    @BindView(R.id.tv_zhsz9)
    TextView tv_zhsz9;
    @BindView(R.id.tv_zhsz10)
    TextView tv_zhsz10;
    @BindView(R.id.tv_zhsz11)
    TextView tv_zhsz11;
    @BindView(R.id.tv_zhsz12)
    TextView tv_zhsz12;

    /**
     * View-count views, each showing getMaterialClickVolume with "观看" appended, so a volume of 120
     * shows as "120观看".
     */
    @BindView(R.id.tv_zhsz_count1)
    TextView tv_zhsz_count1;
    @BindView(R.id.tv_zhsz_count2)
    TextView tv_zhsz_count2;
    @BindView(R.id.tv_zhsz_count3)
    TextView tv_zhsz_count3;
    @BindView(R.id.tv_zhsz_count4)
    TextView tv_zhsz_count4;
    @BindView(R.id.tv_zhsz_count5)
    TextView tv_zhsz_count5;
    @BindView(R.id.tv_zhsz_count6)
    TextView tv_zhsz_count6;
    @BindView(R.id.tv_zhsz_count7)
    TextView tv_zhsz_count7;
    @BindView(R.id.tv_zhsz_count8)
    TextView tv_zhsz_count8;
    @BindView(R.id.tv_zhsz_count9)
    TextView tv_zhsz_count9;
    @BindView(R.id.tv_zhsz_count10)
    TextView tv_zhsz_count10;
    @BindView(R.id.tv_zhsz_count11)
    TextView tv_zhsz_count11;
    @BindView(R.id.tv_zhsz_count12)
    TextView tv_zhsz_count12;

    /**
     * All twelve image loads share this one instance. initView creates it, and both list callbacks
     * pass it to Glide.
     */
    BitmapTransformation bitmapTransformation;

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so its requests have a model to call and
        // a view to report back to.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Pass-through transformation: images are loaded unchanged
        bitmapTransformation = new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            // Writes nothing into the digest, so this transformation adds no bytes to Glide's
            // cache key.
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {

            }
        };
        // Each request map carries the app code plus a scene abbreviation. The two requests are
        // independent and each callback fills only its own six tiles, so their answers may arrive
        // in either order.
        HashMap<String, Object> cpsjMap = new HashMap<>();
        cpsjMap.put("appCode", AppConstant.APP_CODE);
        cpsjMap.put("scenesAbbreviation", "cpsj");
        mPresenter.getOfficeList(cpsjMap);

        HashMap<String, Object> gmjxpMap = new HashMap<>();
        gmjxpMap.put("appCode", AppConstant.APP_CODE);
        gmjxpMap.put("scenesAbbreviation", "gmjxp");
        mPresenter.getOfficeCenterList(gmjxpMap);
    }

    /**
     * Returns true only when "SettingFlag" is set and either "paySwitch" is off or "member" is
     * set. Otherwise it opens LoginActivity with extra next="member" and returns false. For
     * example, SettingFlag=true, paySwitch=true and member=false opens the login screen and
     * returns false. If SettingFlag is false, the login screen opens whatever the other flags are.
     */
    private boolean checkMember() {
        //设置开关
        if (SPUtils.getSharedBooleanData(getContext(), "SettingFlag")) {
            //支付开关
            if (SPUtils.getSharedBooleanData(getContext(), "paySwitch")) {
                //检查会员
                if (SPUtils.getSharedBooleanData(getContext(), "member")) {

                } else {
                    //非会员跳转会员页面
                    startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "member"));
                    return false;
                }
            }
        } else {
            //设置开关没打开跳转会员页面
            startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "member"));
            return false;
        }

        //设置开关打开，支付开关关闭或为会员
        return true;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_class;
    }

    @Override
    public void returnOfficeList(BaseBean data) {
        // The code is compared as the string "200". Any other code leaves the tiles and cpsjData
        // as they were. A null code would throw here.
        if (data.getCode().equals("200")) {
            // The bean is stored before the sort, but the sort below works on the same list
            // object, so cpsjData also ends up sorted.
            cpsjData = data;

            // Sorts in place in ascending order of getSortNum, which must return a Comparable
            // value. A null sort number throws during the comparison.
            Collections.sort(data.getData(), Comparator.comparing(JsonAllBean::getSortNum));

            // Indexes 0–5 are fixed, so the list must hold at least six items. Items past the
            // sixth get no tile here but still go to VideoActivity inside the bean.
            Glide.with(getContext()).load(cpsjData.getData().get(0).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz1);
            Glide.with(getContext()).load(cpsjData.getData().get(1).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz2);
            Glide.with(getContext()).load(cpsjData.getData().get(2).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz3);
            Glide.with(getContext()).load(cpsjData.getData().get(3).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz4);
            Glide.with(getContext()).load(cpsjData.getData().get(4).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz5);
            Glide.with(getContext()).load(cpsjData.getData().get(5).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz6);

            tv_zhsz1.setText(cpsjData.getData().get(0).getMaterialName());
            tv_zhsz2.setText(cpsjData.getData().get(1).getMaterialName());
            tv_zhsz3.setText(cpsjData.getData().get(2).getMaterialName());
            tv_zhsz4.setText(cpsjData.getData().get(3).getMaterialName());
            tv_zhsz5.setText(cpsjData.getData().get(4).getMaterialName());
            tv_zhsz6.setText(cpsjData.getData().get(5).getMaterialName());

            // String concatenation turns the volume into text, so no number formatting is applied.
            tv_zhsz_count1.setText(cpsjData.getData().get(0).getMaterialClickVolume() + "观看");
            tv_zhsz_count2.setText(cpsjData.getData().get(1).getMaterialClickVolume() + "观看");
            tv_zhsz_count3.setText(cpsjData.getData().get(2).getMaterialClickVolume() + "观看");
            tv_zhsz_count4.setText(cpsjData.getData().get(3).getMaterialClickVolume() + "观看");
            tv_zhsz_count5.setText(cpsjData.getData().get(4).getMaterialClickVolume() + "观看");
            tv_zhsz_count6.setText(cpsjData.getData().get(5).getMaterialClickVolume() + "观看");
        }
    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean data) {

    }

    @Override
    public void returnImageList(BaseBean data) {

    }

    @Override
    public void returnOfficeCenterList(BaseBean data) {
        // Same rule as in returnOfficeList. Only code "200" updates the tiles and gmjxpData.
        if (data.getCode().equals("200")) {
            gmjxpData = data;

            // Sorts in place, so gmjxpData and the bean later passed to VideoActivity are in
            // sort-number order.
            Collections.sort(data.getData(), Comparator.comparing(JsonAllBean::getSortNum));

            // Sorted items 0–5 go to tiles 7–12. With fewer than six items this throws partway
            // through, after the earlier tiles have already been set.
            Glide.with(getContext()).load(gmjxpData.getData().get(0).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz7);
            Glide.with(getContext()).load(gmjxpData.getData().get(1).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz8);
            Glide.with(getContext()).load(gmjxpData.getData().get(2).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz9);
            Glide.with(getContext()).load(gmjxpData.getData().get(3).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz10);
            Glide.with(getContext()).load(gmjxpData.getData().get(4).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz11);
            Glide.with(getContext()).load(gmjxpData.getData().get(5).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz12);

            tv_zhsz7.setText(gmjxpData.getData().get(0).getMaterialName());
            tv_zhsz8.setText(gmjxpData.getData().get(1).getMaterialName());
            tv_zhsz9.setText(gmjxpData.getData().get(2).getMaterialName());
            tv_zhsz10.setText(gmjxpData.getData().get(3).getMaterialName());
            tv_zhsz11.setText(gmjxpData.getData().get(4).getMaterialName());
            tv_zhsz12.setText(gmjxpData.getData().get(5).getMaterialName());

            tv_zhsz_count7.setText(gmjxpData.getData().get(0).getMaterialClickVolume() + "观看");
            tv_zhsz_count8.setText(gmjxpData.getData().get(1).getMaterialClickVolume() + "观看");
            tv_zhsz_count9.setText(gmjxpData.getData().get(2).getMaterialClickVolume() + "观看");
            tv_zhsz_count10.setText(gmjxpData.getData().get(3).getMaterialClickVolume() + "观看");
            tv_zhsz_count11.setText(gmjxpData.getData().get(4).getMaterialClickVolume() + "观看");
            tv_zhsz_count12.setText(gmjxpData.getData().get(5).getMaterialClickVolume() + "观看");
        }
    }

    @Override
    public void returnOfficeBottomList(BaseBean data) {

    }

    @Override
    public void returnPhotoTextList(BaseBean data) {

    }

    @Override
    public void returnTreeAppMaterialList(TreeAppMaterialListBean data) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors are only shown as a short toast; no tile or stored bean is changed.
        ToastUtils.showShort(msg);
    }

    @OnClick(R.id.zhsz)
    public void enterCPSJ() {
        // cpsjData stays null until a successful cpsj response arrives, and a tap before that opens
        // nothing. No membership check is made on this path.
        if (cpsjData != null) startActivity(new Intent(getContext(), VideoActivity.class).putExtra("video", cpsjData));
    }

    @OnClick(R.id.gmjxp)
    public void enterGMJXP() {
        // gmjxpData stays null until a successful gmjxp response arrives, so an early tap opens
        // nothing.
        if (gmjxpData != null) startActivity(new Intent(getContext(), VideoActivity.class).putExtra("video", gmjxpData));
    }
}
