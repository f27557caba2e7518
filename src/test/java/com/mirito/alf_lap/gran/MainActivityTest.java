/*
 * Robolectric tests that drive MainActivity through its three input fields and buttons. They check
 * that converting from Roman, Arabic or Greek fills the other two fields, that out-of-range or
 * empty input shows a toast, and that the options menu offers Settings. setUp builds a fresh
 * activity for each test. The two helpers look views up by id and cast them, so each id must name
 * an EditText or TextView.
 */
package com.mirito.alf_lap.gran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() moves the activity through create, start and resume, so views and the action bar
        // exist before any assertion. A new instance per test keeps field text from carrying over.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Types input into a field and presses the layout's button for it.
    private void convert(int field, String input, int button) {
        ((EditText) activity.findViewById(field)).setText(input);
        // performClick runs the button's listener synchronously, so callers can read the result
        // fields right after this returns.
        activity.findViewById(button).performClick();
    }

    private String text(int field) {
        // Also reads button labels, since a Button is a TextView.
        return ((TextView) activity.findViewById(field)).getText().toString();
    }

    @Test
    public void launchShowsThreeFieldsAndButtonsUnderTheActionBar() {
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("gran", activity.getSupportActionBar().getTitle());
        for (int id : new int[] {R.id.edtRoman, R.id.edtArabic, R.id.edtGreek}) {
            assertTrue(activity.findViewById(id) instanceof EditText);
        }
        assertEquals("Roman", text(R.id.btnRoman));
        assertEquals("Arabic", text(R.id.btnArabic));
        assertEquals("Greek", text(R.id.btnGreek));
    }

    @Test
    public void romanGivesArabicAndGreek() {
        convert(R.id.edtRoman, "MCMLXXXIV", R.id.btnRoman);
        assertEquals("1984", text(R.id.edtArabic));
        assertEquals(",αϡπδ", text(R.id.edtGreek));

        // Exercises the subtractive pairs XL and IX, giving 49, and shows that the earlier results
        // are overwritten.
        convert(R.id.edtRoman, "XLIX", R.id.btnRoman);
        assertEquals("49", text(R.id.edtArabic));
        assertEquals("μθ", text(R.id.edtGreek));
    }

    @Test
    public void arabicGivesGreekAndRomanWithinRange() {
        convert(R.id.edtArabic, "2024", R.id.btnArabic);
        assertEquals(",βκδ", text(R.id.edtGreek));
        assertEquals("MMXXIV", text(R.id.edtRoman));

        // 0 and 4000 lie just outside 1 to 3999. The Roman field still holding MMXXIV shows that
        // rejected input leaves earlier results in place.
        for (String outside : new String[] {"0", "4000"}) {
            // Clears earlier toasts so getTextOfLatestToast reflects only this click.
            ShadowToast.reset();
            convert(R.id.edtArabic, outside, R.id.btnArabic);
            assertEquals("Give a number between 1 and 3999", ShadowToast.getTextOfLatestToast());
            assertEquals("MMXXIV", text(R.id.edtRoman));
        }
    }

    @Test
    public void greekGivesRomanAndArabic() {
        convert(R.id.edtGreek, "ρκγ", R.id.btnGreek);
        assertEquals("CXXIII", text(R.id.edtRoman));
        assertEquals("123", text(R.id.edtArabic));

        convert(R.id.edtGreek, ",αψοζ", R.id.btnGreek);
        assertEquals("MDCCLXXVII", text(R.id.edtRoman));
        assertEquals("1777", text(R.id.edtArabic));

        // A character outside the table, such as the numeral sign, adds no digit.
        convert(R.id.edtGreek, "ρκγʹ", R.id.btnGreek);
        assertEquals("CXXIII", text(R.id.edtRoman));
        assertEquals("123", text(R.id.edtArabic));
    }

    @Test
    public void emptyFieldShowsMessageForEachButton() {
        // The fields are untouched since setUp, so each click acts on empty input.
        for (int button : new int[] {R.id.btnRoman, R.id.btnArabic, R.id.btnGreek}) {
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            assertEquals("You didn't type something...", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void optionsMenuHoldsSettingsWhichIsConsumed() {
        // The PopupMenu only supplies a Menu instance for the activity to fill.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.edtRoman)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        // A true return means the activity consumed the Settings selection.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
