/*
 * Sets the activity's content to a data-binding layout after BaseActivity's setup, so subclasses
 * can use binding from onCreate on.
 */
package qc

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** An activity whose content is the data-binding layout [layoutId]. */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity() {

    /**
     * Set only in onCreate; touching it earlier throws as uninitialised.
     */
    protected lateinit var binding: B

    abstract val layoutId: Int

    abstract val viewModel: Any

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // With the activity as lifecycle owner, LiveData used in the layout updates the views
        // while it is started.
        binding.lifecycleOwner = this
    }
}
