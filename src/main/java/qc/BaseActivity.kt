package qc

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.util.ActivityResultRegistry
import com.garvedex.core.presentation.router.ActivityRouter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Base of every activity: its Kodein extends the application's with the activity's router and
 * view-model modules, and its router is attached whenever it starts.
 */
abstract class BaseActivity : AppCompatActivity(), KodeinAware {

    private val resultNavigator = ActivityResultRegistry()

    protected abstract val router: ActivityRouter

    open val routerModule: Kodein.Module? = null

    open val viewModelModule: Kodein.Module? = null

    override val kodein by Kodein.lazy {
        extend((application as KodeinAware).kodein)
        routerModule?.let { import(it) }
        viewModelModule?.let { import(it) }
    }

    fun getResultNavigator(): ActivityResultRegistry = resultNavigator

    override fun onStart() {
        super.onStart()
        // ActivityRouter detaches itself on ON_STOP.
        router.attach(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A photo taken into EXTRA_OUTPUT comes back OK with no data, for the fragment that asked;
        // the registry throws on that, so it gets only the results that can be a router's.
        if (data != null || resultCode != RESULT_OK) resultNavigator.onActivityResult(requestCode, resultCode, data)
    }
}
