package app.ads

/**
 * The ad unit ids of one banner place, one per network; a null id skips that network.
 */
class AdCode(val appLovinId: String?, val adgeneId: String?, val zucksId: String?)
