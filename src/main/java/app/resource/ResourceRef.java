/*
 * Holds a name, passed to the NamedBase constructor, together with a Descriptor fixed at
 * construction and returned unchanged by its getter.
 */
package app.resource;

import core.Descriptor;
import core.NamedBase;

public class ResourceRef extends NamedBase {
	private final Descriptor descriptor;

	public ResourceRef(String name, Descriptor descriptor) {
		super(name);
		this.descriptor = descriptor;
	}

	public Descriptor getDescriptor() {
		return descriptor;
	}
}
