// Stand-in for Firebase Remote Config: g() fetches the parameters it holds, e() activates them, h(key) reads one as a boolean.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
	/** The parameters served; tests may change them. */
	public static final Map<String, String> parameters = new HashMap<>(Map.of("IsBannerAdShow", "true"));
	/** Set by tests only: the fetch fails. */
	public static boolean fetchFails;
	private final Map<String, String> fetched = new HashMap<>();
	private final Map<String, String> active = new HashMap<>();

	public static a_2 i() {
		return new a_2();
	}

	public Task g() {
		if (!fetchFails) fetched.putAll(parameters);
		return new Task(!fetchFails);
	}

	public void e() {
		active.putAll(fetched);
	}

	public boolean h(String key) {
		// Only "true", in any case, reads true; Firebase also accepts values such as "1" or "yes".
		return Boolean.parseBoolean(active.get(key));
	}
}
