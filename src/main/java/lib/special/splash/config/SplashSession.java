/*
 * A process-wide flag that starts active and is released once by the splash screen, after which it
 * stays inactive.
 */
package lib.special.splash.config;

/**
 * The splash session of this process: active from the start until the splash screen releases it.
 */
public class SplashSession {

    public static final SplashSession instance = new SplashSession();

    /**
     * volatile makes a release on one thread visible to readers on others.
     */
    public volatile boolean active = true;

    public static SplashSession getInstance() {
        return instance;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * One-way: no method sets the flag back to true.
     */
    public void release() {
        active = false;
    }
}
