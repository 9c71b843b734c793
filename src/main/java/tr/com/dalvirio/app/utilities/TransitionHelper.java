/*
 * Builds the view-and-name pairs for a shared-element activity transition. It adds the window's
 * status bar background when asked, the navigation bar background when present, and then the
 * caller's pairs.
 */
package tr.com.dalvirio.app.utilities;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransitionHelper {

    public static Pair<View, String>[] createSafeTransitionParticipants(Activity activity, boolean includeStatusBar, @Nullable Pair... otherParticipants){

        View decor = activity.getWindow().getDecorView();
        View statusBar = null;

        if(includeStatusBar) {
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        }

        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);

        List<Pair> participants = new ArrayList<>(3);

        addNonNullViewToTransitionParticipants(statusBar, participants);
        addNonNullViewToTransitionParticipants(navigationBar, participants);


        // A single null vararg, as from passing one null Pair, is skipped, and so is a null array.
        if(otherParticipants != null && !(otherParticipants.length == 1 && otherParticipants[0] == null)){
            participants.addAll(Arrays.asList(otherParticipants));
        }

        return (Pair<View, String>[]) participants.toArray(new Pair[participants.size()]);
    }

    private static void addNonNullViewToTransitionParticipants(View view, List<Pair> transitionParticipants) {
        if (view == null) {
            return;
        }
        // Uses each view's own transition name. Views that the decor lookup did not find are
        // skipped here.
        transitionParticipants.add(new Pair(view, view.getTransitionName()));
    }
}
