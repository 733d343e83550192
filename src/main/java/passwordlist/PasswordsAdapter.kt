/*
 * Feeds paged Password entries into data-bound rows, diffing pages by id and by content.
 */
package passwordlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.PasswordItemBinding
import garvetix.eslam.passwordgenerator.domain.Password

/** Pages the saved passwords into rows; each row's clicks go to [listener]. */
class PasswordsAdapter(
    private val listener: PasswordActionListener,
) : PagingDataAdapter<Password, PasswordsAdapter.ViewHolder>(PasswordDiff) {

    class ViewHolder(val binding: PasswordItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PasswordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItemViewModel(listener)
        /**
         * getItem can be null for a placeholder; the row then shows empty text and ignores taps.
         */
        holder.binding.setPassword(getItem(position))
        /**
         * Applies the bindings now, so the row has its text before RecyclerView measures it rather
         * than on the next frame.
         */
        holder.binding.executePendingBindings()
    }

    private object PasswordDiff : DiffUtil.ItemCallback<Password>() {
        /**
         * The same id means the same row; areContentsTheSame then compares all four fields through
         * data-class equality.
         */
        override fun areItemsTheSame(oldItem: Password, newItem: Password) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Password, newItem: Password) = oldItem == newItem
    }
}
