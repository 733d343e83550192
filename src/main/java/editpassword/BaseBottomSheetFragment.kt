package editpassword

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's bottom sheets (save and edit). */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
