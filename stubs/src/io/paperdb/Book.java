// Stand-in for io.paperdb's Book: each key is one file "<key>.pt" holding the value as JSON
// (Gson) beside its concrete class name, so read() gives back an object of the class written.
package io.paperdb;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class Book {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String KEY_CLASS = "class";
    private static final String KEY_VALUE = "value";

    private final File dir;
    private final Gson gson = new Gson();

    Book(File dir) {
        this.dir = dir;
    }

    /**
     * Replaces whatever the key held.
     */
    public synchronized <T> Book write(String key, T value) {
        JsonObject record = new JsonObject();
        record.addProperty(KEY_CLASS, value.getClass().getName());
        // Values are stored as Gson JSON beside their class name, not through Kryo as in the
        // library, so neither can read the other's files, and read() rebuilds only the fields that
        // Gson maps back onto that class.
        record.add(KEY_VALUE, gson.toJsonTree(value));

        try (OutputStream out = new FileOutputStream(fileOf(key))) {
            out.write(record.toString().getBytes(UTF8));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't write key " + key, e);
        }
        return this;
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JsonObject record = JsonParser.parseString(new String(bytes.toByteArray(), UTF8)).getAsJsonObject();
            Class<?> type = Class.forName(record.get(KEY_CLASS).getAsString());
            return (T) gson.fromJson(record.get(KEY_VALUE), type);
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Couldn't read key " + key, e);
        }
    }

    public synchronized void delete(String key) {
        fileOf(key).delete();
    }

    private File fileOf(String key) {
        return new File(dir, key + ".pt");
    }
}
