/*
 * Keeps a row count: counterValue holds the number and counterTextView shows it, and each handler
 * taking a View updates both together. Plus and minus step the count with a floor of 1, the row
 * handler loads a number typed into startingRow, reset sets 1, and another handler shows an
 * instructions dialog. The count is saved to the instance-state bundle and restored in onCreate
 * after the views are found.
 */
package studio.evlafen.jgrpeng.rowmate;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity
{
	//Key for saved instance state
	private static final String KEY_COUNTER = "counterTextView";

	//Current row value
	private int counterValue;

	//Displays current row number
	private TextView counterTextView;
	private EditText startingRow;

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState)
	{
		savedInstanceState.putInt(KEY_COUNTER, counterValue);
		super.onSaveInstanceState(savedInstanceState);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		counterTextView = findViewById(R.id.counterTextView);
		startingRow = findViewById(R.id.startingrow);

		if (savedInstanceState != null)
		{
			// A bundle without the key falls back to counterValue, still 0 at this point.
			int savedRow = savedInstanceState.getInt(KEY_COUNTER, counterValue);
			// Values below 1 are skipped, leaving the field at 0 and the text as the layout sets
			// it.
			if (savedRow < 1)
				return;
			else
			{
				counterValue = savedRow;
				counterTextView.setText(String.valueOf(counterValue));
			}
		}
	}

	//When plus button clicked
	public void plusbuttonclicked(View view)
	{
		counterValue++;
		// The count starts at 0, so the first click gives 1 here, which is raised to 2.
		if (counterValue <= 1)
		{
			counterValue = 2;
			counterTextView.setText(String.valueOf(counterValue));
		}
		else if (counterValue > 1)
			counterTextView.setText(String.valueOf(counterValue));
	}

	//When minus button clicked
	public void minusbuttonclicked(View view)
	{
		counterValue--;
		// From 1, a click stays at 1, since the count is clamped to 1 or more.
		if (counterValue < 1)
			counterValue = 1;

		counterTextView.setText(String.valueOf(counterValue));
	}

	//When row button clicked
	public void rowbuttononclicked(View view)
	{
		CharSequence shownRow = counterTextView.getText();
		if (startingRow.getText() != null && !startingRow.getText().toString().isEmpty())
			counterTextView.setText(startingRow.getText());

		// Text that is not a whole number fitting an int puts back the row shown before.
		try
		{
			// If startingRow was empty, this parses the text already shown.
			counterValue = Integer.parseInt(counterTextView.getText().toString());
		}
		catch (NumberFormatException e)
		{
			counterTextView.setText(shownRow);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	//When reset button clicked
	public void ResetRow(View view)
	{
		counterValue = 1;
		counterTextView.setText(String.valueOf(counterValue));
	}

	public void Show_Instructions(View view) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(R.string.instructions)
                .setMessage(R.string.info)
                .setPositiveButton(R.string.OK, null)
                .create().show();
	}
}
