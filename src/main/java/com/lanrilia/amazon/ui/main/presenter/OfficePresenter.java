package com.lanrilia.amazon.ui.main.presenter;

import com.lanrilia.amazon.ui.main.contract.OfficeContract;

import java.util.Map;

/**
 * 素材列表：各场景的列表都取自 app/resources/getAppMaterialList。请求交给 Model，结果交给 View 的同名 return 方法，失败交给 showErrorTip
 */
public class OfficePresenter extends OfficeContract.Presenter {
    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        mModel.getAppUpdateInfo(map).subscribe(mView::returnAppUpdateInfo, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getOfficeCenterList(Map<String, Object> map) {
        mModel.getOfficeCenterList(map).subscribe(mView::returnOfficeCenterList, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getOfficeBottomList(Map<String, Object> map) {
        mModel.getOfficeBottomList(map).subscribe(mView::returnOfficeBottomList, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getOfficeList(Map<String, Object> map) {
        mModel.getOfficeList(map).subscribe(mView::returnOfficeList, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void treeAppMaterialList(Map<String, Object> map) {
        mModel.treeAppMaterialList(map).subscribe(mView::returnTreeAppMaterialList, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getPhotoTextList(Map<String, Object> map) {
        mModel.getPhotoTextList(map).subscribe(mView::returnPhotoTextList, e -> mView.showErrorTip(e.getMessage()));
    }

    @Override
    public void getImageList(Map<String, Object> map) {
        mModel.getImageList(map).subscribe(mView::returnImageList, e -> mView.showErrorTip(e.getMessage()));
    }
}
