package ads

/** Build-wide ad state; this build is a release build, so real ad units are asked for. */
object AdState {
    val isDebug: Boolean = false
}
