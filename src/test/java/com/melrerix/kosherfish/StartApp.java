/*
 * Drives MainActivity through one search without assertions and dumps the visible contents of the
 * fragment container to standard output as an indented tree. Text views print their text. Edit
 * fields also print their hint and any error. Images print their drawable's size, and list views
 * print one entry per adapter row. Views that are not VISIBLE are skipped, together with their
 * children.
 */
package com.melrerix.kosherfish;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrerix.kosherfish.views.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: launches MainActivity as the launcher icon would, with Robolectric as the
 * device, types -Dfish into the search field, presses Check and prints what the screen shows.
 * Not a test: mvn -q test -Dtest=StartApp -Dfish=bass
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // setup() runs create, start and resume, so the views exist before they are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_fish_name)).setText(System.getProperty("fish", ""));
        activity.findViewById(R.id.btn_fish_check).performClick();
        // Runs the work the click posted to the main looper before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.findViewById(R.id.fragment_container), "");
    }

    private static void print(View view, String indent) {
        // Returning here also skips the children of a hidden view.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText is tested before TextView because EditText extends TextView.
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println(indent + "[field] " + field.getText() + " (hint: " + field.getHint()
                    + (field.getError() != null ? ", error: " + field.getError() : "") + ")");
        } else if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            Drawable picture = ((ImageView) view).getDrawable();
            if (picture != null)
                System.out.println(indent + "[picture " + picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight() + "]");
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(indent + "- row " + (i + 1));
                // Rows come from the adapter with no view to reuse, so rows that are off screen
                // print as well.
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
