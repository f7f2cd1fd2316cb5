package com.ralvetix.android.toolsmoises;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;

/** Uses a screen's views as a person would: types, clicks, confirms and reads them. */
final class Ui {

    private Ui() {
    }

    /** Types each text into the field with the id before it. */
    static void type(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Sends the keyboard's editor action (Done) from a field. */
    static void confirm(Activity screen, int id) {
        ((TextView) screen.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static void choose(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
    }

    /** Puts a choice that the layout does not offer into a spinner. */
    static void offer(Activity screen, int spinner, String choice) {
        ((Spinner) screen.findViewById(spinner)).setAdapter(
                new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, new String[] {choice}));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Checks that each view with the id before a text shows that text. */
    static void assertShows(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            assertEquals(idsAndTexts[i + 1], text(screen, (Integer) idsAndTexts[i]));
        }
    }
}
