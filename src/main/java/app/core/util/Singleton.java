/*
 * Base for lazily built objects: subclasses supply create, and get builds the instance once while
 * holding the object's lock.
 */
package app.core.util;

/** One lazily created instance of T. */
public abstract class Singleton<T> {

    private T instance;

    protected abstract T create();

    public final synchronized T get() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
}
