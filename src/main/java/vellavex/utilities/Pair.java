/*
 * Holds two values fixed at construction; null entries are accepted and each getter returns its
 * stored reference.
 */
package vellavex.utilities;

/**
 * A tuple of two entries.
 */
public class Pair<T_First, T_Second> {

	private final T_First first;
	private final T_Second second;

	public Pair(T_First first, T_Second second) {
		this.first = first;
		this.second = second;
	}

	public T_First getFirst() {
		return first;
	}

	public T_Second getSecond() {
		return second;
	}
}
