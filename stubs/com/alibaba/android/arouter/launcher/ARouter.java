// Stand-in for the ARouter library (routing by path): see README. The library finds its routes
// through a build plugin and dex files; here they are found by scanning the class folders on the
// class path for classes that carry @Route.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.special.base.application.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ARouter {

    public static final String TAG = "ARouter";
    private static final byte[] ROUTE_DESCRIPTOR =
            "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);
    private static final ARouter instance = new ARouter();

    private Map<String, Class<?>> routes;
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    /**
     * Returns the instance without any init check, unlike ARouter, whose getInstance throws an
     * InitException until ARouter.init has been called.
     */
    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Starts the activity at the postcard's path (for a result when requestCode is 0 or more), or
     * returns the provider there, created and initialised once. An unknown path gives null.
     */
    public synchronized Object navigate(Context context, Postcard postcard, int requestCode) {
        // No interceptors run here, and an unknown path is only logged; ARouter passes navigations
        // through its interceptors and hands a lost route to the callback or degrade service.
        Class<?> target = findRoutes().get(postcard.path);
        if (target == null) {
            Log.w(TAG, "No route for " + postcard.path);
            return null;
        }
        Context appContext = BaseApplication.getContext();
        if (IProvider.class.isAssignableFrom(target)) {
            IProvider provider = providers.get(target);
            if (provider == null) {
                try {
                    provider = (IProvider) target.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + target, e);
                }
                provider.init(appContext);
                providers.put(target, provider);
            }
            return provider;
        }
        // The activity starts on the calling thread here, while ARouter posts the start to the
        // main thread.
        Context from = context == null ? appContext : context;
        Intent intent = new Intent(from, target).putExtras(postcard.extras);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        } else if (requestCode >= 0) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
        return null;
    }

    private Map<String, Class<?>> findRoutes() {
        if (routes == null) {
            routes = new HashMap<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File root = new File(entry);
                if (root.isDirectory()) {
                    scan(root, root);
                }
            }
        }
        return routes;
    }

    private void scan(File root, File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                scan(root, child);
            }
            return;
        }
        if (!file.getName().endsWith(".class")) {
            return;
        }
        try {
            if (!contains(Files.readAllBytes(file.toPath()), ROUTE_DESCRIPTOR)) {
                return;
            }
            String relative = root.toURI().relativize(file.toURI()).getPath();
            String className = relative.substring(0, relative.length() - 6).replace('/', '.');
            Class<?> type = Class.forName(className, false, ARouter.class.getClassLoader());
            Route route = type.getAnnotation(Route.class);
            if (route != null) {
                routes.put(route.path(), type);
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.w(TAG, "Cannot read " + file, e);
        }
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
