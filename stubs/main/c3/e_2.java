// Stand-in for the Firebase app: p(context) sets it up for this package.
package c3;

import android.content.Context;
import android.util.Log;

public class e_2 {
	public static e_2 p(Context context) {
		Log.i("FirebaseApp", "initialized for " + context.getPackageName());
		return new e_2();
	}
}
