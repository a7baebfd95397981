package com.ralvirel.decimal

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvirel.format.setPattern
import com.ralvirel.storage.FileStorage

/**
 * Lets the user choose how many decimals results show. The choice is stored in decimal.txt as the
 * fraction pattern, set at once, and the hosting screen is told to rebuild its results.
 */
class DecimalsDialogFragment : DialogFragment() {

    interface DecimalsListener {
        fun onDecimalsSaved()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = Array(MAX_DECIMALS + 1) { it.toString() }
        return AlertDialog.Builder(requireContext())
            .setTitle("Decimals")
            .setItems(choices) { _, which ->
                val pattern = "#".repeat(which)
                FileStorage.writeFile(requireContext(), "decimal.txt", pattern)
                setPattern(pattern)
                (activity as? DecimalsListener)?.onDecimalsSaved()
            }
            .create()
    }

    private companion object {
        const val MAX_DECIMALS = 6
    }
}
