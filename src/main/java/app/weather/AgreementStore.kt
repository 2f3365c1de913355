/*
 * Stores acceptance of agreement version 1 in the private SAVE_DATA preferences; isAgreementNeeded
 * stays true until saveAgreementAccepted runs.
 */
package app.weather

import android.content.Context

import androidx.core.content.edit

class AgreementStore {

    fun isAgreementNeeded(context: Context): Boolean {

        // A missing key reads as -1, so a fresh install always needs the agreement.
        return context.getSharedPreferences("SAVE_DATA", Context.MODE_PRIVATE)
                .getInt("AGREEMENT_VER", -1) != 1
    }

    fun saveAgreementAccepted(context: Context) {

        context.getSharedPreferences("SAVE_DATA", Context.MODE_PRIVATE)
                .edit {
                    putInt("AGREEMENT_VER", 1)
                }
    }
}
