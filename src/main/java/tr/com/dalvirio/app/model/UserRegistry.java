/*
 * Keeps one registry object that is loaded from Paper storage on first use and written back there,
 * so the same data survives app restarts.
 */
package tr.com.dalvirio.app.model;

import io.paperdb.Paper;

import java.io.Serializable;

public class UserRegistry implements Serializable {

    public static final String KEY_USER_REGISTRY = "USER_REGISTRY";
    private static UserRegistry userRegistry = null;

    public static UserRegistry getInstance() {
        if (userRegistry == null) {
            userRegistry = Paper.book().read(KEY_USER_REGISTRY);
        }

        if (userRegistry == null) {
            userRegistry = new UserRegistry();
            userRegistry.save();
        }
        return userRegistry;
    }

    public void save() {
        Paper.book().write(KEY_USER_REGISTRY, this);
    }

    /**
     * Removes only the stored copy; the cached static instance stays in memory and is still
     * returned by getInstance.
     */
    public void deleteEverything() {
        Paper.book().delete(KEY_USER_REGISTRY);
    }
}
