package com.lanrilia.amazon.global;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanrilia.amazon.database.greenDao.db.DaoMaster;
import com.lanrilia.amazon.database.greenDao.db.DaoSession;

/**
 * 应用入口：读取渠道，打开观看历史数据库
 */
public class MyApplication extends BaseApplication {
    /**
     * 渠道，取自清单的 UMENG_CHANNEL
     */
    public static String channel;
    public static int isVip;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "amazon.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
