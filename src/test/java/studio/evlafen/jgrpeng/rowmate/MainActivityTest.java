/*
 * Drives the activity under Robolectric by clicking children of the row counter's parent layout by
 * index and checking the shown row. The tests show that index 2 adds one, 3 subtracts one but
 * stops at 1, 4 jumps to the typed starting row, 5 resets to 1, and 6 opens a dialog.
 */
package studio.evlafen.jgrpeng.rowmate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * JUnit makes a new test instance for each test, so every test starts from a freshly set-up
	 * activity.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

	//Clicks the layout's child at that index and returns the shown row
	private String click(int button)
	{
		TextView row = controller.get().findViewById(R.id.counterTextView);
		((ViewGroup) row.getParent()).getChildAt(button).performClick();
		// The text is read after the click, so it shows that button's effect.
		return row.getText().toString();
	}

	@Test
	public void countsDownToOneAndResets()
	{
		assertEquals("2", click(2));
		assertEquals("3", click(2));
		assertEquals("2", click(3));
		assertEquals("1", click(3));
		// The row is already at 1, so subtracting leaves it there.
		assertEquals("1", click(3));
		click(2);
		assertEquals("1", click(5));
	}

	@Test
	public void goesToTypedRow()
	{
		assertEquals("2", click(2));
		assertEquals("2", click(4));
		((TextView) controller.get().findViewById(R.id.startingrow)).setText("40");
		assertEquals("40", click(4));
		assertEquals("41", click(2));
		((TextView) controller.get().findViewById(R.id.startingrow)).setText("99999999999");
		// An eleven-digit entry is ignored and row 41 stays.
		assertEquals("41", click(4));
		assertEquals("42", click(2));
	}

	@Test
	public void keepsRowOnRotation()
	{
		click(2);
		// Recreating the activity, as rotation does, must carry the row over.
		controller.recreate();
		assertEquals("3", click(2));
	}

	@Test
	public void showsInstructions()
	{
		click(6);
		assertEquals(controller.get().getString(R.string.instructions), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}
}
