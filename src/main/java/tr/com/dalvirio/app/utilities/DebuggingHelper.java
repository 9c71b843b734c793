/*
 * Logging helpers for debugging. One writes each key and value of a Bundle to the info log between
 * dashed lines, and one does the same for an Intent's extras. Two more render any object as
 * pretty-printed JSON with Gson, either logging the text or returning it.
 */
package tr.com.dalvirio.app.utilities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Set;

/**
 * Handles debugging utility functions
 */

public class DebuggingHelper
{
    private static final String TAG = DebuggingHelper.class.getSimpleName();



    public static void dumpIntent(Bundle bundle)
    {
        // A null bundle logs nothing.
        if (bundle != null)
        {
            Set<String> keys = bundle.keySet();

            StringBuilder builder = new StringBuilder();

            builder.append("dumpIntent \n\r");
            builder.append("-------------------------------------------------------------\n\r");

            for (String key : keys)
            {
                // StringBuilder.append(Object) prints a null value as "null", so keys with null
                // values still appear.
                builder.append(key).append("=").append(bundle.get(key)).append("\n\r");
            }

            builder.append("-------------------------------------------------------------\n\r");

            Log.i(TAG, builder.toString());
        }
    }



    /**
     * Prints all key-value pairs of an intent into log. If an intent has no
     * extras, then nothing is printed.
     * @param intent the intent.
     */
    public static void logIntentExtras(Intent intent)
    {
        if (intent != null && intent.getExtras() != null)
        {
            dumpIntent(intent.getExtras());
        }
    }



    public static void dumpObject(Object simpleObject)
    {
        // A new Gson is built on every call, and pretty printing spreads the fields over indented
        // lines.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        String jsonRepresentation = gson.toJson(simpleObject);

        StringBuilder builder = new StringBuilder();

        builder.append("dumpObject \n\r");
        builder.append("-------------------------------------------------------------\n\r");
        // No line break is added after the JSON, so the closing dashes follow its last character
        // on the same line.
        builder.append(jsonRepresentation);
        builder.append("-------------------------------------------------------------\n\r");

        Log.i(TAG, builder.toString());
    }



    public static String getDumpObjectString(Object simpleObject)
    {
        // Builds the same text as dumpObject but returns it instead of logging it, so callers can
        // log or show it elsewhere.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();

        String jsonRepresentation = gson.toJson(simpleObject);

        StringBuilder builder = new StringBuilder();

        builder.append("dumpObject \n\r");
        builder.append("-------------------------------------------------------------\n\r");
        builder.append(jsonRepresentation);
        builder.append("-------------------------------------------------------------\n\r");

        return builder.toString();
    }
}
