/*
 * A routed provider interface with one call to preload the assistant's video ad.
 */
package com.special.connector.assistant;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The desktop assistant's service at "/assistant/service". */
public interface IAssistantProvider extends IProvider {

    void preloadVideoAd();
}
