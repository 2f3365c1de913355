package core

/**
 * The one value of a call that gives nothing back; Java sees it as Unit.INSTANCE.
 */
object Unit {
    override fun toString() = "Unit"
}
