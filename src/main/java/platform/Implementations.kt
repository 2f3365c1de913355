package platform

import app.util.ThrowableSuppressor

/**
 * The platform's implementations: suppressed exceptions and the default random source.
 */
val implementations: ThrowableSuppressor = ThrowableSuppressor()
