package app.ads

/** The app's own apps that its own ads advertise. */
enum class AdSource {
    CALMEMO, TEMPLATE_M, ALOHA_NAVI, EOLZ_NAVI, JANE_PROJECT
}
