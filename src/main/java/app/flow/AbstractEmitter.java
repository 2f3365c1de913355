/*
 * Base for suspending emitters of values. emitAllFlow feeds a flow's iterator to emitAll and
 * returns the suspension marker unchanged when emitAll suspends, otherwise Unit, discarding any
 * other result.
 */
package app.flow;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class AbstractEmitter<T> {
  public abstract Object emit(T value, Continuation<? super Unit> completion);

  public abstract Object emitAll(Iterator<? extends T> iterator, Continuation<? super Unit> completion);

  public final Object emitAllFlow(Flow<? extends T> flow, Continuation<? super Unit> completion) {
    Object result = this.emitAll(flow.iterator(), completion);
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    } else {
      return Unit.INSTANCE;
    }
  }
}
