/*
 * Inflates view_log_settings into this FrameLayout, binds a reset button, an enabled switch and
 * two numeric inputs, and forwards each user change to one optional listener. Every constructor
 * inflates and binds first, so the widgets exist before any setter runs. setLogSettings writes
 * values into the same widgets whose listeners report changes, so setting values can echo them
 * back to the listener.
 */
package com.prirovan.connector.sdk.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovan.connector.sdk.R;
import com.prirovan.connector.sdk.model.C1LogSettings;

public class LogSettingsView extends FrameLayout {
	private Button resetButton;
	private Switch enabledSwitch;
	private EditText fileCountInput;
	private EditText fileAgeInput;

	private OnLogSettingsInteractionListener interactionListener;

	public LogSettingsView(@NonNull Context context) {
		super(context);
		inflateLayout(context);
	}

	public LogSettingsView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		inflateLayout(context);
	}

	public LogSettingsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateLayout(context);
	}

	/**
	 * A no-op base, so each anonymous watcher below only has to override afterTextChanged.
	 */
	private class EmptyTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
		}
	}

	private void bindViews(View view) {
		resetButton = view.findViewById(R.id.log_settings_reset);
		enabledSwitch = view.findViewById(R.id.log_settings_switch);
		fileCountInput = view.findViewById(R.id.log_settings_file_count_number);
		fileAgeInput = view.findViewById(R.id.log_settings_file_age_number);

		resetButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Every callback checks for null, so events raised before setInteractionListener,
				// or after it is given null, are dropped.
				if (interactionListener != null) {
					interactionListener.onResetLogSettingsClicked();
				}
			}
		});

		enabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
				if (interactionListener != null) {
					interactionListener.onLogSettingsEnabledChanged(checked);
				}
			}
		});

		fileCountInput.addTextChangedListener(new EmptyTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				super.afterTextChanged(editable);

				if (interactionListener != null) {
					// Called after every edit, so typing "12" reports 1 and then 12.
					int count = parseIntOrZero(editable);
					interactionListener.onLogFilesCountChanged(count);
				}
			}
		});

		fileAgeInput.addTextChangedListener(new EmptyTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				super.afterTextChanged(editable);

				if (interactionListener != null) {
					int days = parseIntOrZero(editable);
					interactionListener.onLogFilesAgeDaysChanged(days);
				}
			}
		});
	}

	/**
	 * Empty text gives 0, so clearing a field reports 0; other text goes straight to
	 * Integer.parseInt, which throws NumberFormatException for text such as "abc" or "3000000000".
	 */
	private int parseIntOrZero(Editable input) {
		return TextUtils.isEmpty(input) ? 0 : Integer.parseInt(input.toString());
	}

	private void inflateLayout(Context context) {
		// With attachToRoot true, inflate returns this view itself, so bindViews searches this
		// view's own subtree.
		View itemView = LayoutInflater.from(context).inflate(R.layout.view_log_settings, this, true);

		bindViews(itemView);
	}

	public void setInteractionListener(OnLogSettingsInteractionListener listener) {
		interactionListener = listener;
	}

	/**
	 * setText always fires the text watchers, while setChecked fires the switch listener only when
	 * the checked state actually changes; an attached listener therefore hears both numbers and
	 * maybe the enabled flag.
	 */
	public void setLogSettings(C1LogSettings logSettings) {
		enabledSwitch.setChecked(logSettings.isEnabled());

		fileCountInput.setText(String.valueOf(logSettings.getMaximumLogFiles()));

		fileAgeInput.setText(String.valueOf(logSettings.getMaximumLogFileAgeDays()));
	}

	public interface OnLogSettingsInteractionListener {
		void onLogSettingsEnabledChanged(boolean enabled);
		void onLogFilesCountChanged(int count);
		void onLogFilesAgeDaysChanged(int days);
		void onResetLogSettingsClicked();
	}
}
