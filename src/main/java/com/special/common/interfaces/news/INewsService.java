package com.special.common.interfaces.news;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The news module's service at "/news/NewsServiceImpl". */
public interface INewsService extends IProvider {

    /** One view: the given head view above the news feed. */
    View createNewsView(Activity activity, View headView);

    /** 0: pause, 1: resume, 2: destroy. */
    void onLifecycleChanged(int state);
}
