package app.flow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Operations on a Flow. Java, not Kotlin, because FlowKt hides these static methods, which Kotlin
 * would make final. map and filter are lazy and read the source again on each iteration.
 */
public class FlowOperations {
  /**
   * The first value; NoSuchElementException when the flow is empty.
   */
  public static <T> T first(Flow<T> flow) {
    Iterator<T> iterator = flow.iterator();
    if (!iterator.hasNext()) {
      throw new NoSuchElementException("Flow is empty.");
    }
    return iterator.next();
  }

  public static <T, R> Flow<R> map(Flow<T> flow, Function1<? super T, ? extends R> mapper) {
    return () -> {
      Iterator<T> source = flow.iterator();
      return new Iterator<R>() {
        @Override
        public boolean hasNext() {
          return source.hasNext();
        }

        @Override
        public R next() {
          return mapper.invoke(source.next());
        }
      };
    };
  }

  public static <T> Flow<T> filter(Flow<T> flow, Function1<? super T, Boolean> predicate) {
    return () -> {
      Iterator<T> source = flow.iterator();
      return new Iterator<T>() {
        // The next value that passed the predicate, read ahead by hasNext.
        private T nextValue;
        private boolean ready;

        @Override
        public boolean hasNext() {
          while (!ready && source.hasNext()) {
            T value = source.next();
            if (predicate.invoke(value)) {
              nextValue = value;
              ready = true;
            }
          }
          return ready;
        }

        @Override
        public T next() {
          if (!hasNext()) {
            throw new NoSuchElementException();
          }
          ready = false;
          return nextValue;
        }
      };
    };
  }

  public static <T> List<T> toList(Flow<T> flow) {
    List<T> result = new ArrayList<>();
    for (Iterator<T> iterator = flow.iterator(); iterator.hasNext(); ) {
      result.add(iterator.next());
    }
    return result;
  }
}
