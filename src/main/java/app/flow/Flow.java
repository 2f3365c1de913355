package app.flow;

import java.util.Iterator;

/**
 * A sequence of values that is read through a fresh iterator.
 */
public interface Flow<T> {
  Iterator<T> iterator();
}
