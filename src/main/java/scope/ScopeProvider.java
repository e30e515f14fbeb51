package scope;

import kotlinx.coroutines.CoroutineScope;

/** Gives the coroutine scope a view model's work runs in. */
public interface ScopeProvider {
    CoroutineScope getScope();
}
