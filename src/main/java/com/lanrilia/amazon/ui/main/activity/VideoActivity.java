/*
 * Plays a video in a GSY player and, for list playback, shows the episode list and records a
 * history row. An intent with a "history" extra plays the single HistoryBean found in "video" and
 * hides the list. Otherwise "video" holds a BaseBean whose items are sorted by sort number; the
 * item at "position" is played and passed to the list adapter, and a HistoryBean is inserted with
 * an id taken from the historyCount preference. The presenter callbacks are empty here, and the
 * player is released on Back and in onDestroy.
 */
package com.lanrilia.amazon.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.HistoryBean;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.bean.TreeAppMaterialListBean;
import com.lanrilia.amazon.database.greenDao.db.DaoSession;
import com.lanrilia.amazon.global.MyApplication;
import com.lanrilia.amazon.ui.main.adapter.HVideoDiversityRecyclerAdapter;
import com.lanrilia.amazon.ui.main.contract.OfficeContract;
import com.lanrilia.amazon.ui.main.model.OfficeModel;
import com.lanrilia.amazon.ui.main.presenter.OfficePresenter;
import com.lanrilia.amazon.utils.Csj;
import com.lanrilia.amazon.utils.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Collections;
import java.util.Comparator;

public class VideoActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.detial_player)
    StandardGSYVideoPlayer detailPlayer;

    @BindView(R.id.rv_video_diversity)
    RecyclerView video_diversity;
    @BindView(R.id.video_title)
    TextView video_title;
    @BindView(R.id.video_playcount)
    TextView video_playcount;
    @BindView(R.id.tv_video_diversity)
    TextView tv_video_diversity;


    BaseBean videoData;
    /**
     * Taken from MyApplication when a history row is saved.
     */
    private DaoSession daoSession; //操作数据库代理类
    /**
     * Index into the sorted item list; it defaults to 0 when the extra is absent.
     */
    int position;

    /**
     * BaseActivity supplies mPresenter and mModel; this links them with this view.
     */
    @Override
    public void initPresenter() {
        //  设置Model和View给Presenter，完成三者之间的关联
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.black);

        // Only the presence of "history" matters; its value is not read.
        if (getIntent().hasExtra("history")) {
            tv_video_diversity.setVisibility(View.GONE);
            video_diversity.setVisibility(View.GONE);
            HistoryBean jsonAllData = (HistoryBean) getIntent().getSerializableExtra("video");
            // Both modes wire fullscreen and Back the same way; Back goes through onBackPressed,
            // so it leaves fullscreen first.
            detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailPlayer.startWindowFullscreen(VideoActivity.this, false, true);
                }
            });

            detailPlayer.setUp(jsonAllData.getMaterialContent(), false, null);
            detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Starts playback of the URL given to setUp just above.
            detailPlayer.startPlayLogic();
            video_title.setText(jsonAllData.getMaterialName());
        } else {
            videoData = (BaseBean) getIntent().getSerializableExtra("video");
            position = getIntent().getIntExtra("position", 0);
            // Csj.cp is called only when the first item opens, ads are switched on and the member
            // flag is not set.
            if (position == 0) {
                if (SPUtils.getSharedBooleanData(this, "advertisingSwitch") && !SPUtils.getSharedBooleanData(this, "member")) {
                    new Csj().cp(this);

                }

            }
            // Sorts the intent's list in place before any indexing, so position, the adapter and
            // the history row all refer to the sorted order.
            Collections.sort(videoData.getData(), Comparator.comparing(JsonAllBean::getSortNum));

            detailPlayer.setAutoFullWithSize(true);
            detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailPlayer.startWindowFullscreen(VideoActivity.this, false, true);
                }
            });
            // A position outside the list makes get throw IndexOutOfBoundsException.
            detailPlayer.setUp(videoData.getData().get(position).getMaterialContent(), false, null);
            detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            detailPlayer.startPlayLogic();

            video_diversity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter receives the current position, and the list then scrolls to it.
            video_diversity.setAdapter(new HVideoDiversityRecyclerAdapter(this, videoData.getData(), position));
            video_diversity.scrollToPosition(position);
            video_title.setText(videoData.getData().get(position).getMaterialName());
            video_playcount.setText(videoData.getData().get(position).getMaterialClickVolume());

            // 存入历史记录
            long id = SPUtils.getSharedlongData(this, "historyCount");
            /*获得 Dao */
            daoSession = ((MyApplication) getApplication()).getDaoSession();
            /* 保存入表*/
            HistoryBean historyBean = new HistoryBean();
            historyBean.setMaterialContent(videoData.getData().get(position).getMaterialContent());
            historyBean.setIsVertical(false);
            historyBean.setMaterialCover(videoData.getData().get(position).getMaterialCover());
            historyBean.setMaterialName(videoData.getData().get(position).getMaterialName());
            // The row id comes from the counter, e.g. a stored counter of 5 inserts id 5 and saves
            // 6, so each row gets the next id.
            historyBean.setId(id);
            daoSession.insert(historyBean);
            // The counter is advanced only after insert returns, so an insert that throws does not
            // use up an id.
            SPUtils.setSharedlongData(this, "historyCount", id +1);



        }

    }


    /**
     * These callbacks are required by OfficeContract.View; this screen does not react to any of
     * them.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnOfficeList(BaseBean baseBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseBean baseBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseBean baseBean) {

    }


    @Override
    public void returnPhotoTextList(BaseBean photoTextList) {

    }


    @Override
    public void returnImageList(BaseBean baseBean) {

    }

    @Override
    public void returnTreeAppMaterialList(TreeAppMaterialListBean treeAppMaterialListBean) {

    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean baseBean) {

    }

    @Override
    public void onBackPressed() {
        // If the player was in window fullscreen, this only leaves fullscreen and keeps the
        // activity open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Releasing before the activity closes stops playback.
        detailPlayer.release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Released again here for exits that do not go through Back.
        detailPlayer.release();
        super.onDestroy();
    }
}
