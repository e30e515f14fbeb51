package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Base of every screen fragment: inflates the data-binding layout [layoutId], and its Kodein
 * extends the host activity's with [module].
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), KodeinAware {

    protected lateinit var binding: B

    abstract val layoutId: Int

    abstract val viewModel: Any

    open val module: Kodein.Module? = null

    override val kodein by Kodein.lazy {
        extend((requireActivity() as KodeinAware).kodein)
        module?.let { import(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState)
    }

    /** Runs once the view and its binding exist. */
    open fun onViewCreated(savedInstanceState: Bundle?) {}
}
