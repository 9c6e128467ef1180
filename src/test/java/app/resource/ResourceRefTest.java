/*
 * Checks that a ResourceRef hands back its name and the very descriptor object it was built with,
 * and null when built with null.
 */
package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import core.Descriptor;

import org.junit.Test;

public class ResourceRefTest {
	@Test
	public void keepsItsNameAndDescriptor() {
		Descriptor descriptor = new Descriptor() {
		};
		ResourceRef ref = new ResourceRef("atlas", descriptor);
		assertEquals("atlas", ref.getName());
		assertSame(descriptor, ref.getDescriptor());
		assertNull(new ResourceRef("atlas", null).getDescriptor());
	}
}
