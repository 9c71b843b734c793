/*
 * Maps each bundled font to an asset path and a numeric index, and loads typefaces through one
 * cache shared by all constants. getTypeface creates a typeface from assets on its first request
 * and reuses it after that. parse turns a stored index back into a constant.
 */
package tr.com.dalvirio.app.utilities;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import java.util.Hashtable;

/**
 * Fonts bundled in the assets folder, with a shared cache of loaded typefaces.
 */

public enum BTTypeFace
{

    TYPEFACE_OPENSANS_BOLD(0, "fonts/OpenSans-Bold.ttf"),
    TYPEFACE_OPENSANS_LIGHT(1, "fonts/OpenSans-Light.ttf"),
    TYPEFACE_OPENSANS_REGULAR(2, "fonts/OpenSans-Regular.ttf"),
    TYPEFACE_OPENSANS_SEMIBOLD(3, "fonts/OpenSans-Semibold.ttf");



    /**
     * Guarded by synchronized blocks on itself. A failed load stores nothing, so a later call
     * tries the asset again.
     */
    private static final Hashtable<BTTypeFace, Typeface> cache = new Hashtable<>();



    private String path;

    private int index;



    BTTypeFace(int index, String path)
    {
        this.index = index;
        this.path = path;
    }



    @Nullable public static Typeface getTypeface(Context context, BTTypeFace typeFace)
    {
        synchronized(cache)
        {
            if(!cache.containsKey(typeFace))
            {
                try
                {
                    cache.put(typeFace, Typeface.createFromAsset(context.getAssets(), typeFace.getPath()));
                }
                catch (Exception e)
                {
                    // Any load failure, such as a missing asset, returns null, so callers must
                    // handle null.
                    return null;
                }
            }

            return cache.get(typeFace);
        }
    }



    public String getPath()
    {
        return path;
    }



    public int getIndex()
    {
        return index;
    }



    public static BTTypeFace parse(int typefaceIndex)
    {
        BTTypeFace ret_val;

        switch (typefaceIndex)
        {
            case 0 : ret_val = TYPEFACE_OPENSANS_BOLD;
                break;

            case 1 : ret_val = TYPEFACE_OPENSANS_LIGHT;
                break;

            case 2 : ret_val = TYPEFACE_OPENSANS_REGULAR;
                break;

            case 3 : ret_val = TYPEFACE_OPENSANS_SEMIBOLD;
                break;

            // Any index outside 0..3 falls back to regular, e.g. parse(7) gives
            // TYPEFACE_OPENSANS_REGULAR.
            default: ret_val = TYPEFACE_OPENSANS_REGULAR;
                break;

        }

        return ret_val;
    }


}
