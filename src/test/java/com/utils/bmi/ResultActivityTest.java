/*
 * Checks what ResultActivity shows for a given BMI: the greeting, score line, status text, its
 * colour and the image. One test arrives through HomeActivity's real calculation; the rest build
 * the intent directly so exact boundary values can be fed in.
 */
package com.utils.bmi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void showsNameScoreStatusAndImageFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ResultActivity result = (ResultActivity) StartTest.open(
                HomeActivityTest.calculate(home, "Ann", "70", "Kilograms", "175", "CM"));

        assertEquals("Hi Ann", text(result, R.id.tvName));
        assertEquals("Your BMI Score is 22.86", text(result, R.id.tvBmi));
        assertEquals("You are Normal and Fit", text(result, R.id.tvResult));
        assertEquals(R.drawable.fit, image(result));
    }

    @Test
    public void statusLowerBoundsBelongToTheNextLabel() {
        // Each threshold belongs to the label above it: 15.99 is Severely Underweight but 16 is
        // Underweight. NaN matches no range and falls through to Result Unknown.
        assertEquals("You are Severely Underweight", status(15.99));
        assertEquals("You are Underweight", status(16));
        assertEquals("You are Normal and Fit", status(18.5));
        assertEquals("You are Overweight", status(25));
        assertEquals("You are Obese", status(30));
        assertEquals("You are Morbidly Obese", status(40));
        assertEquals("Result Unknown", status(Double.NaN));
    }

    @Test
    public void imageRangesAndStrictTextColourRanges() {
        // The image switches to fit at 18, below the 18.5 status boundary tested above.
        assertEquals(R.drawable.under, image(open(17.99, "Ann")));
        assertEquals(R.drawable.fit, image(open(18, "Ann")));
        assertEquals(R.drawable.over, image(open(25, "Ann")));
        assertEquals(R.drawable.obese, image(open(35, "Ann")));

        int red = Color.parseColor("#af2121");
        int yellow = Color.parseColor("#c9c124");
        // Green needs a value strictly inside the normal band: 18.5 is Normal and Fit by status,
        // yet its text is red.
        assertEquals(Color.parseColor("#1f502d"), colour(20));
        assertEquals(yellow, colour(17));
        assertEquals(yellow, colour(35));
        assertEquals(red, colour(18.5));
        assertEquals(red, colour(27));
    }

    private static ResultActivity open(double bmi, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra(ResultActivity.EXTRA_BMI, bmi)
                .putExtra(ResultActivity.EXTRA_NAME, name);
        // setup() runs the activity through create, start and resume, so onCreate has already read
        // the extras before any view is checked.
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private static String status(double bmi) {
        return text(open(bmi, "Ann"), R.id.tvResult);
    }

    private static int colour(double bmi) {
        return ((TextView) open(bmi, "Ann").findViewById(R.id.tvResult)).getCurrentTextColor();
    }

    private static int image(ResultActivity result) {
        ImageView view = result.findViewById(R.id.ivResult);
        // The shadow reports the drawable resource the ImageView was set from, letting the test
        // compare against R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
