package com.syvetor.basis.componentprovider.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.BaseWebInterface;

/** The business module's web service: gives the JavaScript interface that web pages are joined to. */
public interface IWebBusinessService extends IProvider {

    BaseWebInterface createWebInterface();
}
