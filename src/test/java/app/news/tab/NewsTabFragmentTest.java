/*
 * Exercises the news tab inside HomeActivity. The tab shows its title, plus a header laid over a
 * four-item feed that is pushed down by the header height, and its visible flag follows pause and
 * resume. The first show reports exposure and entry, and a pause reports the stay in whole
 * seconds. The news service wraps a caller's head view above a feed that reacts to lifecycle
 * codes.
 */
package app.news.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.special.common.interfaces.news.INewsService;
import com.special.home.HomeActivity;
import com.special.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.codes.Reports;

@RunWith(RobolectricTestRunner.class)
public class NewsTabFragmentTest {

    /**
     * Advances main-looper time so posts due within that window run.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theHomeScreenShowsTheTabTitleAndFeed() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Lets posts due within 100 ms after setup run before the header and feed are checked.
        idle(100);
        HomeActivity home = controller.get();
        assertEquals("资讯", ((TextView) home.findViewById(com.special.home.R.id.home_tab_title)).getText().toString());
        FrameLayout container = home.findViewById(R.id.fl_news_container);
        // The container holds the feed first and the header second, so the header draws on top and
        // the feed's top margin keeps its first row clear of it.
        ListView list = (ListView) container.getChildAt(0);
        TextView header = (TextView) container.getChildAt(1);
        assertEquals("推荐", header.getText().toString());
        assertEquals(4, list.getAdapter().getCount());
        int headerHeight = home.getResources().getDimensionPixelOffset(R.dimen.news_normal_title_height);
        assertEquals(headerHeight, ((FrameLayout.LayoutParams) list.getLayoutParams()).topMargin);
        assertTrue(home.newsTab.visible);
        controller.pause();
        assertFalse(home.newsTab.visible);
        controller.resume();
        assertTrue(home.newsTab.visible);
        controller.pause().stop().destroy();
    }

    @Test
    public void showWaitsForTheViewAndReportsOnceWithTheStayInWholeSeconds() {
        NewsTabFragment early = NewsTabFragment.newInstance();
        // State -2 reaching a fragment with no view yet leaves visible false; the test expects it
        // to turn true once the fragment is committed into the home container.
        early.onPageState(-2);
        assertFalse(early.visible);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.getSupportFragmentManager().beginTransaction()
                .replace(com.special.home.R.id.home_tab_container, early).commitNow();
        assertTrue(early.visible);
        // Two exposure reports are expected here but only one entry report, and a later pause and
        // resume must not add another entry.
        early.reportFirstShow();
        assertEquals(2, Reports.count("cm_cn_news_exposure"));
        assertEquals(1, Reports.count("cm_cn_news_entry"));

        // Backdating resumeTime by 2500 ms makes the stay 2.5 s, which the report truncates to
        // duration=2.
        early.resumeTime = System.currentTimeMillis() - 2500;
        controller.pause();
        assertEquals(1, Reports.count("cm_cn_news_stay duration=2"));
        controller.resume().pause();
        assertEquals(1, Reports.count("cm_cn_news_entry"));
        controller.stop().destroy();
    }

    @Test
    public void theNewsServiceWrapsTheHeadViewOverTheFeedAndFollowsTheLifecycle() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        INewsService service = (INewsService) ARouter.getInstance().build("/news/NewsServiceImpl").navigation();
        View head = new View(home);
        ViewGroup newsView = (ViewGroup) service.createNewsView(home, head);
        assertSame(head, newsView.getChildAt(0));
        ListView feed = (ListView) newsView.getChildAt(1);
        // Lifecycle code 0 disables the feed, 1 enables it again and 2 clears its adapter.
        service.onLifecycleChanged(0);
        assertFalse(feed.isEnabled());
        service.onLifecycleChanged(1);
        assertTrue(feed.isEnabled());
        service.onLifecycleChanged(2);
        assertEquals(null, feed.getAdapter());
        controller.pause().stop().destroy();
    }
}
