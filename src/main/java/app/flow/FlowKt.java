package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

/**
 * Static entry points that only forward to FlowOperations, FlowSources and FlowBuilders. Raw
 * types mean no element type is checked here.
 */
public final class FlowKt extends FlowOperations {
  public static Object first(Flow flow) {
    return FlowOperations.first(flow);
  }

  public static Flow map(Flow flow, Function1 mapper) {
    return FlowOperations.map(flow, mapper);
  }

  public static Flow filter(Flow flow, Function1 predicate) {
    return FlowOperations.filter(flow, predicate);
  }

  public static Flow flowOf(Object seed, Function1 next) {
    return FlowSources.flowOf(seed, next);
  }

  public static Flow asFlowFromIterator(Iterator iterator) {
    return FlowSources.asFlowFromIterator(iterator);
  }

  public static Flow distinct(Flow flow) {
    return FlowSources.distinct(flow);
  }

  /**
   * asFlow and asIterator forward to FlowBuilders, not FlowSources.
   */
  public static Flow asFlow(Function2 block) {
    return FlowBuilders.asFlow(block);
  }

  public static Iterator asIterator(Function2 block) {
    return FlowBuilders.asIterator(block);
  }

  public static List toList(Flow flow) {
    return FlowOperations.toList(flow);
  }
}
