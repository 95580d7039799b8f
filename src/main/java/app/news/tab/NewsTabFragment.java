/*
 * Hosts the news feed tab. It mounts FeedController's shared header and list views in its layout
 * and turns page lifecycle into visibility changes that drive analytics. onResume and onPause call
 * onPageState. Before initViews has run, onPageState defers first-show work through TabObservable;
 * afterwards it calls reportFirstShow and setVisibleState directly. setVisibleState pairs the
 * resumed and visible flags to record stay time, playback seconds in PlaybackStats and tab entry
 * events, and tells FeedController whether the tab is visible. onDestroy resets PlaybackStats,
 * releases the list view and drops the observers.
 */
package app.news.tab;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.special.base.application.BaseApplication;
import com.special.news.R;
import com.special.news.model.ONewsScenario;

import app.codes.Analytics;
import app.device.ProductIdHelper;
import lib.special.util.DisplayUtils;
import app.news.NewsConfig;
import app.news.base.BaseTabFragment;
import app.news.event.StayDurationEvent;
import app.news.event.TabEntryEvent;
import app.news.event.TabExposureEvent;
import app.news.feed.FeedController;
import app.news.list.NewsListView;
import app.news.playback.PlaybackStats;
import app.news.session.SessionStats;
import app.scenario.ScenarioManager;
import app.tab.TabItem;
import app.tab.state.TabStateListener;
import app.task.TaskScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 新闻页.
 **/
public class NewsTabFragment extends BaseTabFragment implements TabItem, TabStateListener {

    public FrameLayout container;
    public RelativeLayout giftGroup;
    public NewsListView newsView;
    /**
     * Set at the end of initViews and cleared in onDestroyView. onPageState uses it to choose
     * between the observer path and direct reporting.
     */
    public boolean viewCreated = false;
    /**
     * True between a visible and a hidden transition. It is compared with visible to drop
     * duplicate transitions.
     */
    public boolean resumed = false;
    /**
     * Milliseconds at the last visible transition. 0 means the tab was never shown, so
     * reportStayDuration skips.
     */
    public long resumeTime;
    /**
     * Limits reportFirstShow to once per fragment instance.
     */
    public boolean reported = false;
    public boolean showHeader = true;
    public boolean showFooter = false;
    public TabObservable observable = new TabObservable();
    public Handler handler = new Handler();

    public static TabObservable getObservable(NewsTabFragment fragment) {
        return fragment.observable;
    }

    public static NewsTabFragment newInstance() {
        return new NewsTabFragment();
    }

    @Override
    public String getTitle() {
        // Uses the application context, so the title can be read before the fragment is attached.
        return BaseApplication.getContext().getString(R.string.news_tab_news);
    }

