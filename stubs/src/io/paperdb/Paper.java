// Stand-in for io.paperdb's Paper (no registry serves it): a key/value store that keeps each
// object as a file under the app's files dir, so it survives a restart. See Book.
package io.paperdb;

import android.content.Context;

import java.io.File;

public class Paper {

    private static Book defaultBook;

    /**
     * Must run before book(), once per process (the Application does it in onCreate).
     */
    public static void init(Context context) {
        File dir = new File(context.getFilesDir(), "io.paperdb");
        dir.mkdirs();
        defaultBook = new Book(dir);
    }

    public static Book book() {
        if (defaultBook == null) {
            throw new IllegalStateException("Paper.init(context) must be called first");
        }
        return defaultBook;
    }
}
