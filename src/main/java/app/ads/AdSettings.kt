package app.ads

/**
 * The ad switches, held in memory only. BannerAdManager.initSdk sets the debug ones at the start.
 */
object AdSettings {
    private var debugMode = false
    private var debugFlag = false
    private var userFromEU = false
    private var consentType = 0
    private var tapLimitReached = false

    /** A purchase check: nothing in the app can buy the ad-free state, so it stays false. */
    fun isAdFree(): Boolean = false

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    fun isDebugMode(): Boolean = debugMode

    fun setDebugFlag(flag: Boolean) {
        debugFlag = flag
    }

    /** Test ad units are asked for only while the debug flag is set; release builds clear it. */
    fun isTestMode(): Boolean = debugFlag

    fun setUserFromEU(fromEU: Boolean) {
        userFromEU = fromEU
    }

    fun setConsentType(type: Int) {
        consentType = type
    }

    fun setTapLimitReached(reached: Boolean) {
        tapLimitReached = reached
    }

    /** No network is forced in this build, so the chain always starts at its first network. */
    fun getForcedNetwork(): BannerAdManager.AdNetwork? = null

    /** AdGeneration is not skipped in this build. */
    fun isAppLovinPreferred(): Boolean = false
}
