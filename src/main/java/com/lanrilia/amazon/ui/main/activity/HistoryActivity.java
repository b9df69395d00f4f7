package com.lanrilia.amazon.ui.main.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.HistoryBean;
import com.lanrilia.amazon.database.greenDao.db.HistoryBeanDao;
import com.lanrilia.amazon.global.MyApplication;
import com.lanrilia.amazon.ui.main.adapter.HistoryRecyclerAdapter;
import com.lanrilia.amazon.utils.StatusBarUtil;

import java.util.List;

/**
 * 描述：观看记录，最新的在前；点击条目由 HistoryRecyclerAdapter 打开播放页。
 * The layout binds history_back through android:onClick.
 */
public class HistoryActivity extends BaseActivity {

    RecyclerView recycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        recycler = findViewById(R.id.history_recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /** Reloads on every return, so entries added while playing show up. */
    @Override
    protected void onResume() {
        super.onResume();
        List<HistoryBean> list = ((MyApplication) getApplication()).getDaoSession().getHistoryBeanDao()
                .queryBuilder().orderDesc(HistoryBeanDao.Properties.Id).list();
        recycler.setAdapter(new HistoryRecyclerAdapter(this, list));
    }

    public void history_back(View v) {
        onBackPressed();
    }
}
