package coroutines

/**
 * What follows a step that may suspend, handed to that step. The emitters here never suspend,
 * so nothing resumes it.
 */
interface Continuation<in T>
