// Stand-in for the ARouter library (routing by path): see README.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** A service reached by path; created once and initialised with the application context. */
public interface IProvider {
    void init(Context context);
}
