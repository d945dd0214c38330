/*
 * Form screen for creating or editing one event. An event passed in the OBJECT extra fills the
 * fields and the picker positions; without one, the current date and time are shown. The pickers
 * keep their choices in mLdate and mTimeMillis. The add button runs onValidateForm, which checks
 * the fields and writes them into the event object, creating one if needed. On success the event
 * goes back to the caller under OBJECT with RESULT_OK; on failure the reason kept in mErrorMsg
 * appears in a snackbar.
 */
package com.cyralia.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2;
import com.cyralia.databinding.AddEditEventBinding;
import com.cyralia.helpers.UED_AnimationActivity;
import com.cyralia.helpers.ued_functions.UED_DateUtils;
import com.cyralia.view.ParentAppCompatActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class AddEditEventActivity extends ParentAppCompatActivity {

	private ShubhWedEventDTOV2 mShubhWedEventDTOV2;
	private AddEditEventBinding mAddEditEventBinding;
	/**
	 * Date the date picker works on. Each pick changes only its year, month and day.
	 */
	private Calendar mCalendar = Calendar.getInstance();
	/**
	 * Hour and minute the time picker opens at, updated after each pick.
	 */
	private Calendar mCurrentTime = Calendar.getInstance();
	/**
	 * Epoch millis of the picked time, on the date the pick was made; 0 means nothing was picked.
	 */
	private long mTimeMillis;
	/**
	 * Epoch millis of the picked date; 0 means nothing was picked.
	 */
	private long mLdate;
	private String mErrorMsg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		UED_AnimationActivity.setupActivityAnimations(this, getWindow());
		super.onCreate(savedInstanceState);
		mAddEditEventBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_add_edit);
		// Gives the layout's binding access to this activity's public methods.
		mAddEditEventBinding.setActivity(this);
		setupToolBar("Event Details");
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Null when the screen opens to add a new event; a value switches the form to edit mode.
		mShubhWedEventDTOV2 = (ShubhWedEventDTOV2) getIntent().getSerializableExtra("OBJECT");
		mAddEditEventBinding.tvTime.setText(UED_DateUtils.getCurrentTime());
		mAddEditEventBinding.tvDate.setText(UED_DateUtils.getCurrentDateTime_MonthString());
		if (mShubhWedEventDTOV2 != null) {
			mAddEditEventBinding.btnAddmore.setText(getResources().getString(R.string.update));
			mAddEditEventBinding.tvTime.setText(UED_DateUtils.getTime(mShubhWedEventDTOV2.getTime()));
			mAddEditEventBinding.tvDate.setText(UED_DateUtils.stringDate_CalenederObject(mShubhWedEventDTOV2.getDate()));
			mAddEditEventBinding.etEventName.setText(mShubhWedEventDTOV2.getEventName());
			mAddEditEventBinding.etAddress.setText(mShubhWedEventDTOV2.getEventAddress());
			mAddEditEventBinding.etVenue.setText(mShubhWedEventDTOV2.getEventAt());
			mAddEditEventBinding.etLocation.setText(mShubhWedEventDTOV2.getGeoLocation());
			mAddEditEventBinding.etEventMessage.setText(mShubhWedEventDTOV2.getEventMessage());
			// Pickers open at the stored values. Copying them into mTimeMillis and mLdate means
			// saving without touching the pickers keeps the stored date and time.
			mCalendar.setTimeInMillis(mShubhWedEventDTOV2.getDate());
			mCurrentTime.setTimeInMillis(mShubhWedEventDTOV2.getTime());
			mTimeMillis = mShubhWedEventDTOV2.getTime();
			mLdate = mShubhWedEventDTOV2.getDate();

		}
	}

	private boolean onValidateForm() {
		// requireNonNull makes a null editor text throw instead of being read as empty.
		String venueString = Objects.requireNonNull(mAddEditEventBinding.etVenue.getText()).toString().trim();
		String locationString = Objects.requireNonNull(mAddEditEventBinding.etLocation.getText()).toString().trim();
		String nameString = Objects.requireNonNull(mAddEditEventBinding.etEventName.getText()).toString().trim();
		String addressString = Objects.requireNonNull(mAddEditEventBinding.etAddress.getText()).toString().trim();
		// Checks run in order: name, venue, address, then location. The first failure sets
		// mErrorMsg and returns, so only one message shows. The event message is optional.
		if (nameString.isEmpty()) {
			mErrorMsg = "Please Enter Event Name";
			return false;
		}
		if (venueString.isEmpty()) {
			mErrorMsg = "Please Enter Venue";
			return false;
		}
		if (addressString.isEmpty()) {
			mErrorMsg = "Please Enter Event Address";
			return false;
		}
		if (!locationString.equalsIgnoreCase("")) {
			// Keep only the link part when the location text has something before it
			String[] parts = locationString.split("https://");
			if (parts.length > 1) {
				locationString = "https://" + parts[1];
			}
			if (locationString.startsWith("https://")) {
				if (!locationString.contains("maps")) {
					mErrorMsg = "Please Enter Valid Location";
					return false;
				}
			} else {
				mErrorMsg = "Please Enter Valid Location";
				return false;
			}

		}
		// In add mode the event object is created only after every check passes.
		if (mShubhWedEventDTOV2 == null) {
			mShubhWedEventDTOV2 = new ShubhWedEventDTOV2();

		}
		mShubhWedEventDTOV2.setDate(mLdate);
		mShubhWedEventDTOV2.setTime(mTimeMillis);
		// An unpicked date or time (0) falls back to the current moment; picked values are kept as
		// they are.
		if (mLdate == 0) {
			long currentDate = System.currentTimeMillis();
			mShubhWedEventDTOV2.setDate(currentDate);
		}
		if (mTimeMillis == 0) {
			mShubhWedEventDTOV2.setTime(Calendar.getInstance().getTimeInMillis());
		}
		mShubhWedEventDTOV2.setEventAt(venueString);
		mShubhWedEventDTOV2.setEventAddress(addressString);
		mShubhWedEventDTOV2.setGeoLocation(locationString);
		mShubhWedEventDTOV2.setEventName(nameString);
		// The message is stored as typed, without the trimming applied to the other fields.
		mShubhWedEventDTOV2.setEventMessage("" + Objects.requireNonNull(mAddEditEventBinding.etEventMessage.getText()).toString());
		return true;
	}

	private void reset() {
		mAddEditEventBinding.tvTime.setText(UED_DateUtils.getCurrentTime());
		mAddEditEventBinding.tvDate.setText(UED_DateUtils.getCurrentDateTime_MonthString());
		mAddEditEventBinding.etVenue.setText("");
		mAddEditEventBinding.etLocation.setText("");
		mAddEditEventBinding.etAddress.setText("");
		mAddEditEventBinding.etEventName.setText("");
		mAddEditEventBinding.etEventMessage.setText("");
	}

	public void onClickButtonAdd(View v) {
		if (onValidateForm()) {
			Intent intent = new Intent();
			// The event goes back under the same OBJECT key this screen reads it from.
			intent.putExtra("OBJECT", mShubhWedEventDTOV2);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			showGeneralSnackbar(mErrorMsg);
		}
	}

	public void onClickDatePicker(View view) {
		// In edit mode mCalendar is rebuilt from the event's stored date each time the picker
		// opens.
		if (mShubhWedEventDTOV2 != null) {
			mCalendar = UED_DateUtils.longDate_to_CalenederObject(mShubhWedEventDTOV2.getDate());
		}
		DatePickerDialog datePickerDialog =
				new DatePickerDialog(AddEditEventActivity.this, onDateSetListener, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
						mCalendar.get(Calendar.DAY_OF_MONTH));
		// Dates before the current moment cannot be chosen.
		datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
		datePickerDialog.show();
	}

	private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(
				final DatePicker view,
				final int year,
				final int monthOfYear,
				final int dayOfMonth) {
			// Only year, month and day change; the hour and minute already in mCalendar stay, so
			// mLdate carries that time of day too. The month is zero-based, as DatePicker delivers
			// it.
			mCalendar.set(Calendar.YEAR, year);
			mCalendar.set(Calendar.MONTH, monthOfYear);
			mCalendar.set(Calendar.DATE, dayOfMonth);
			mLdate = mCalendar.getTimeInMillis();
			mAddEditEventBinding.tvDate.setText(UED_DateUtils.stringDate_CalenederObject(mLdate));
		}
	};

	public void onClickTimePicker(View view) {
		int mHour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
		int mMinute = mCurrentTime.get(Calendar.MINUTE);
		TimePickerDialog timePickerDialog = new TimePickerDialog(this,
				(timePicker, hour, minute) -> {
					// The chosen hour and minute are put on today's date with seconds and millis
					// zeroed. For example, picking 14:30 gives today at 14:30:00.000 in epoch
					// millis.
					Calendar datetime = Calendar.getInstance();
					datetime.set(Calendar.HOUR_OF_DAY, hour);
					datetime.set(Calendar.MINUTE, minute);
					datetime.set(Calendar.SECOND, 0);
					datetime.set(Calendar.MILLISECOND, 0);
					mTimeMillis = datetime.getTimeInMillis();
					mCurrentTime.setTimeInMillis(mTimeMillis);
					mAddEditEventBinding.tvTime.setText(UED_DateUtils.getTime(mTimeMillis));
				}, mHour, mMinute, false);
		timePickerDialog.setTitle("Select Time");
		timePickerDialog.show();
	}

	public void onClickLocation(View view) {
		// Opens the maps app only when its package is installed; otherwise the click does nothing.
		if (isPackageInstalled(getPackageManager())) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setPackage("com.google.android.apps.maps");
			startActivity(intent);
		}


	}

	private boolean isPackageInstalled(PackageManager packageManager) {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed, and
			// that exception becomes false.
			packageManager.getPackageInfo("com.google.android.apps.maps", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void onClickNeedHelp(View view) {
		startActivity(new Intent(AddEditEventActivity.this, HelpMapActivity.class));
	}
}
