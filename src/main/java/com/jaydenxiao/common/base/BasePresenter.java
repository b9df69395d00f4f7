package com.jaydenxiao.common.base;

/**
 * Presenter 基类，持有 View 与 Model
 */
public abstract class BasePresenter<V, M> {
    public V mView;
    public M mModel;

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }
}
