/*
 * A Flow whose iterator yields no elements; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.flow;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

final class EmptyIterable implements Flow {
  public static final EmptyIterable INSTANCE = new EmptyIterable();

  private EmptyIterable() {}

  @Override
  public Iterator iterator() {
    return EmptyIterator.INSTANCE;
  }
}
