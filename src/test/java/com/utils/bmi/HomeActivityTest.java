/*
 * Drives HomeActivity through its form: calculate fills the name, weight and height fields, picks
 * spinner units by label, clicks Calculate and returns the Intent that click started, or null when
 * nothing started. Tests then check either the ResultActivity extras or the errors set on the form
 * fields.
 */
package com.utils.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own fully set-up
     * activity and no text, error or spinner choice carries over.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void calculateOpensResultWithNameAndRoundedBmi() {
        Intent result = calculate(home, "Ann", "70", "Kilograms", "175", "CM");

        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Ann", result.getStringExtra(ResultActivity.EXTRA_NAME));
        // 70 / 1.75² = 22.857..., and a zero tolerance demands exactly 22.86, so the value must
        // arrive rounded to two places.
        assertEquals(22.86, result.getDoubleExtra(ResultActivity.EXTRA_BMI, 0), 0);
    }

    @Test
    public void onlyTheFirstEmptyFieldGetsAnErrorAndNothingOpens() {
        EditText name = home.findViewById(R.id.etName);
        EditText weight = home.findViewById(R.id.weightNum);
        EditText height = home.findViewById(R.id.heightNum);

        assertNull(calculate(home, "", "", "Kilograms", "", "CM"));
        assertEquals("Kindly enter Name!", name.getError().toString());
        assertNull(weight.getError());
        assertNull(height.getError());

        // Errors are cleared by hand between rounds, so each later null check on a field tests
        // only the latest click.
        name.setError(null);
        assertNull(calculate(home, "Ann", "", "Kilograms", "", "CM"));
        assertNull(name.getError());
        assertEquals("Kindly enter Weight!", weight.getError().toString());
        assertNull(height.getError());

        weight.setError(null);
        assertNull(calculate(home, "Ann", "70", "Kilograms", "", "CM"));
        assertNull(weight.getError());
        assertEquals("Kindly enter Height!", height.getError().toString());
    }

    @Test
    public void textThatIsNotANumberGetsAnErrorAndNothingOpens() {
        // A lone dot passes the empty check yet is no number, so it reaches the validity message
        // rather than the empty one.
        assertNull(calculate(home, "Ann", ".", "Kilograms", "175", "CM"));
        assertEquals("Kindly enter a valid Weight!",
                ((EditText) home.findViewById(R.id.weightNum)).getError().toString());

        assertNull(calculate(home, "Ann", "70", "Kilograms", ".", "CM"));
        assertEquals("Kindly enter a valid Height!",
                ((EditText) home.findViewById(R.id.heightNum)).getError().toString());
    }

    /** Kilograms with CM, the metric fall-through, is the calculate test above. */
    @Test
    public void eachUnitPairConvertsToPoundsAndInches() {
        // Expected values are exact, so each pins both the unit conversion and the two-place
        // rounding.
        assertEquals(22.1, bmi("154", "Pounds", "70", "Inch"), 0);
        assertEquals(22.15, bmi("70", "Kilograms", "70", "Inch"), 0);
        assertEquals(22.81, bmi("154", "Pounds", "175", "CM"), 0);
    }

    private double bmi(String weight, String weightUnit, String height, String heightUnit) {
        return calculate(home, "Ann", weight, weightUnit, height, heightUnit)
                .getDoubleExtra(ResultActivity.EXTRA_BMI, 0);
    }

    /**
     * Shared with ResultActivityTest. getNextStartedActivity also removes the intent it returns,
     * so a call never sees one started by an earlier click.
     */
    static Intent calculate(HomeActivity home, String name, String weight, String weightUnit,
            String height, String heightUnit) {
        ((EditText) home.findViewById(R.id.etName)).setText(name);
        ((EditText) home.findViewById(R.id.weightNum)).setText(weight);
        ((EditText) home.findViewById(R.id.heightNum)).setText(height);
        select(home.findViewById(R.id.weightSpinner), weightUnit);
        select(home.findViewById(R.id.heightSpinner), heightUnit);
        home.findViewById(R.id.btnCalculate).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void select(Spinner spinner, String unit) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Units are matched by the spinner item's text, so the labels passed in must equal the
            // adapter entries exactly.
            if (unit.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                return;
            }
        }
        // Failing here keeps a renamed or missing unit from silently leaving the previous
        // selection in place.
        throw new AssertionError("no unit " + unit);
    }
}
