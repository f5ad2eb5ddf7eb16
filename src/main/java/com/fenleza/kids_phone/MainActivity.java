/*
 * Activity whose lifetime brackets a Query: created and opened on start, it loads the user data
 * (setting myLang), and is closed on destroy.
 */
package com.fenleza.kids_phone;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	// Sprachenkürzel, set by Query.getUserData
	public static String myLang;
	private Query query;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		query = new Query(this);
		query.open();
		query.getUserData();
	}

	@Override
	protected void onDestroy() {
		query.close();
		super.onDestroy();
	}
}
