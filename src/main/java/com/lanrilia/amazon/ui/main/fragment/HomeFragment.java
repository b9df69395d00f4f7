/*
 * Builds a home screen with two rows of five material tiles, each showing a cover image, a name
 * and a click count, plus buttons that open the intro and UI guide screens. initView asks the
 * presenter for the "zhsz" list through getOfficeList and the "cpwys" list through
 * getOfficeCenterList. returnOfficeList and returnOfficeCenterList sort each reply by sortNum,
 * keep it in zhszData or cpwysData, and fill their row. A tap on a tile opens VideoActivity with
 * the whole stored reply and that tile's index. The first tile of each row opens directly; tiles
 * two to five must first pass checkMember, which may open LoginActivity instead.
 */
package com.lanrilia.amazon.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.bean.TreeAppMaterialListBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.activity.AmazonIntroActivity;
import com.lanrilia.amazon.ui.main.activity.AmazonUiGuideActivity;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.activity.VideoActivity;
import com.lanrilia.amazon.ui.main.contract.OfficeContract;
import com.lanrilia.amazon.ui.main.model.OfficeModel;
import com.lanrilia.amazon.ui.main.presenter.OfficePresenter;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = "HomeFragment";
    private int which = 0;
    /**
     * Shared by every Glide load in both rows; it is created in initView before either request is
     * sent.
     */
    BitmapTransformation bitmapTransformation;
    /**
     * Per row, the numbered image, name and count views form tile n, which shows item n-1 of the
     * sorted list.
     */
    @BindView(R.id.iv_zhsz1)
    ImageView iv_zhsz1;
    @BindView(R.id.tv_zhsz1)
    TextView tv_zhsz1;
    @BindView(R.id.tv_zhsz_count1)
    TextView tv_zhsz_count1;
    @BindView(R.id.iv_zhsz2)
    ImageView iv_zhsz2;
    @BindView(R.id.tv_zhsz2)
    TextView tv_zhsz2;
    @BindView(R.id.tv_zhsz_count2)
    TextView tv_zhsz_count2;
    @BindView(R.id.iv_zhsz3)
    ImageView iv_zhsz3;
    @BindView(R.id.tv_zhsz3)
    TextView tv_zhsz3;
    @BindView(R.id.tv_zhsz_count3)
    TextView tv_zhsz_count3;
    @BindView(R.id.iv_zhsz4)
    ImageView iv_zhsz4;
    @BindView(R.id.tv_zhsz4)
    TextView tv_zhsz4;
    @BindView(R.id.tv_zhsz_count4)
    TextView tv_zhsz_count4;
    @BindView(R.id.iv_zhsz5)
    ImageView iv_zhsz5;
    @BindView(R.id.tv_zhsz5)
    TextView tv_zhsz5;
    @BindView(R.id.tv_zhsz_count5)
    TextView tv_zhsz_count5;
    @BindView(R.id.iv_cpwys1)
    ImageView iv_cpwys1;
    @BindView(R.id.tv_cpwys1)
    TextView tv_cpwys1;
    @BindView(R.id.tv_cpwys_count1)
    TextView tv_cpwys_count1;
    @BindView(R.id.iv_cpwys2)
    ImageView iv_cpwys2;
    @BindView(R.id.tv_cpwys2)
    TextView tv_cpwys2;
    @BindView(R.id.tv_cpwys_count2)
    TextView tv_cpwys_count2;
    @BindView(R.id.iv_cpwys3)
    ImageView iv_cpwys3;
    @BindView(R.id.tv_cpwys3)
    TextView tv_cpwys3;
    @BindView(R.id.tv_cpwys_count3)
    TextView tv_cpwys_count3;
    @BindView(R.id.iv_cpwys4)
    ImageView iv_cpwys4;
    @BindView(R.id.tv_cpwys4)
    TextView tv_cpwys4;
    @BindView(R.id.tv_cpwys_count4)
    TextView tv_cpwys_count4;
    @BindView(R.id.iv_cpwys5)
    ImageView iv_cpwys5;
    @BindView(R.id.tv_cpwys5)
    TextView tv_cpwys5;
    @BindView(R.id.tv_cpwys_count5)
    TextView tv_cpwys_count5;

    /**
     * Null until a "zhsz" reply with code 200 arrives. It is the same object the handler sorts, so
     * the positions the tap handlers pass follow sortNum order.
     */
    BaseBean zhszData;
    /**
     * Same role as zhszData for the "cpwys" row.
     */
    BaseBean cpwysData;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 判断升级用户
     */
    private boolean checkMember() {
        // Flags are read as boolean preferences in the order paySwitch, SettingFlag, member. With
        // paySwitch off, every tile opens. With it on and SettingFlag off, LoginActivity opens
        // with next "main" and the result is false. With both on but member off, LoginActivity
        // opens with next "member". The callers test this before has(), so the login screen can
        // open even for a tile that has no item.
        if (SPUtils.getSharedBooleanData(getContext(), "paySwitch")){
            if (SPUtils.getSharedBooleanData(getContext(), "SettingFlag")) {
                if (SPUtils.getSharedBooleanData(getContext(), "member")) {
                    return true;
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "member"));
                    return false;
                }
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "main"));
                return false;
            }
        }else {
            return true;
        }
    }

    @Override
    protected void initView() {
        // 不做变换，原样显示图片
        bitmapTransformation=new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {

            }
        };
        // The two requests differ only in scenesAbbreviation, and each gets its own map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "zhsz");
        mPresenter.getOfficeList(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("appCode", AppConstant.APP_CODE);
        map1.put("scenesAbbreviation", "cpwys");
        // The "cpwys" list goes through getOfficeCenterList, so its reply lands in
        // returnOfficeCenterList, not in returnOfficeList.
        mPresenter.getOfficeCenterList(map1);
    }

    @OnClick(R.id.amazon_intro)
    public void enterIntro() {
        startActivity(new Intent(getContext(), AmazonIntroActivity.class));
    }

    @OnClick(R.id.ui_guide)
    public void enterUiGuide() {
        startActivity(new Intent(getContext(), AmazonUiGuideActivity.class));
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnTreeAppMaterialList(TreeAppMaterialListBean bean) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void returnPhotoTextList(BaseBean data) {

    }

    @Override
    public void returnImageList(BaseBean data) {

    }

    @Override
    public void returnOfficeList(BaseBean data) {
        // Fills the tiles that the list has items for; a null getSortNum makes the sort throw.
        if (data.getCode().equals("200")) {
            // The reply is stored before the sort. The in-place sort below reorders this stored
            // list too, which is what the tap handlers later hand to VideoActivity.
            zhszData=data;
            // Ascending by sortNum: items with sortNum 3, 1, 2 end up as 1, 2, 3, so the sortNum 1
            // item fills tile 1.
            Collections.sort(data.getData(), Comparator.comparing(JsonAllBean::getSortNum));
            // Each tile is guarded on its own. With three items, tiles 1 to 3 are filled, and
            // tiles 4 and 5 keep whatever they showed before.
            if (has(data, 0)) Glide.with(getContext()).load(data.getData().get(0).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz1);
            if (has(data, 1)) Glide.with(getContext()).load(data.getData().get(1).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz2);
            if (has(data, 2)) Glide.with(getContext()).load(data.getData().get(2).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz3);
            if (has(data, 3)) Glide.with(getContext()).load(data.getData().get(3).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz4);
            if (has(data, 4)) Glide.with(getContext()).load(data.getData().get(4).getMaterialCover()).transform(bitmapTransformation).into(iv_zhsz5);
            if (has(data, 0)) tv_zhsz1.setText(data.getData().get(0).getMaterialName());
            if (has(data, 1)) tv_zhsz2.setText(data.getData().get(1).getMaterialName());
            if (has(data, 2)) tv_zhsz3.setText(data.getData().get(2).getMaterialName());
            if (has(data, 3)) tv_zhsz4.setText(data.getData().get(3).getMaterialName());
            if (has(data, 4)) tv_zhsz5.setText(data.getData().get(4).getMaterialName());
            // The count line is the click volume followed by 观看; a volume of 120 shows as "120观看".
            if (has(data, 0)) tv_zhsz_count1.setText(data.getData().get(0).getMaterialClickVolume() + "观看");
            if (has(data, 1)) tv_zhsz_count2.setText(data.getData().get(1).getMaterialClickVolume() + "观看");
            if (has(data, 2)) tv_zhsz_count3.setText(data.getData().get(2).getMaterialClickVolume() + "观看");
            if (has(data, 3)) tv_zhsz_count4.setText(data.getData().get(3).getMaterialClickVolume() + "观看");
            if (has(data, 4)) tv_zhsz_count5.setText(data.getData().get(4).getMaterialClickVolume() + "观看");
        }
    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean appUpdateInfo) {

    }

    @Override
    public void returnOfficeCenterList(BaseBean data) {
        // Same tile and sortNum rules as returnOfficeList, applied to the "cpwys" row.
        if (data.getCode().equals("200")) {
            // A later reply replaces the stored list, so taps after it use the new order.
            cpwysData=data;
            Collections.sort(data.getData(), Comparator.comparing(JsonAllBean::getSortNum));
            if (has(data, 0)) Glide.with(getContext()).load(data.getData().get(0).getMaterialCover()).transform(bitmapTransformation).into(iv_cpwys1);
            if (has(data, 1)) Glide.with(getContext()).load(data.getData().get(1).getMaterialCover()).transform(bitmapTransformation).into(iv_cpwys2);
            if (has(data, 2)) Glide.with(getContext()).load(data.getData().get(2).getMaterialCover()).transform(bitmapTransformation).into(iv_cpwys3);
            if (has(data, 3)) Glide.with(getContext()).load(data.getData().get(3).getMaterialCover()).transform(bitmapTransformation).into(iv_cpwys4);
            if (has(data, 4)) Glide.with(getContext()).load(data.getData().get(4).getMaterialCover()).transform(bitmapTransformation).into(iv_cpwys5);
            if (has(data, 0)) tv_cpwys1.setText(data.getData().get(0).getMaterialName());
            if (has(data, 1)) tv_cpwys2.setText(data.getData().get(1).getMaterialName());
            if (has(data, 2)) tv_cpwys3.setText(data.getData().get(2).getMaterialName());
            if (has(data, 3)) tv_cpwys4.setText(data.getData().get(3).getMaterialName());
            if (has(data, 4)) tv_cpwys5.setText(data.getData().get(4).getMaterialName());
            if (has(data, 0)) tv_cpwys_count1.setText(data.getData().get(0).getMaterialClickVolume() + "观看");
            if (has(data, 1)) tv_cpwys_count2.setText(data.getData().get(1).getMaterialClickVolume() + "观看");
            if (has(data, 2)) tv_cpwys_count3.setText(data.getData().get(2).getMaterialClickVolume() + "观看");
            if (has(data, 3)) tv_cpwys_count4.setText(data.getData().get(3).getMaterialClickVolume() + "观看");
            if (has(data, 4)) tv_cpwys_count5.setText(data.getData().get(4).getMaterialClickVolume() + "观看");
        }
    }

    @Override
    public void returnOfficeBottomList(BaseBean data) {

    }

    /** Whether the row's reply has come and holds an item at this position. */
    private boolean has(BaseBean row, int position) {
        // Positions here are only ever 0 to 4, so there is no lower bound check. For a list of two
        // items, positions 0 and 1 pass and 2 to 4 fail.
        return row != null && position < row.getData().size();
    }

    /**
     * Image, name, count and textView7 all share this handler, so a tap on any of them opens item
     * 0 at position 0.
     */
    @OnClick({R.id.iv_zhsz1, R.id.tv_zhsz1, R.id.textView7, R.id.tv_zhsz_count1})
    public void zhsz1() {
        // Before the reply arrives, or with no item for the tile, it opens nothing.
        if (has(zhszData, 0)) startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",zhszData).putExtra("position",0));
    }
    /**
     * Tiles two to five are each bound to one container id rather than to their separate views,
     * and they must pass checkMember first.
     */
    @OnClick(R.id.zhsz2)
    public void zhsz2() {
        if (checkMember() && has(zhszData, 1)){
            // VideoActivity gets the whole sorted reply plus an index, so this index must equal
            // the tile's place in the sorted list.
            startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",zhszData).putExtra("position",1));
        }

    }
    @OnClick(R.id.zhsz3)
    public void zhsz3() {
        if (checkMember() && has(zhszData, 2)){
            startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",zhszData).putExtra("position",2));
        }

    }
    @OnClick(R.id.zhsz4)
    public void zhsz4() {
        if (checkMember() && has(zhszData, 3)){
            startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",zhszData).putExtra("position",3));
        }

    }
    @OnClick(R.id.zhsz5)
    public void zhsz5() {
        if (checkMember() && has(zhszData, 4)){
            startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",zhszData).putExtra("position",4));
        }

    }
    /**
     * Item 1 of the "cpwys" row works the same way as zhsz1, with no membership check and
     * nothing opened until its reply arrives.
     */
    @OnClick({R.id.iv_cpwys1, R.id.tv_cpwys1, R.id.textView17, R.id.tv_cpwys_count1})
    public void cpwys1() {
        if (has(cpwysData, 0)) startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",cpwysData).putExtra("position",0));

    }
    /**
     * Mirrors zhsz2, but for the "cpwys" row's second item.
     */
    @OnClick(R.id.cpwys2)
    public void cpwys2() {
        if (checkMember() && has(cpwysData, 1)){
            startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",cpwysData).putExtra("position",1));
        }
    }
    @OnClick(R.id.cpwys3)
    public void cpwys3() {
        if (checkMember() && has(cpwysData, 2)){
            startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",cpwysData).putExtra("position",2));
        }
    }
    @OnClick(R.id.cpwys4)
    public void cpwys4() {
        if (checkMember() && has(cpwysData, 3)){
            startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",cpwysData).putExtra("position",3));
        }
    }
    @OnClick(R.id.cpwys5)
    public void cpwys5() {
        if (checkMember() && has(cpwysData, 4)){
            startActivity(new Intent(getContext(),VideoActivity.class).putExtra("video",cpwysData).putExtra("position",4));
        }
    }
}
