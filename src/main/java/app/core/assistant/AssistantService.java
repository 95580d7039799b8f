/*
 * Assistant provider registered under a route path; once init has stored the context, it can ask
 * the shared video loader to preload an ad for the variant's video position.
 */
package app.core.assistant;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.special.connector.assistant.IAssistantProvider;

import app.ads.sdk.VariantCode;
import app.codes.Analytics;

@Route(path = "/assistant/service")
public class AssistantService implements IAssistantProvider {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void preloadVideoAd() {
        // Needs init to have run first, since the context is null before that; no listener is
        // passed with the request.
        Analytics.getVideoLoader().preload(context, VariantCode.videoPosition(), null);
    }
}
