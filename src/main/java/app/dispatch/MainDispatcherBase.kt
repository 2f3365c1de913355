package app.dispatch

import coroutines.DelaySupport
import coroutines.UiDispatcher

/**
 * 主线程 Handler 调度器的基类。
 */
sealed class MainDispatcherBase : UiDispatcher(), DelaySupport
