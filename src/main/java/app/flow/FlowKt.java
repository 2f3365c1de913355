package app.flow;

import functions.Function1;
import functions.Function2;

import java.util.Iterator;
import java.util.List;

/**
 * Static entry points that only forward to FlowOperations, FlowSources and AdResourceFactory. Raw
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

  public static Flow flowOf(Object seed, Function1 action) {
    return FlowSources.flowOf(seed, action);
  }

  public static Flow asFlowFromIterator(Iterator flow) {
    return FlowSources.asFlowFromIterator(flow);
  }

  public static Flow distinct(Flow flow) {
    return FlowSources.distinct(flow);
  }

  /**
   * asFlow and asIterator forward to AdResourceFactory, not FlowSources.
   */
  public static Flow asFlow(Function2 block) {
    return AdResourceFactory.asFlow(block);
  }

  public static Iterator asIterator(Function2 tryGenerateIterator) {
    return AdResourceFactory.asIterator(tryGenerateIterator);
  }

  public static List toList(Flow flow) {
    return FlowOperations.toList(flow);
  }
}
