/*
 * Keeps a name set once at construction and returns it unchanged, null included.
 */
package core;

public class NamedBase {
	private final String name;

	public NamedBase(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
