/*
 * Posted by FeedController.prepareFeed to its main-thread handler, so the adapters and the header
 * are updated on the UI thread.
 */
package app.news.feed;

/** Shows newly loaded items on the main thread. */
public class FeedChangedRunnable implements Runnable {

    public final FeedController controller;

    public FeedChangedRunnable(FeedController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.notifyFeedChanged();
    }
}