    @Override
    public Drawable getIcon() {
        return ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(), R.drawable.news_main_tab_news, BaseApplication.getContext().getTheme());
    }

    @Override
    public Drawable getSelectedIcon() {
        // Products 201 and 202 get a separate selected icon. Every other product uses the default
        // one.
        if (ProductIdHelper.isProduct201() || ProductIdHelper.isProduct202()) {
            return ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(), R.drawable.news_main_tab_news_selected_wth, BaseApplication.getContext().getTheme());
        } else {
            return ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(), R.drawable.news_main_tab_news_selected, BaseApplication.getContext().getTheme());
        }
    }

    public Fragment asFragment() {
        return this;
    }

    /**
     * newsView is nulled so repeated calls do nothing. giftGroup is only emptied and stays
     * referenced.
     */
    public final void releaseContent() {
        if (newsView != null) {
            newsView.onDestroy();
            newsView = null;
        }
        if (giftGroup == null) {
            return;
        }
        giftGroup.removeAllViews();
    }

    public final void reportTabEntry() {
        // Reports only while a session is valid, then resets it so the same session is not
        // reported twice.
        if (SessionStats.isSessionValid()) {
            TabEntryEvent event = new TabEntryEvent();
            event.setSessionId(SessionStats.getSessionId());
            event.setSessionTab(SessionStats.getSessionTab());
            event.setSessionSource(SessionStats.getSessionSource());
            event.report();
            SessionStats.reset();
        }
    }

    public final void reportScenarios() {
        // Registers 15 scenarios that share the first two bytes, 1 and 11, and differ only in the
        // third.
        List<ONewsScenario> scenarios = new ArrayList<>();
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 0));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 2));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 3));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 8));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 10));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 6));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 7));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 12));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 4));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 9));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 26));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 15));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 18));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 16));
        scenarios.add(ONewsScenario.of((byte) 1, (byte) 11, (byte) 22));
        ScenarioManager.instance.addScenarios(scenarios);
    }

    public void reportFirstShow() {
        // Prepares the feed and sends one exposure event with tab type 3 and source type 0.
        if (!reported) {
            FeedController.instance.prepareFeed();
            TabExposureEvent initEvent = new TabExposureEvent();
            initEvent.setTabType((byte) 3);
            initEvent.setSourceType((byte) 0);
            initEvent.report();
            reported = true;
        }
    }

    public final void registerFeedCallback() {
        // Hands a ConfigCallback that holds this fragment to TaskScheduler.
        TaskScheduler.execute(new ConfigCallback(this));
    }

    public final void reportStayDuration() {
        if (resumeTime == 0) {
            return;
        }
        long duration = System.currentTimeMillis() - resumeTime;
        // Integer division truncates, so 59,999 ms is reported as 59 seconds.
        int second = (int) (duration / 1000);
        StayDurationEvent event = new StayDurationEvent();
        event.setDuration(second);
        event.report();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerFeedCallback();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment_tab_news, container, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View statusBar = view.findViewById(R.id.status_bar);
            // On Lollipop and above, the placeholder is sized to the system status bar height.
            // Older releases keep the layout's height.
            RelativeLayout.LayoutParams statusLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getStatusBarHeight(getContext()));
            statusBar.setLayoutParams(statusLp);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        PlaybackStats.reset();
        releaseContent();
        observable.deleteObservers();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cleared so a resume before the next view exists takes the observer path.
        viewCreated = false;
        if (container != null) {
            container.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any status other than -2 means hidden. Visibility is updated before the list view
        // pauses.
        onPageState(0);
        if (newsView != null) {
            newsView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the view exists, onPageState already set visible, so this second call returns at
        // its equality check. Otherwise it marks the tab visible and resumed while the observer
        // waits.
        onPageState(-2);
        setVisibleState(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        Analytics.getInstance().track("700028", "cm.cn.business.report", "");
        Analytics.getDefaultInstance().track("700028", 0, 1, null);
    }

    public final void initViews(View view) {
        showHeader = NewsConfig.shouldShowHeader();
        showFooter = NewsConfig.shouldShowFooter();
        reportScenarios();
        int headerHeight = getResources().getDimensionPixelOffset(R.dimen.news_normal_title_height);
        // FeedController is configured before its views are fetched: refresh, pull and header
        // clicks are disabled.
        FeedController.instance.setCanRefresh(false);
        FeedController.instance.setShowHeader(showHeader);
        FeedController.instance.setShowFooter(showFooter);
        FeedController.instance.setPullEnabled(false);
        FeedController.instance.setFragmentManager(getFragmentManager());
        FeedController.instance.setHeaderClickable(false);
        View header = FeedController.instance.getHeaderView();
        View list = FeedController.instance.getListView();
        container = view.findViewById(R.id.fl_news_container);
        // Only views without a parent are added, because a child already attached elsewhere makes
        // addView throw. The list's top margin equals headerHeight so the header sits above it.
        // The header is added last, so it draws on top.
        if (list != null && list.getParent() == null) {
            list.setBackgroundColor(getResources().getColor(R.color.news_onews_news_list_bg));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, headerHeight, 0, 0);
            container.addView(list, lp);
        }
        if (header != null && header.getParent() == null) {
            container.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        }
        giftGroup = view.findViewById(R.id.content_giftview_group);
        viewCreated = true;
        // Delivered only if an observer was added, because TabObservable.addObserver is what marks
        // the observable changed. Observable clears that mark after notifying.
        observable.notifyObservers(viewCreated);
    }

    /**
     * Last state passed to setVisibleState. The first check makes repeated calls no-ops.
     */
    public boolean visible = false;

    public void setVisibleState(boolean visible) {
        if (visible == this.visible) {
            return;
        }
        this.visible = visible;
        if (!visible && resumed) {
            // On hiding while resumed, whole seconds of running playback are added. For example, a
            // start 12,500 ms earlier adds 12.
            if (PlaybackStats.isStarted() && !PlaybackStats.isPaused()) {
                int duration = (int) ((System.currentTimeMillis() - PlaybackStats.getStartTime()) / 1000);
                PlaybackStats.addDuration(duration);
                PlaybackStats.setPending(false);
            }
        }
        if (!visible && resumed && !PlaybackStats.isPaused()) {
            FeedController.instance.resetScroll();
        }
        // The paused flag is cleared on every hide, after the checks above have read it.
        if (!visible && PlaybackStats.isPaused()) {
            PlaybackStats.setPaused(false);
        }
        // For example, hiding a tab that was never resumed returns here, before FeedController is
        // told anything.
        if (resumed == visible) {
            // 防止重复
            return;
        }
        FeedController.instance.setUserVisible(visible);

        if (visible) {
            resumed = true;
            resumeTime = System.currentTimeMillis();
            // The first start only clears the played flag. Later shows restart the playback clock
            // at resumeTime.
            if (PlaybackStats.isFirstStart()) {
                PlaybackStats.setPlayStarted(false);
            } else {
                PlaybackStats.startPlay(resumeTime);
            }
        } else {
            // Reaching here while hiding means resumed was true, so the entry event is sent and
            // stay time is recorded before resumed is cleared.
            reportTabEntry();
            if (resumed) {
                reportStayDuration();
            }
            resumed = false;
        }
    }

    /**
     * Keeps itself marked changed after each registration, because notifyObservers sends nothing
     * to an unchanged Observable.
     */
    class TabObservable extends Observable {
        public TabObservable() {
        }

        // 注册观察者后标记为已变化, 使下一次通知能送达
        @Override
        public void addObserver(Observer observer) {
            super.addObserver(observer);
            super.setChanged();
        }
    }

    @Override
    public int getTabId() {
        // Fixed id for this tab.
        return 7;
    }

    @Override
    public void onTabSelected(boolean isSelected) {
    }

    /**
     * -2 means shown; any other status means hidden. Each shown call made before the view exists
     * registers a new NewsTabObserver holding this fragment.
     */
    public void onPageState(int status) {
        if (-2 == status) {
            if (!viewCreated) {
                observable.addObserver(new NewsTabObserver(this));
            } else {
                reportFirstShow();
                setVisibleState(true);
            }
        } else {
            setVisibleState(false);
        }
    }
}
