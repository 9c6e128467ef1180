// Stand-in for Guava's immutable list, as the billing library carries it: v(element) is a list of one.
package z2;

import java.util.ArrayList;

/**
 * Mutable, unlike Guava's ImmutableList.
 */
public class o_2<E> extends ArrayList<E> {
	public static <E> o_2<E> v(E element) {
		o_2<E> list = new o_2<>();
		list.add(element);
		return list;
	}
}
