/*
 * Shows a two-column grid of materials for the "rmzx" scene inside the fragment_find layout.
 * initPresenter ties the presenter to this view and the model. initView sends the app code and
 * scene to the presenter's getOfficeList. returnOfficeList then puts the reply's data on the bound
 * RecyclerView through a JXWZRecyclerAdapter. The other contract callbacks are empty, so loading
 * states, errors and the other lists change nothing on this screen.
 */
package com.lanrilia.amazon.ui.main.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.BaseDataBean;
import com.lanrilia.amazon.bean.TreeAppMaterialListBean;
import com.lanrilia.amazon.global.AppConstant;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.adapter.JXWZRecyclerAdapter;
import com.lanrilia.amazon.ui.main.contract.OfficeContract;
import com.lanrilia.amazon.ui.main.model.OfficeModel;
import com.lanrilia.amazon.ui.main.presenter.OfficePresenter;

import java.util.HashMap;

public class FindFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

	public static final String TAG = "FindFragment";


	@BindView(R.id.rv_jxwz)
	RecyclerView rv_jxwz;

	@Override
	public void initPresenter() {
		mPresenter.setVM(this, mModel);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * 判断升级用户
	 */
	private boolean checkMember() {
		if (SPUtils.getSharedBooleanData(getContext(), "SettingFlag")) {
			if (SPUtils.getSharedBooleanData(getContext(), "paySwitch")){
				if (SPUtils.getSharedBooleanData(getContext(), "member")) {
					return true;
				} else {
					startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "member"));
					return false;
				}
			}else {
				return true;
			}
		} else {
			startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "main"));
			return false;
		}
	}

	@Override
	public void showErrorTip(String msg) {

	}

	@Override
	public void showLoading(String title) {

	}

	@Override
	public void stopLoading() {

	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_find;
	}

	@Override
	public void initView() {
		// A fresh map per request: the app code plus the scene key, which decides which list is
		// returned.
		HashMap<String, Object> map = new HashMap<>();
		map.put("appCode", AppConstant.APP_CODE);
		map.put("scenesAbbreviation", "rmzx");
		mPresenter.getOfficeList(map);
	}

	@Override
	public void returnTreeAppMaterialList(TreeAppMaterialListBean bean) {

	}

	@Override
	public void returnPhotoTextList(BaseBean data) {

	}

	@Override
	public void returnImageList(BaseBean data) {

	}

	@Override
	public void returnOfficeCenterList(BaseBean data) {

	}

	@Override
	public void returnOfficeBottomList(BaseBean data) {

	}

	@Override
	public void returnOfficeList(BaseBean data) {
		// A reply with any other code leaves the list as it was, so on a first failure the grid
		// stays empty.
		if (data.getCode().equals("200")) {
			// Each successful reply gets a new layout manager and adapter, replacing the earlier
			// ones rather than updating them; span count 2 lays items out two per row.
			rv_jxwz.setLayoutManager(new GridLayoutManager(getContext(), 2));
			rv_jxwz.setAdapter(new JXWZRecyclerAdapter(getContext(),
					data.getData()));
		}
	}

	@Override
	public void returnAppUpdateInfo(BaseDataBean appUpdateInfo) {

	}
}
