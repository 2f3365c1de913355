package location.listener

/**
 * Called with the city id of the location row that was tapped.
 */
fun interface SelectLocationListener {
    fun onSelect(cityId: String)
}
